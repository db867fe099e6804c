package com.lorrabex.verify;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static int attach = 2131361884;
        public static int btn_open_camera = 2131361953;
        public static int btn_open_gallery = 2131361954;
        public static int btn_open_office = 2131361956;
        public static int btn_open_support = 2131361957;
        public static int btn_retry_check = 2131361959;
        public static int btn_start = 2131361963;
        public static int button_attach = 2131361969;
        public static int button_continue = 2131361970;
        public static int buttons_barrier = 2131361971;
        public static int ic_attach = 2131362212;
        public static int ic_drag_handle = 2131362215;
        public static int ic_notification = 2131362219;
        public static int img_account_blocked = 2131362243;
        public static int img_documents = 2131362244;
        public static int img_documents_code = 2131362245;
        public static int img_state_icon = 2131362246;
        public static int img_status = 2131362247;
        public static int layout_in_progress = 2131362282;
        public static int layout_rejected = 2131362283;
        public static int layout_success = 2131362285;
        public static int menu_logout_button = 2131362338;
        public static int progress_bar = 2131362448;
        public static int progress_bar_img_upload = 2131362449;
        public static int progress_view = 2131362455;
        public static int swipe_refresh = 2131362558;
        public static int test = 2131362574;
        public static int text_account_blocked = 2131362584;
        public static int text_account_blocked_title = 2131362585;
        public static int text_add_documents = 2131362586;
        public static int text_add_photo = 2131362587;
        public static int text_attach = 2131362588;
        public static int text_chose = 2131362603;
        public static int text_code = 2131362604;
        public static int text_code_info = 2131362605;
        public static int text_document = 2131362621;
        public static int text_document_verification = 2131362622;
        public static int text_ensure = 2131362625;
        public static int text_error = 2131362627;
        public static int text_file_size = 2131362632;
        public static int text_status_main_info = 2131362678;
        public static int text_status_title = 2131362679;
        public static int text_step_one = 2131362681;
        public static int text_step_two = 2131362682;
        public static int text_timer = 2131362695;
        public static int view_badge_container = 2131362775;
    }
    public static final class layout {
        private layout() {}
        public static int block_logout_toolbar_button = 2131558430;
        public static int button_attach = 2131558432;
        public static int dialog_attach_verification = 2131558454;
        public static int fragment_verification_block = 2131558504;
        public static int fragment_verification_start = 2131558505;
        public static int fragment_verification_status = 2131558506;
        public static int fragment_verification_step_one = 2131558507;
        public static int fragment_verification_step_two = 2131558508;
        public static int layout_verification_in_progress = 2131558529;
        public static int layout_verification_rejected = 2131558530;
        public static int layout_verification_success = 2131558531;
    }
    public static final class menu {
        private menu() {}
        public static int verification_block_toolbar_menu = 2131689478;
    }
}
