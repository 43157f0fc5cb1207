/*
 * Plays one of five looping nature sounds chosen by radio buttons, with a single button that
 * pauses and resumes it. onCreate builds one MediaPlayer per sound and wires the listeners:
 * checking a radio button starts its player looping, and unchecking it pauses that player. The
 * pause button's own label holds the play state, so "Pause" means a sound is playing and
 * "Continue" means it is paused. The lifecycle methods depend on their order: onStop stops every
 * player, onRestart prepares them again so start() can work, and onDestroy releases them.
 */
package andriod.relax;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;
import java.io.IOException;

public class RelaxApp extends Activity {
	
    /**
     * The click handler compares the button's current text to PAUSE to decide between pausing and
     * starting, so these strings must match what setText writes.
     */
    private static final String PAUSE = "Pause";
    private static final String PLAY = "Continue";

    /**
     * One player per sound, assigned in onCreate and shared by every listener and lifecycle method
     * below.
     */
    private MediaPlayer mpRainforest;
    private MediaPlayer mpDesert;
    private MediaPlayer mpOcean;
    private MediaPlayer mpForest;
    private MediaPlayer mpJungle;

    @Override
    public  void onStop() {
            // shut down audio player
            super.onStop();
            mpRainforest.stop();
            mpDesert.stop();
            mpOcean.stop();
            mpForest.stop();
            mpJungle.stop();
    }

    @Override
    public void onRestart() {
            // ready the stopped players again; none plays, so the button offers PLAY
            super.onRestart();
            try {
                // A stopped MediaPlayer cannot start again until it is prepared, so without this
                // step a later start() from a listener would fail. prepare() blocks until each
                // file is ready.
                mpRainforest.prepare();
                mpDesert.prepare();
                mpOcean.prepare();
                mpForest.prepare();
                mpJungle.prepare();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            ((Button) findViewById(R.id.btn_pause)).setText(PLAY);
    }

    @Override
    public void onDestroy() {
            // free the players, as each creation makes five new ones
            super.onDestroy();
            // A released player cannot be reused, so no method may touch these fields after this
            // point.
            mpRainforest.release();
            mpDesert.release();
            mpOcean.release();
            mpForest.release();
            mpJungle.release();
    }
    

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Initialize audio for the player
        mpRainforest = MediaPlayer.create(this, R.raw.rainforest);
        mpDesert = MediaPlayer.create(this, R.raw.desert);
        mpOcean = MediaPlayer.create(this, R.raw.ocean);
        mpForest = MediaPlayer.create(this, R.raw.forest);
        mpJungle = MediaPlayer.create(this, R.raw.jungle);
        
        // Create local variables for each UI element
        final RadioButton radioForest = findViewById(R.id.radio_forest);
        final RadioButton radioOcean = findViewById(R.id.radio_ocean);
        final RadioButton radioJungle = findViewById(R.id.radio_jungle);
        final RadioButton radioRainforest = findViewById(R.id.radio_rainforest);
        final RadioButton radioDesert = findViewById(R.id.radio_desert);
        final Button btnPause = findViewById(R.id.btn_pause);
        
        // Acts on the first checked radio button, tested in the order desert, forest, jungle,
        // ocean, rainforest. If none is checked, only the label changes.
        btnPause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// For example, with the label "Pause" and forest checked, a click sets "Continue"
				// and pauses mpForest. The next click sets "Pause" and start() resumes forest from
				// where it paused.
				if(btnPause.getText().equals(PAUSE) == true) {
					// update button label and take action
					btnPause.setText(PLAY);
					if(radioDesert.isChecked() == true) {
						mpDesert.pause();
					} else if(radioForest.isChecked() == true) {
						mpForest.pause();
					} else if(radioJungle.isChecked() == true) {
						mpJungle.pause();
					} else if(radioOcean.isChecked() == true) {
						mpOcean.pause();
					} else if(radioRainforest.isChecked() == true) {
						mpRainforest.pause();
					} 
				} else {
					// update button label and take action
					btnPause.setText(PAUSE);
					if(radioDesert.isChecked() == true) {
						mpDesert.start();
					} else if(radioForest.isChecked() == true) {
						mpForest.start();
					} else if(radioJungle.isChecked() == true) {
						mpJungle.start();
					} else if(radioOcean.isChecked() == true) {
						mpOcean.start();
					} else if(radioRainforest.isChecked() == true) {
						mpRainforest.start();
					} 
				}
			}
        	
        });

        // Attach a listener to each RadioButton
        radioDesert.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
			// Looping keeps the sound repeating until it is unchecked or paused. Unchecking pauses
			// rather than stops, so the player stays prepared and can start again without
			// prepare().
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if(isChecked == true) {
					// Update pause button
					btnPause.setText(PAUSE);
					// Responds to button click
					mpDesert.setLooping(true);
					mpDesert.start();
					// The toast shows the checked button's own label, so the text comes from the
					// layout rather than the code.
					Toast.makeText(RelaxApp.this, buttonView.getText(), Toast.LENGTH_SHORT).show();
				} else {
					// Responds to button click
					mpDesert.pause();
				}
			}			
		});

        // Same handling as the desert listener, applied to the forest player.
        radioForest.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if(isChecked == true) {
					// Update pause button
					btnPause.setText(PAUSE);
					// Responds to button click
					mpForest.setLooping(true);
					mpForest.start();		
					Toast.makeText(RelaxApp.this, buttonView.getText(), Toast.LENGTH_SHORT).show();
				} else {
					// Responds to button click
					mpForest.pause();
				}
			}			
		});

        // Same handling as the desert listener, applied to the ocean player.
        radioOcean.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if(isChecked == true) {
					// Update pause button
					btnPause.setText(PAUSE);
					// Responds to button click
					mpOcean.setLooping(true);
					mpOcean.start();		
					Toast.makeText(RelaxApp.this, buttonView.getText(), Toast.LENGTH_SHORT).show();
				} else {
					// Responds to button click
					mpOcean.pause();
				}
			}			
		});

        // Same handling as the desert listener, applied to the rainforest player.
        radioRainforest.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if(isChecked == true) {
					// Update pause button
					btnPause.setText(PAUSE);
					// Responds to button click
					mpRainforest.setLooping(true);
					mpRainforest.start();		
					Toast.makeText(RelaxApp.this, buttonView.getText(), Toast.LENGTH_SHORT).show();
				} else {
					// Responds to button click
					mpRainforest.pause();
				}
			}			
		});

        // Same handling as the desert listener, applied to the jungle player. A newly checked
        // sound sets the label to "Pause" even if the user had paused the previous one.
        radioJungle.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				if(isChecked == true) {
					// Update pause button
					btnPause.setText(PAUSE);
					// Responds to button click
					mpJungle.setLooping(true);
					mpJungle.start();		
					Toast.makeText(RelaxApp.this, buttonView.getText(), Toast.LENGTH_SHORT).show();
				} else {
					// Responds to button click
					mpJungle.pause();
				}
			}			
		});
    }
}
