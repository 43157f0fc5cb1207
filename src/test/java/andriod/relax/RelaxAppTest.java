/*
 * Robolectric tests that drive the RelaxApp activity through clicks and lifecycle steps, then
 * check its five media players, radio buttons, pause button label and toasts. startApp builds a
 * resumed activity before each test, and player() reads the private player fields by reflection so
 * their Robolectric shadows can report state, source and looping. Because each player is set to
 * assert on invalid-state calls, a test also fails if the activity calls a player in a state it
 * doesn't allow.
 */
package andriod.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.RadioButton;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RelaxAppTest {
    /**
     * Private field names in RelaxApp; their order matches the ids, labels and tracks arrays in
     * the first test, so index i pairs them up.
     */
    private static final String[] PLAYERS = {"mpDesert", "mpForest", "mpJungle", "mpOcean", "mpRainforest"};

    private ActivityController<RelaxApp> controller;
    private RelaxApp app;

    @Before
    public void startApp() throws Exception {
        // ShadowMediaPlayer stands in for the device's player and needs media info to prepare a track.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // setup() takes the activity through create, start and resume, so the players exist before
        // the loop below reads them.
        controller = Robolectric.buildActivity(RelaxApp.class).setup();
        app = controller.get();
        // As on a device, a call in a state that the player doesn't allow fails.
        for (String name : PLAYERS) {
            // The assert behaviour is set after setup, so only calls made from this point on are
            // checked this way.
            shadowOf(player(name)).setInvalidStateBehavior(InvalidStateBehavior.ASSERT);
        }
    }

    /**
     * Returns the live player held by the activity; a wrong name throws NoSuchFieldException and
     * fails the test.
     */
    private MediaPlayer player(String name) throws Exception {
        Field field = RelaxApp.class.getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(app);
    }

    private RadioButton radio(int id) {
        return app.findViewById(id);
    }

    private Button pauseButton() {
        return app.findViewById(R.id.btn_pause);
    }

    @Test
    public void opensWithFiveUncheckedRadiosAPauseButtonAndFivePreparedPlayers() throws Exception {
        int[] ids = {R.id.radio_desert, R.id.radio_forest, R.id.radio_jungle, R.id.radio_ocean, R.id.radio_rainforest};
        String[] labels = {"Desert", "Forest", "Jungle", "Ocean", "Rainforest"};
        int[] tracks = {R.raw.desert, R.raw.forest, R.raw.jungle, R.raw.ocean, R.raw.rainforest};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(labels[i], radio(ids[i]).getText().toString());
            assertFalse(radio(ids[i]).isChecked());
            assertEquals(State.PREPARED, shadowOf(player(PLAYERS[i])).getState());
            assertEquals(tracks[i], shadowOf(player(PLAYERS[i])).getSourceResId());
            // Checks that the raw track is present and not empty, not just that its id was set.
            assertTrue(app.getResources().openRawResourceFd(tracks[i]).getLength() > 0);
        }
        assertEquals("Pause", pauseButton().getText().toString());
    }

    @Test
    public void checkingARadioLoopsItsTrackAndCheckingAnotherPausesIt() throws Exception {
        // The pause button is clicked before any radio is checked; the label check below shows
        // that checking a radio sets it back to Pause.
        pauseButton().performClick();
        radio(R.id.radio_desert).performClick();
        assertTrue(player("mpDesert").isPlaying());
        assertTrue(player("mpDesert").isLooping());
        assertEquals("Pause", pauseButton().getText().toString());
        assertEquals("Desert", ShadowToast.getTextOfLatestToast());

        radio(R.id.radio_ocean).performClick();
        assertFalse(radio(R.id.radio_desert).isChecked());
        // The previous track is paused rather than stopped, so it can be started again without
        // being prepared.
        assertEquals(State.PAUSED, shadowOf(player("mpDesert")).getState());
        assertTrue(player("mpOcean").isPlaying());
        assertEquals("Ocean", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseButtonTogglesTheCheckedTrackOrOnlyItsLabel() throws Exception {
        pauseButton().performClick();
        assertEquals("Continue", pauseButton().getText().toString());
        pauseButton().performClick();
        assertEquals("Pause", pauseButton().getText().toString());
        for (String name : PLAYERS) {
            // With no radio checked, the button only flips its label, and no player leaves
            // PREPARED.
            assertEquals(State.PREPARED, shadowOf(player(name)).getState());
        }

        radio(R.id.radio_jungle).performClick();
        pauseButton().performClick();
        assertEquals("Continue", pauseButton().getText().toString());
        assertEquals(State.PAUSED, shadowOf(player("mpJungle")).getState());
        pauseButton().performClick();
        assertEquals("Pause", pauseButton().getText().toString());
        assertTrue(player("mpJungle").isPlaying());
    }

    @Test
    public void leavingTheAppStopsAllFivePlayersAndReturningCanContinueThem() throws Exception {
        radio(R.id.radio_forest).performClick();
        // Every player reaches STOPPED on leaving, even those never started.
        controller.pause().stop();
        for (String name : PLAYERS) {
            assertEquals(State.STOPPED, shadowOf(player(name)).getState());
        }

        controller.restart().resume();
        assertEquals("Continue", pauseButton().getText().toString());
        pauseButton().performClick();
        // Since invalid-state calls assert, this passes only if the stopped player was made
        // startable again on return.
        assertTrue(player("mpForest").isPlaying());

        controller.pause().stop().destroy();
        for (String name : PLAYERS) {
            // END is the state a player reaches once it is released, so destroy releases all five.
            assertEquals(State.END, shadowOf(player(name)).getState());
        }
    }
}
