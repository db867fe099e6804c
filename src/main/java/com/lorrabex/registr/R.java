package com.lorrabex.registr;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static int contactIcon = 2130968905;
        public static int contactText = 2130968906;
    }
    public static final class id {
        private id() {}
        public static int bottom_block = 2131361909;
        public static int btn_clear_country = 2131361926;
        public static int btn_clear_date = 2131361927;
        public static int btn_clear_name = 2131361929;
        public static int btn_clear_promo = 2131361931;
        public static int btn_clear_surname = 2131361932;
        public static int btn_close = 2131361933;
        public static int btn_country = 2131361935;
        public static int btn_language = 2131361947;
        public static int btn_login = 2131361948;
        public static int btn_next = 2131361951;
        public static int contact_value_barrier = 2131362009;
        public static int container = 2131362010;
        public static int container_dialog = 2131362016;
        public static int drag_view = 2131362072;
        public static int et_choose_contact = 2131362091;
        public static int et_contact_value = 2131362093;
        public static int et_date = 2131362094;
        public static int et_login = 2131362095;
        public static int et_name = 2131362097;
        public static int et_phone_number = 2131362099;
        public static int et_promo = 2131362100;
        public static int et_search = 2131362102;
        public static int et_surname = 2131362104;
        public static int ic_info = 2131362218;
        public static int icon = 2131362222;
        public static int image_country = 2131362232;
        public static int image_info = 2131362235;
        public static int img_status = 2131362247;
        public static int label_contact_value = 2131362273;
        public static int label_email = 2131362274;
        public static int label_manager = 2131362276;
        public static int layout_email_used = 2131362281;
        public static int layout_send = 2131362284;
        public static int line = 2131362291;
        public static int line_end = 2131362294;
        public static int line_num_phone = 2131362296;
        public static int line_start = 2131362297;
        public static int line_telegram = 2131362299;
        public static int line_whatsapp = 2131362300;
        public static int recycler_view = 2131362466;
        public static int scroll_view = 2131362494;
        public static int swipe_refresh = 2131362558;
        public static int text_contact = 2131362606;
        public static int text_country = 2131362609;
        public static int text_country_exception = 2131362610;
        public static int text_date = 2131362614;
        public static int text_date_exception = 2131362615;
        public static int text_header = 2131362634;
        public static int text_header_2 = 2131362635;
        public static int text_name = 2131362650;
        public static int text_name_exception = 2131362651;
        public static int text_partner_check = 2131362664;
        public static int text_promo = 2131362669;
        public static int text_promo_exception = 2131362670;
        public static int text_select_country = 2131362672;
        public static int text_send = 2131362674;
        public static int text_status_main_info = 2131362678;
        public static int text_status_title = 2131362679;
        public static int text_surname = 2131362687;
        public static int text_surname_exception = 2131362688;
        public static int text_test = 2131362691;
        public static int til_choose_contact = 2131362715;
        public static int til_contact_value = 2131362716;
        public static int til_login = 2131362717;
        public static int til_phone_code = 2131362719;
        public static int til_phone_number = 2131362720;
        public static int title = 2131362723;
        public static int title_registr = 2131362726;
        public static int tv_info_text = 2131362751;
        public static int view_line = 2131362776;
    }
    public static final class layout {
        private layout() {}
        public static int dialog_choose_type_contact = 2131558458;
        public static int dialog_country = 2131558459;
        public static int fragment_register_contact_data = 2131558495;
        public static int fragment_register_personal_data = 2131558496;
        public static int fragment_register_state = 2131558497;
        public static int holder_country = 2131558512;
        public static int item_contact_type = 2131558521;
        public static int layout_register_email_used = 2131558527;
        public static int layout_register_send = 2131558528;
    }
    public static final class styleable {
        private styleable() {}
        public static int[] ContactTypeItem = {2130968905, 2130968906};
        public static int ContactTypeItem_contactIcon = 0;
        public static int ContactTypeItem_contactText = 1;
    }
}
