package com.lorrabex.support;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}
        public static int ic_scroll_to_bottom = 2131231121;
    }
    public static final class id {
        private id() {}
        public static int btn_attach = 2131361921;
        public static int btn_back = 2131361922;
        public static int btn_camera = 2131361923;
        public static int btn_close = 2131361933;
        public static int btn_download = 2131361939;
        public static int btn_file = 2131361941;
        public static int btn_gallery = 2131361945;
        public static int btn_scroll_to_bottom = 2131361960;
        public static int btn_send = 2131361962;
        public static int container_dialog = 2131362016;
        public static int container_input = 2131362018;
        public static int content_image = 2131362027;
        public static int custom_toolbar = 2131362038;
        public static int dialog_scroll_item = 2131362056;
        public static int et_message = 2131362096;
        public static int ic_camera = 2131362213;
        public static int ic_file = 2131362216;
        public static int ic_gallery = 2131362217;
        public static int icon_state = 2131362225;
        public static int image = 2131362229;
        public static int image_file_state = 2131362233;
        public static int image_media = 2131362236;
        public static int image_play = 2131362240;
        public static int line_end = 2131362294;
        public static int line_start = 2131362297;
        public static int player_view = 2131362442;
        public static int progressBar = 2131362447;
        public static int progress_download = 2131362451;
        public static int progress_view = 2131362455;
        public static int recycler_view = 2131362466;
        public static int shimmer_view_container = 2131362514;
        public static int text_camera = 2131362591;
        public static int text_count_un_read_message = 2131362608;
        public static int text_date = 2131362614;
        public static int text_desc = 2131362619;
        public static int text_error = 2131362627;
        public static int text_file = 2131362630;
        public static int text_file_name = 2131362631;
        public static int text_file_size = 2131362632;
        public static int text_gallery = 2131362633;
        public static int text_header = 2131362634;
        public static int text_operator_message = 2131362662;
        public static int text_operator_name = 2131362663;
        public static int text_sender_name = 2131362675;
        public static int text_time = 2131362693;
        public static int text_time_message = 2131362694;
        public static int text_user_message = 2131362700;
        public static int text_view = 2131362702;
        public static int view_pager = 2131362779;
    }
    public static final class layout {
        private layout() {}
        public static int banned_support_bottom_dialog = 2131558429;
        public static int chose_active_bottom_dialog = 2131558436;
        public static int fragment_support_main = 2131558499;
        public static int fragment_support_media = 2131558500;
        public static int fragment_support_messanger = 2131558501;
        public static int fragment_support_question = 2131558502;
        public static int loading_chat_operator_item = 2131558532;
        public static int loading_chat_user_item = 2131558533;
        public static int operator_message_file_item = 2131558595;
        public static int operator_message_item = 2131558596;
        public static int operator_message_media_item = 2131558597;
        public static int user_message_file_item = 2131558602;
        public static int user_message_item = 2131558603;
        public static int user_message_media_item = 2131558604;
    }
    public static final class style {
        private style() {}
        public static int container_file_picker = 2132084003;
    }
}
