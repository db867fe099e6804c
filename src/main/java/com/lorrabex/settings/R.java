package com.lorrabex.settings;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static int btnCancel = 2131361916;
        public static int btnCheck = 2131361917;
        public static int btnClose = 2131361918;
        public static int btnExit = 2131361920;
        public static int btn_close = 2131361933;
        public static int btn_day = 2131361936;
        public static int btn_night = 2131361952;
        public static int container_dialog = 2131362016;
        public static int header_container = 2131362200;
        public static int ivGpsIcon = 2131362259;
        public static int ivIcon = 2131362260;
        public static int line = 2131362291;
        public static int radio_day = 2131362460;
        public static int radio_night = 2131362461;
        public static int recycler_view = 2131362466;
        public static int root_view = 2131362480;
        public static int second_text = 2131362506;
        public static int text_code = 2131362604;
        public static int text_day = 2131362616;
        public static int text_header = 2131362634;
        public static int text_language = 2131362644;
        public static int text_night = 2131362652;
        public static int text_test = 2131362691;
        public static int tvErrorMessage = 2131362746;
        public static int tvInstructionMessage = 2131362747;
        public static int tvMessage = 2131362748;
        public static int tvTitle = 2131362749;
    }
    public static final class layout {
        private layout() {}
        public static int dialog_language = 2131558463;
        public static int dialog_reauth = 2131558466;
        public static int dialog_theme = 2131558467;
        public static int fragment_blocked_device = 2131558480;
        public static int fragment_internet_connection = 2131558485;
        public static int holder_language_item = 2131558516;
    }
}
