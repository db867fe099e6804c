package com.lorrabex.office;

public final class R {
    private R() {}

    public static final class id {
        public static int btn_deposit=2131361937;
        public static int btn_deposit_epos=2131361938;
        public static int btn_hsitory=2131361946;
        public static int btn_transaction_epos=2131361965;
        public static int btn_withdraw=2131361967;
        public static int container_cash_info=2131362011;
        public static int container_cashier_info=2131362012;
        public static int container_change_language=2131362013;
        public static int container_change_theme=2131362014;
        public static int container_finance=2131362017;
        public static int container_log_out=2131362019;
        public static int container_partner_check=2131362020;
        public static int container_settings=2131362022;
        public static int ic_notification=2131362219;
        public static int iv_cashier_avatar=2131362262;
        public static int iv_language=2131362265;
        public static int iv_log_out=2131362266;
        public static int iv_partner_check_icon=2131362268;
        public static int iv_theme=2131362270;
        public static int menu_notification_button=2131362339;
        public static int progress_limit=2131362453;
        public static int recycler_transaction=2131362465;
        public static int refresh_layout=2131362467;
        public static int text_balance=2131362589;
        public static int text_cash_address=2131362592;
        public static int text_cash_address_label=2131362593;
        public static int text_cash_name=2131362596;
        public static int text_cash_name_label=2131362597;
        public static int text_cashier_name=2131362599;
        public static int text_change_language=2131362601;
        public static int text_change_theme=2131362602;
        public static int text_empty_transaction=2131362623;
        public static int text_language=2131362644;
        public static int text_last_transaction=2131362645;
        public static int text_limit=2131362646;
        public static int text_log_out=2131362648;
        public static int text_partner_check=2131362664;
        public static int text_settings_title=2131362676;
        public static int text_theme=2131362692;
        public static int view_badge_container=2131362775;

        private id() {}
    }
    public static final class layout {
        public static int fragment_cashier_profile=2131558482;
        public static int fragment_office=2131558492;
        public static int office_notification_button=2131558594;

        private layout() {}
    }
    public static final class menu {
        public static int office_toolbar_menu=2131689477;

        private menu() {}
    }
    public static final class string {
        public static int hello_blank_fragment=2132017387;

        private string() {}
    }

}
