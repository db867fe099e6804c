package com.lorrabex.notifications;

public final class R {
    private R() {}

    public static final class id {
        public static int btn_open_main=2131361955;
        public static int ic_notification=2131362219;
        public static int image_no_notifications=2131362237;
        public static int image_no_notifications_filter=2131362238;
        public static int image_notification=2131362239;
        public static int menu_close_details=2131362336;
        public static int menu_open_calendar=2131362340;
        public static int no_notification_container=2131362390;
        public static int no_notification_filter_container=2131362391;
        public static int notifications_list=2131362400;
        public static int progress_view=2131362455;
        public static int swipe_refresh=2131362558;
        public static int tabLayout=2131362559;
        public static int testView=2131362575;
        public static int text_body=2131362590;
        public static int text_count_notification=2131362607;
        public static int text_no_notification=2131362653;
        public static int text_no_notification_filter=2131362654;
        public static int text_no_notification_filter_title=2131362655;
        public static int text_no_notification_title=2131362656;
        public static int text_notification_body=2131362657;
        public static int text_notification_date=2131362658;
        public static int text_notification_title=2131362659;
        public static int text_tab_name=2131362690;
        public static int text_time=2131362693;
        public static int text_title=2131362696;
        public static int viewPager=2131362774;
        public static int view_badge_container=2131362775;
        public static int view_read_indicator=2131362780;

        private id() {}
    }
    public static final class layout {
        public static int fragment_new=2131558489;
        public static int fragment_notification_details=2131558490;
        public static int fragment_notifications=2131558491;
        public static int fragment_read=2131558494;
        public static int item_new_notifications=2131558522;
        public static int item_notification_data=2131558523;
        public static int item_notification_header=2131558524;
        public static int item_read_notifications=2131558525;
        public static int notification_calendar_button=2131558588;
        public static int notification_details_cancel_button=2131558589;

        private layout() {}
    }
    public static final class menu {
        public static int notification_details_menu=2131689475;
        public static int notifications_list_menu=2131689476;

        private menu() {}
    }

}
