package com.lorrabex.update_service;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static int btn_download = 2131361939;
        public static int container_dialog = 2131362016;
        public static int image = 2131362229;
        public static int image_header = 2131362234;
        public static int line_end = 2131362294;
        public static int line_start = 2131362297;
        public static int progress_update = 2131362454;
        public static int text_desc = 2131362619;
        public static int text_header = 2131362634;
        public static int text_progress = 2131362668;
    }
    public static final class layout {
        private layout() {}
        public static int dialog_app_update = 2131558453;
        public static int fragment_update_blocked = 2131558503;
    }
}
