package com.lorrabex.location;

public final class R {
    private R() {}

    public static final class id {
        public static int btnCheck = 2131361917;
        public static int btnClose = 2131361918;
        public static int btn_exit = 2131361940;
        public static int header_container = 2131362200;
        public static int ivGpsIcon = 2131362259;
        public static int tvErrorMessage = 2131362746;
        public static int tvInstructionMessage = 2131362747;
        public static int tvTitle = 2131362749;

        private id() {}
    }

    public static final class layout {
        public static int fragment_location_blocked = 2131558487;
        public static int frament_location_cordiante_blocked = 2131558509;

        private layout() {}
    }
}
