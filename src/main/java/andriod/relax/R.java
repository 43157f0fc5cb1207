package andriod.relax;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int all_black=0x7f060001;
        public static final int all_white=0x7f060000;
    }
    public static final class drawable {
        public static final int soo=0x7f020000;
    }
    public static final class id {
        public static final int btn_pause=0x7f070005;
        public static final int radio_desert=0x7f070000;
        public static final int radio_forest=0x7f070001;
        public static final int radio_jungle=0x7f070002;
        public static final int radio_ocean=0x7f070003;
        public static final int radio_rainforest=0x7f070004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int buzzard=0x7f040000;
        public static final int desert=0x7f040001;
        public static final int forest=0x7f040002;
        public static final int jungle=0x7f040003;
        public static final int ocean=0x7f040004;
        public static final int rainforest=0x7f040005;
    }
    public static final class string {
		public static final int app_name=0x7f050000;
		public static final int pause_button=0x7f050001;
		public static final int radio_desert_label=0x7f050002;
		public static final int radio_forest_label=0x7f050003;
		public static final int radio_jungle_label=0x7f050004;
		public static final int radio_ocean_label=0x7f050005;
		public static final int radio_rainforest_label=0x7f050006;
    }
}
