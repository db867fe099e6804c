package com.lorrabex.login;

public final class R {
    private R() {}

    public static final class id {
        public static int btn_clear_pass = 2131361930;
        public static int btn_language = 2131361947;
        public static int btn_login = 2131361948;
        public static int btn_register = 2131361958;
        public static int btn_toggle_pass = 2131361964;
        public static int cb_remember = 2131361984;
        public static int container_registration = 2131362021;
        public static int error_password = 2131362089;
        public static int et_login = 2131362095;
        public static int et_password = 2131362098;
        public static int et_workplace = 2131362106;
        public static int group_login_form = 2131362195;
        public static int iv_back = 2131362261;
        public static int iv_logo = 2131362267;
        public static int label_login = 2131362275;
        public static int label_password = 2131362277;
        public static int label_workplace = 2131362278;
        public static int progress_view = 2131362455;
        public static int scroll_container = 2131362493;
        public static int til_login = 2131362717;
        public static int til_password = 2131362718;
        public static int til_workplace = 2131362721;
        public static int toolbar_login = 2131362730;
        public static int tv_app_name = 2131362750;
        public static int tv_no_account = 2131362753;
        public static int tv_tagline = 2131362755;
        public static int tv_title = 2131362756;

        private id() {}
    }

    public static final class layout {
        public static int fragment_login = 2131558488;
        public static int fragment_start_auth = 2131558498;

        private layout() {}
    }
}
