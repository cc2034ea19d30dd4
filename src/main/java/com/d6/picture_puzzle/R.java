package com.d6.picture_puzzle;

public final class R {

    public static final class color {
        public static int black = 2131099718;
        public static int white = 2131100623;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_back = 2131231266;
        public static int ic_launcher_background = 2131231276;
        public static int ic_launcher_foreground = 2131231277;

        private drawable() {
        }
    }

    public static final class id {
        public static int back_button = 2131361961;
        public static int footer_layout = 2131362204;
        public static int fragment_container = 2131362209;
        public static int header_layout = 2131362224;
        public static int help_counter = 2131362226;
        public static int help_layout = 2131362227;
        public static int include_level_complete = 2131362288;
        public static int include_level_info = 2131362289;
        public static int level_counter = 2131362415;
        public static int level_layout = 2131362416;
        public static int main = 2131362431;
        public static int move_counter = 2131362653;
        public static int move_layout = 2131362654;
        public static int next_button = 2131362713;
        public static int palette_view = 2131362748;
        public static int recycler_view = 2131362775;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558429;
        public static int fragment_game = 2131558611;
        public static int fragment_list = 2131558612;
        public static int include_level_complete = 2131558624;
        public static int include_level_info = 2131558625;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_adaptive_back = 2131755009;
        public static int ic_launcher_adaptive_fore = 2131755010;
        public static int ic_launcher_round = 2131755011;
        public static int ic_launcher_round_adaptive_back = 2131755012;
        public static int ic_launcher_round_adaptive_fore = 2131755013;

        private mipmap() {
        }
    }

    public static final class string {
        public static int ad_application = 2131951645;
        public static int app_name = 2131951707;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ColorPalette = 2132017275;
        public static int Theme_ColorPalette = 2132017779;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148227;
        public static int network_security_config = 2132148231;

        private xml() {
        }
    }

    private R() {
    }
}
