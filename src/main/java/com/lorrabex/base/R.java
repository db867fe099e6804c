package com.lorrabex.base;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_top = 0x7f010030;

    public static int slide_out_left = 0x7f010031;

    public static int slide_out_top = 0x7f010032;
  }

  public static final class color {
    private color() {}

    public static int accent_10 = 0x7f060019;

    public static int accent_100 = 0x7f06001a;

    public static int accent_200 = 0x7f06001b;

    public static int accent_300 = 0x7f06001c;

    public static int accent_400 = 0x7f06001d;

    public static int accent_50 = 0x7f06001e;

    public static int accent_500 = 0x7f06001f;

    public static int accent_600 = 0x7f060020;

    public static int accent_700 = 0x7f060021;

    public static int accent_800 = 0x7f060022;

    public static int attention_100 = 0x7f060027;

    public static int attention_600 = 0x7f060028;

    public static int attention_700 = 0x7f060029;

    public static int attention_800 = 0x7f06002a;

    public static int auth_text = 0x7f06002b;

    public static int background_action_button = 0x7f06002c;

    public static int background_choose_button = 0x7f06002d;

    public static int background_clear_button = 0x7f06002e;

    public static int background_disabled_button = 0x7f06002f;

    public static int background_ghost_blue_button = 0x7f060032;

    public static int background_ghost_blue_disabled_button = 0x7f060033;

    public static int background_ghost_button = 0x7f060034;

    public static int background_primary_button = 0x7f060037;

    public static int background_secondary_button = 0x7f060038;

    public static int background_success_button = 0x7f060039;

    public static int background_success_disabled_button = 0x7f06003a;

    public static int background_success_ripple_button = 0x7f06003b;

    public static int background_transparent_button = 0x7f06003c;

    public static int bg_application = 0x7f06003d;

    public static int bg_arrow = 0x7f06003e;

    public static int bg_blur_dialog = 0x7f06003f;

    public static int bg_blur_dialog_sec = 0x7f060040;

    public static int bg_btn_primary = 0x7f060041;

    public static int bg_card = 0x7f060042;

    public static int bg_card_find_user = 0x7f060043;

    public static int bg_card_secondary = 0x7f060044;

    public static int bg_error_et = 0x7f060045;

    public static int bg_et = 0x7f060046;

    public static int bg_fragment = 0x7f060047;

    public static int bg_ic_action = 0x7f060048;

    public static int bg_ic_info = 0x7f060049;

    public static int bg_ic_transaction_cancel = 0x7f06004a;

    public static int bg_ic_transaction_deposit = 0x7f06004b;

    public static int bg_ic_transaction_pending = 0x7f06004c;

    public static int bg_ic_transaction_withdraw = 0x7f06004d;

    public static int bg_load_shimmer = 0x7f06004e;

    public static int bg_loading = 0x7f06004f;

    public static int bg_loading_hight = 0x7f060050;

    public static int bg_media_fragment = 0x7f060051;

    public static int bg_push_notify = 0x7f060052;

    public static int bg_text_cursor = 0x7f060053;

    public static int bg_toolbar_back = 0x7f060054;

    public static int black = 0x7f060055;

    public static int black_50 = 0x7f060057;

    public static int blur = 0x7f060058;

    public static int border_button = 0x7f060059;

    public static int border_disabled_button = 0x7f06005a;

    public static int border_ghost_button = 0x7f06005b;

    public static int border_light_button = 0x7f06005c;

    public static int border_secondary_button = 0x7f06005d;

    public static int bottom_nav_background = 0x7f06005e;

    public static int bottom_nav_checked_item = 0x7f06005f;

    public static int bottom_nav_unavailable_item = 0x7f060060;

    public static int bottom_nav_unchecked_item = 0x7f060061;

    public static int btn_text_primary = 0x7f060068;

    public static int button_transaction_disabled = 0x7f06006b;

    public static int button_transaction_enabled = 0x7f06006c;

    public static int button_transaction_ic_disabled = 0x7f06006d;

    public static int button_transaction_unchecked = 0x7f06006e;

    public static int card_transaction_background = 0x7f060071;

    public static int checkbox = 0x7f060076;

    public static int checkbox_border = 0x7f060077;

    public static int checkbox_text = 0x7f060078;

    public static int code_phone_text = 0x7f060079;

    public static int color_black = 0x7f06007a;

    public static int color_bottom_drag = 0x7f06007b;

    public static int color_bottom_gallery_ic = 0x7f06007c;

    public static int color_bottom_photo_ic = 0x7f06007d;

    public static int color_ripple_ghost_button = 0x7f06007e;

    public static int color_text_ghost_button = 0x7f06007f;

    public static int color_transparent = 0x7f060080;

    public static int color_white = 0x7f060081;

    public static int content_ic_action = 0x7f06008d;

    public static int content_ic_info = 0x7f06008e;

    public static int content_ic_transaction_cancel = 0x7f06008f;

    public static int content_ic_transaction_deposit = 0x7f060090;

    public static int content_ic_transaction_pending = 0x7f060091;

    public static int content_ic_transaction_withdraw = 0x7f060092;

    public static int drag_view = 0x7f0600bd;

    public static int error_100 = 0x7f0600be;

    public static int error_50 = 0x7f0600bf;

    public static int error_600 = 0x7f0600c0;

    public static int error_800 = 0x7f0600c1;

    public static int error_color = 0x7f0600c2;

    public static int error_et_border = 0x7f0600c5;

    public static int error_first_text = 0x7f0600c6;

    public static int error_red = 0x7f0600c7;

    public static int error_second_text = 0x7f0600c8;

    public static int et_border = 0x7f0600c9;

    public static int exit_btn = 0x7f0600ca;

    public static int gray = 0x7f0600d4;

    public static int gray_100 = 0x7f0600d5;

    public static int gray_200 = 0x7f0600d6;

    public static int gray_300 = 0x7f0600d7;

    public static int gray_40 = 0x7f0600d8;

    public static int gray_400 = 0x7f0600d9;

    public static int gray_50 = 0x7f0600da;

    public static int gray_500 = 0x7f0600db;

    public static int gray_600 = 0x7f0600dc;

    public static int gray_600_40 = 0x7f0600dd;

    public static int gray_600_opacity_60 = 0x7f0600de;

    public static int gray_700 = 0x7f0600df;

    public static int gray_700_40 = 0x7f0600e0;

    public static int gray_700_opacity_60 = 0x7f0600e1;

    public static int gray_800 = 0x7f0600e2;

    public static int gray_900 = 0x7f0600e3;

    public static int hint_et = 0x7f0600e6;

    public static int hint_et_data = 0x7f0600e7;

    public static int ic_color = 0x7f0600e8;

    public static int ic_eight = 0x7f0600e9;

    public static int ic_first = 0x7f0600ea;

    public static int ic_five = 0x7f0600eb;

    public static int ic_four = 0x7f0600ec;

    public static int ic_green = 0x7f0600ed;

    public static int ic_limit = 0x7f0600ef;

    public static int ic_red = 0x7f0600f0;

    public static int ic_second = 0x7f0600f1;

    public static int ic_seven = 0x7f0600f2;

    public static int ic_six = 0x7f0600f3;

    public static int ic_telegram_gradient_end = 0x7f0600f4;

    public static int ic_telegram_gradient_start = 0x7f0600f5;

    public static int ic_third = 0x7f0600f6;

    public static int ic_transactions = 0x7f0600f7;

    public static int ic_whatsapp_gradient_green_end = 0x7f0600f8;

    public static int ic_whatsapp_gradient_green_start = 0x7f0600f9;

    public static int icon_media_fragment = 0x7f0600fa;

    public static int illustration_darker = 0x7f0600fb;

    public static int illustration_primary = 0x7f0600fc;

    public static int illustration_secondary = 0x7f0600fd;

    public static int illustration_tertiary = 0x7f0600fe;

    public static int language_first_text = 0x7f0600ff;

    public static int language_second_text = 0x7f060100;

    public static int light_gray = 0x7f060101;

    public static int notification_card_bg = 0x7f060391;

    public static int notification_details_toolbar = 0x7f060392;

    public static int notification_list_header = 0x7f060394;

    public static int notification_tab_title = 0x7f060395;

    public static int notification_toolbar_title = 0x7f060396;

    public static int primary_button = 0x7f060397;

    public static int primary_container_button = 0x7f060398;

    public static int primary_container_light_button = 0x7f060399;

    public static int primary_dark_button = 0x7f06039a;

    public static int primary_disabled_button = 0x7f06039d;

    public static int primary_light_button = 0x7f06039e;

    public static int primary_ripple_button = 0x7f0603a1;

    public static int progress_fill = 0x7f0603a6;

    public static int progress_filled = 0x7f0603a7;

    public static int progress_image_support_operator = 0x7f0603a8;

    public static int progress_image_support_user = 0x7f0603a9;

    public static int progress_track = 0x7f0603aa;

    public static int progress_track_main = 0x7f0603ab;

    public static int radio_button_disabled = 0x7f0603ac;

    public static int radio_button_enabled = 0x7f0603ad;

    public static int radio_button_state_selector = 0x7f0603ae;

    public static int ripple_ghost_blue_button = 0x7f0603af;

    public static int ripple_ghost_button = 0x7f0603b0;

    public static int scroll_track = 0x7f0603b3;

    public static int send_text_btn_active = 0x7f0603b8;

    public static int send_text_btn_inactive = 0x7f0603b9;

    public static int start_auth_dont_have_account = 0x7f0603ba;

    public static int start_auth_first_text = 0x7f0603bb;

    public static int start_auth_language_bg = 0x7f0603bc;

    public static int start_auth_second_text = 0x7f0603bd;

    public static int success_100 = 0x7f0603be;

    public static int success_600 = 0x7f0603bf;

    public static int success_800 = 0x7f0603c0;

    public static int success_green = 0x7f0603c1;

    public static int support_banner_color1 = 0x7f0603c2;

    public static int support_banner_color2 = 0x7f0603c3;

    public static int support_banner_color3 = 0x7f0603c4;

    public static int support_banner_color4 = 0x7f0603c5;

    public static int surface_100 = 0x7f0603c6;

    public static int text_accent = 0x7f0603cd;

    public static int text_accent_hint = 0x7f0603ce;

    public static int text_clear_button = 0x7f0603cf;

    public static int text_contrast_primary = 0x7f0603d0;

    public static int text_disabled_button = 0x7f0603d1;

    public static int text_edit_search_hint = 0x7f0603d2;

    public static int text_ghostBlue_button = 0x7f0603d3;

    public static int text_ghost_button = 0x7f0603d4;

    public static int text_hint = 0x7f0603d5;

    public static int text_primary = 0x7f0603d6;

    public static int text_primary_button = 0x7f0603d7;

    public static int text_secondary = 0x7f0603d8;

    public static int text_secondary_button = 0x7f0603d9;

    public static int text_transaction_deposit_sum = 0x7f0603da;

    public static int text_transaction_withdraw_sum = 0x7f0603db;

    public static int text_transactions_title = 0x7f0603dc;

    public static int til = 0x7f0603dd;

    public static int toggle_background = 0x7f0603de;

    public static int toggle_circle_stroke = 0x7f0603df;

    public static int top_app_bar_button_bg = 0x7f0603e2;

    public static int top_app_bar_button_border = 0x7f0603e3;

    public static int top_app_bar_button_icon = 0x7f0603e4;

    public static int transparent = 0x7f0603e5;

    public static int verification_text_secondary = 0x7f0603e6;

    public static int verification_toolbar_progress = 0x7f0603e7;

    public static int verification_toolbar_title = 0x7f0603e8;

    public static int white = 0x7f0603e9;

    public static int white_40 = 0x7f0603ea;
  }

  public static final class dimen {
    private dimen() {}

    public static int button_height_l = 0x7f070052;

    public static int button_height_m = 0x7f070053;

    public static int button_height_s = 0x7f070054;

    public static int button_height_xl = 0x7f070055;

    public static int button_height_xs = 0x7f070056;

    public static int button_padding_l_horizontal = 0x7f070057;

    public static int button_padding_m_horizontal = 0x7f070058;

    public static int button_padding_s_horizontal = 0x7f070059;

    public static int button_padding_s_vertica = 0x7f07005a;

    public static int button_padding_xl_horizontal = 0x7f07005b;

    public static int button_padding_xs_horizontal = 0x7f07005c;

    public static int corner_radius_0 = 0x7f070068;

    public static int corner_radius_10 = 0x7f070069;

    public static int corner_radius_100 = 0x7f07006a;

    public static int corner_radius_12 = 0x7f07006b;

    public static int corner_radius_14 = 0x7f07006c;

    public static int corner_radius_16 = 0x7f07006d;

    public static int corner_radius_2 = 0x7f07006e;

    public static int corner_radius_4 = 0x7f07006f;

    public static int corner_radius_40 = 0x7f070070;

    public static int corner_radius_6 = 0x7f070071;

    public static int corner_radius_8 = 0x7f070072;

    public static int corner_radius_round = 0x7f070073;

    public static int counter_size = 0x7f070074;

    public static int edit_height_l = 0x7f0700a8;

    public static int edit_height_m = 0x7f0700a9;

    public static int edit_height_xl = 0x7f0700aa;

    public static int edit_weight_74 = 0x7f0700ab;

    public static int height_10 = 0x7f0700d2;

    public static int height_32 = 0x7f0700d3;

    public static int height_4 = 0x7f0700d4;

    public static int icon_padding_small = 0x7f0700dc;

    public static int icon_size_12 = 0x7f0700dd;

    public static int icon_size_120 = 0x7f0700de;

    public static int icon_size_16 = 0x7f0700df;

    public static int icon_size_18 = 0x7f0700e0;

    public static int icon_size_20 = 0x7f0700e1;

    public static int icon_size_24 = 0x7f0700e2;

    public static int icon_size_300 = 0x7f0700e3;

    public static int icon_size_32 = 0x7f0700e4;

    public static int icon_size_38 = 0x7f0700e5;

    public static int icon_size_8 = 0x7f0700e6;

    public static int image_16 = 0x7f0700e7;

    public static int image_20 = 0x7f0700e8;

    public static int image_24 = 0x7f0700e9;

    public static int image_32 = 0x7f0700ea;

    public static int image_4 = 0x7f0700eb;

    public static int image_40 = 0x7f0700ec;

    public static int image_48 = 0x7f0700ed;

    public static int image_64 = 0x7f0700ee;

    public static int inset_none = 0x7f0700ef;

    public static int margin_10 = 0x7f070277;

    public static int margin_12 = 0x7f070278;

    public static int margin_14 = 0x7f070279;

    public static int margin_16 = 0x7f07027a;

    public static int margin_2 = 0x7f07027b;

    public static int margin_20 = 0x7f07027c;

    public static int margin_24 = 0x7f07027d;

    public static int margin_27 = 0x7f07027e;

    public static int margin_3 = 0x7f07027f;

    public static int margin_32 = 0x7f070280;

    public static int margin_37 = 0x7f070281;

    public static int margin_4 = 0x7f070282;

    public static int margin_40 = 0x7f070283;

    public static int margin_48 = 0x7f070284;

    public static int margin_50 = 0x7f070285;

    public static int margin_56 = 0x7f070286;

    public static int margin_6 = 0x7f070287;

    public static int margin_64 = 0x7f070288;

    public static int margin_72 = 0x7f070289;

    public static int margin_8 = 0x7f07028a;

    public static int margin_80 = 0x7f07028b;

    public static int min_size_none = 0x7f0702b1;

    public static int padding_10 = 0x7f070387;

    public static int padding_12 = 0x7f070388;

    public static int padding_14 = 0x7f070389;

    public static int padding_16 = 0x7f07038a;

    public static int padding_2 = 0x7f07038b;

    public static int padding_20 = 0x7f07038c;

    public static int padding_24 = 0x7f07038d;

    public static int padding_32 = 0x7f07038e;

    public static int padding_4 = 0x7f07038f;

    public static int padding_40 = 0x7f070390;

    public static int padding_48 = 0x7f070391;

    public static int padding_56 = 0x7f070392;

    public static int padding_6 = 0x7f070393;

    public static int padding_64 = 0x7f070394;

    public static int padding_72 = 0x7f070395;

    public static int padding_8 = 0x7f070396;

    public static int padding_80 = 0x7f070397;

    public static int progress_limit_height = 0x7f070398;

    public static int progress_narrow_height = 0x7f070399;

    public static int progress_narrow_line_height = 0x7f07039a;

    public static int progress_narrow_line_radius = 0x7f07039b;

    public static int progress_radius = 0x7f07039c;

    public static int progress_wide_height = 0x7f07039d;

    public static int progress_wide_line_height = 0x7f07039e;

    public static int progress_wide_line_radius = 0x7f07039f;

    public static int radius_12 = 0x7f0703a0;

    public static int radius_14 = 0x7f0703a1;

    public static int radius_16 = 0x7f0703a2;

    public static int radius_20 = 0x7f0703a3;

    public static int radius_24 = 0x7f0703a4;

    public static int radius_32 = 0x7f0703a5;

    public static int radius_4 = 0x7f0703a6;

    public static int radius_500 = 0x7f0703a7;

    public static int radius_8 = 0x7f0703a8;

    public static int scroll_track_height = 0x7f0703a9;

    public static int scroll_track_width = 0x7f0703aa;

    public static int stroke_1 = 0x7f0703ac;

    public static int stroke_1_5 = 0x7f0703ad;

    public static int stroke_2 = 0x7f0703ae;

    public static int stroke_4 = 0x7f0703af;

    public static int stroke_8 = 0x7f0703b0;

    public static int stroke_width_normal = 0x7f0703b1;

    public static int stroke_width_small = 0x7f0703b2;

    public static int toggle_circle_size = 0x7f0703b3;

    public static int toggle_height = 0x7f0703b4;

    public static int toggle_width = 0x7f0703b5;
  }

  public static final class drawable {
    private drawable() {}

    public static int bage_online = 0x7f08007d;

    public static int bg_attachment = 0x7f08007e;

    public static int bg_bage_message = 0x7f08007f;

    public static int bg_base_window_dialog = 0x7f080080;

    public static int bg_bottom_dialog = 0x7f080081;

    public static int bg_btn_hint = 0x7f080082;

    public static int bg_btn_send = 0x7f080083;

    public static int bg_button_action = 0x7f080084;

    public static int bg_button_choose_8 = 0x7f080085;

    public static int bg_button_clear = 0x7f080086;

    public static int bg_button_disabled_10 = 0x7f080087;

    public static int bg_button_disabled_12 = 0x7f080088;

    public static int bg_button_disabled_14 = 0x7f080089;

    public static int bg_button_disabled_8 = 0x7f08008a;

    public static int bg_button_ghost_10 = 0x7f08008b;

    public static int bg_button_ghost_12 = 0x7f08008c;

    public static int bg_button_ghost_14 = 0x7f08008d;

    public static int bg_button_ghost_8 = 0x7f08008e;

    public static int bg_button_ghost_blue_10 = 0x7f08008f;

    public static int bg_button_ghost_blue_12 = 0x7f080090;

    public static int bg_button_ghost_blue_14 = 0x7f080091;

    public static int bg_button_ghost_blue_8 = 0x7f080092;

    public static int bg_button_green_10 = 0x7f080093;

    public static int bg_button_green_12 = 0x7f080094;

    public static int bg_button_green_14 = 0x7f080095;

    public static int bg_button_green_8 = 0x7f080096;

    public static int bg_button_primary_10 = 0x7f080097;

    public static int bg_button_primary_12 = 0x7f080098;

    public static int bg_button_primary_14 = 0x7f080099;

    public static int bg_button_primary_8 = 0x7f08009a;

    public static int bg_button_secondary_10 = 0x7f08009b;

    public static int bg_button_secondary_12 = 0x7f08009c;

    public static int bg_button_secondary_14 = 0x7f08009d;

    public static int bg_button_secondary_8 = 0x7f08009e;

    public static int bg_card = 0x7f08009f;

    public static int bg_card_find_user = 0x7f0800a0;

    public static int bg_card_office = 0x7f0800a1;

    public static int bg_card_operator = 0x7f0800a2;

    public static int bg_card_secondary = 0x7f0800a3;

    public static int bg_card_user = 0x7f0800a4;

    public static int bg_cash_item = 0x7f0800a5;

    public static int bg_cash_symbol = 0x7f0800a6;

    public static int bg_checkbox_selector = 0x7f0800a7;

    public static int bg_count_notifications = 0x7f0800a8;

    public static int bg_dialog = 0x7f0800a9;

    public static int bg_dialog_exit = 0x7f0800aa;

    public static int bg_dialog_window = 0x7f0800ab;

    public static int bg_dialog_window_half = 0x7f0800ac;

    public static int bg_edittext = 0x7f0800ad;

    public static int bg_edittext_error = 0x7f0800ae;

    public static int bg_edittext_error_second = 0x7f0800af;

    public static int bg_edittext_secondary = 0x7f0800b0;

    public static int bg_load_shimmer = 0x7f0800b1;

    public static int bg_notification_counter = 0x7f0800b2;

    public static int bg_notification_counter_oval = 0x7f0800b3;

    public static int bg_progress_progress = 0x7f0800b4;

    public static int bg_progress_track = 0x7f0800b5;

    public static int bg_push_notification = 0x7f0800b6;

    public static int bg_range_date = 0x7f0800b7;

    public static int bg_time_message = 0x7f0800b8;

    public static int bg_toolbar_button = 0x7f0800b9;

    public static int bg_top_border = 0x7f0800ba;

    public static int bg_transaction_button = 0x7f0800bb;

    public static int bg_verification_code = 0x7f0800bc;

    public static int bottom_navigation_menu_selector = 0x7f0800bd;

    public static int btn_plus = 0x7f0800c2;

    public static int btn_stop_download = 0x7f0800c7;

    public static int circle_indicator_shape = 0x7f0800c8;

    public static int custom_cursor = 0x7f0800dc;

    public static int et_cursor = 0x7f0800e2;

    public static int ic_arrow_back = 0x7f080136;

    public static int ic_arrow_bold = 0x7f080138;

    public static int ic_arrow_bottom_round = 0x7f080139;

    public static int ic_arrow_down = 0x7f08013a;

    public static int ic_arrow_find_user = 0x7f08013b;

    public static int ic_arrow_left = 0x7f08013c;

    public static int ic_arrow_right = 0x7f08013d;

    public static int ic_arrow_top = 0x7f08013e;

    public static int ic_attach = 0x7f08013f;

    public static int ic_attach_diasble = 0x7f080140;

    public static int ic_attach_support = 0x7f080141;

    public static int ic_avatar = 0x7f080142;

    public static int ic_blocked = 0x7f080143;

    public static int ic_bottom_dialog_drag_handle = 0x7f080144;

    public static int ic_calendar_add = 0x7f080145;

    public static int ic_calendar_add_dot = 0x7f080146;

    public static int ic_camera = 0x7f08014d;

    public static int ic_cancel_download = 0x7f08014e;

    public static int ic_check_circle = 0x7f08014f;

    public static int ic_check_double = 0x7f080150;

    public static int ic_check_single = 0x7f080151;

    public static int ic_check_white = 0x7f080152;

    public static int ic_clear = 0x7f080153;

    public static int ic_close = 0x7f080156;

    public static int ic_close_circle = 0x7f080157;

    public static int ic_close_padding = 0x7f080158;

    public static int ic_day_night_theme = 0x7f080159;

    public static int ic_delete = 0x7f08015a;

    public static int ic_deposit = 0x7f08015b;

    public static int ic_doc_photo = 0x7f08015c;

    public static int ic_download = 0x7f08015d;

    public static int ic_dropdown = 0x7f08015e;

    public static int ic_email_used = 0x7f08015f;

    public static int ic_error_attach = 0x7f080160;

    public static int ic_error_exclamation = 0x7f080161;

    public static int ic_exit = 0x7f080162;

    public static int ic_file_not_save = 0x7f080163;

    public static int ic_file_save = 0x7f080164;

    public static int ic_gallery = 0x7f080165;

    public static int ic_gps = 0x7f080166;

    public static int ic_history_can_cancel = 0x7f080167;

    public static int ic_history_epos = 0x7f080168;

    public static int ic_info = 0x7f080169;

    public static int ic_language = 0x7f08016b;

    public static int ic_line_dot = 0x7f08016e;

    public static int ic_location = 0x7f08016f;

    public static int ic_location_cordiante = 0x7f080170;

    public static int ic_log_out = 0x7f080171;

    public static int ic_logo = 0x7f080172;

    public static int ic_logout_toolbar = 0x7f080173;

    public static int ic_media_exist = 0x7f080177;

    public static int ic_nav_cash_out = 0x7f08017c;

    public static int ic_nav_charts = 0x7f08017d;

    public static int ic_nav_notes = 0x7f08017e;

    public static int ic_nav_notification = 0x7f08017f;

    public static int ic_nav_office = 0x7f080180;

    public static int ic_nav_profile = 0x7f080181;

    public static int ic_nav_support = 0x7f080182;

    public static int ic_nav_top = 0x7f080183;

    public static int ic_no_connection = 0x7f080184;

    public static int ic_no_notifications = 0x7f080185;

    public static int ic_no_notifications_filter = 0x7f080186;

    public static int ic_notification = 0x7f080187;

    public static int ic_open_gallery = 0x7f080209;

    public static int ic_partner_check = 0x7f080188;

    public static int ic_partnership_check = 0x7f080189;

    public static int ic_phone = 0x7f08018a;

    public static int ic_play_video = 0x7f08018b;

    public static int ic_plus = 0x7f08018c;

    public static int ic_rain = 0x7f08018d;

    public static int ic_register_done = 0x7f08018e;

    public static int ic_reload = 0x7f08018f;

    public static int ic_scroll_item = 0x7f080190;

    public static int ic_scroll_to_bottom = 0x7f080191;

    public static int ic_search = 0x7f080192;

    public static int ic_send = 0x7f080194;

    public static int ic_send_message = 0x7f080195;

    public static int ic_send_message_hint = 0x7f080196;

    public static int ic_stop_download = 0x7f080197;

    public static int ic_stop_download_media = 0x7f080198;

    public static int ic_support_banned = 0x7f080199;

    public static int ic_telegram = 0x7f08019a;

    public static int ic_toggle_background = 0x7f08019b;

    public static int ic_toggle_circle = 0x7f08019c;

    public static int ic_transaction = 0x7f08019d;

    public static int ic_transaction_cancel = 0x7f08019e;

    public static int ic_transaction_deposit = 0x7f08019f;

    public static int ic_transaction_deposit_bg = 0x7f0801a0;

    public static int ic_transaction_epos = 0x7f0801a1;

    public static int ic_transaction_pending_bg = 0x7f0801a2;

    public static int ic_transaction_withdraw = 0x7f0801a3;

    public static int ic_transaction_withdraw_bg = 0x7f0801a4;

    public static int ic_type_contact = 0x7f0801a5;

    public static int ic_unvisable_eye = 0x7f0801a6;

    public static int ic_user = 0x7f0801a7;

    public static int ic_user_upd = 0x7f0801a8;

    public static int ic_verification_account_blocked = 0x7f0801a9;

    public static int ic_verification_document = 0x7f0801aa;

    public static int ic_verification_in_progress = 0x7f0801ab;

    public static int ic_verification_rejected = 0x7f0801ac;

    public static int ic_verification_selfie_with_code = 0x7f0801ad;

    public static int ic_verification_state_progress = 0x7f0801ae;

    public static int ic_verification_state_reject = 0x7f0801af;

    public static int ic_verification_success = 0x7f0801b0;

    public static int ic_visable_eye = 0x7f0801b1;

    public static int ic_whatsapp = 0x7f0801b2;

    public static int ic_withdraw = 0x7f0801b3;

    public static int progress_narrow = 0x7f0801fd;

    public static int progress_wide = 0x7f0801fe;

    public static int progress_with_stroke = 0x7f0801ff;

    public static int round_grey_line = 0x7f080200;

    public static int scrollbar_track = 0x7f080201;

    public static int selector_background_transaction_download_btn = 0x7f080202;

    public static int selector_tint_transaction_download_btn = 0x7f080203;

    public static int selector_transaction_buttons = 0x7f080204;

    public static int update_preview = 0x7f080208;
  }

  public static final class font {
    private font() {}

    public static int roboto = 0x7f090000;

    public static int roboto_bold = 0x7f090001;

    public static int roboto_extra_bold = 0x7f090002;

    public static int roboto_extra_light = 0x7f090003;

    public static int roboto_light = 0x7f090004;

    public static int roboto_medium = 0x7f090005;

    public static int roboto_semi_bold = 0x7f090007;
  }

  public static final class id {
    private id() {}

    public static int app_bar = 0x7f0a0058;

    public static int btn_confirm = 0x7f0a008e;

    public static int btn_mont_next = 0x7f0a009d;

    public static int btn_mont_pervious = 0x7f0a009e;

    public static int calendarDayText = 0x7f0a00b5;

    public static int calendar_view = 0x7f0a00b7;

    public static int container_day_week = 0x7f0a00df;

    public static int container_dialog = 0x7f0a00e0;

    public static int container_title = 0x7f0a00e7;

    public static int dialog_scroll_item = 0x7f0a0108;

    public static int fragmentAnalysis = 0x7f0a0185;

    public static int fragmentApplications = 0x7f0a0186;

    public static int fragmentCashier = 0x7f0a0187;

    public static int ic_notification = 0x7f0a01ab;

    public static int ic_start = 0x7f0a01ac;

    public static int image_user = 0x7f0a01c2;

    public static int interceptor_tag_key = 0x7f0a01cc;

    public static int iv_close = 0x7f0a01d7;

    public static int iv_status_icon = 0x7f0a01dd;

    public static int line_end = 0x7f0a01f6;

    public static int line_end_inner = 0x7f0a01f7;

    public static int line_start = 0x7f0a01f9;

    public static int line_start_inner = 0x7f0a01fa;

    public static int menu_exit = 0x7f0a0221;

    public static int officeFragment = 0x7f0a0262;

    public static int push_notification_container = 0x7f0a0298;

    public static int root_layout = 0x7f0a02af;

    public static int supportFragment = 0x7f0a02fa;

    public static int text = 0x7f0a0310;

    public static int text_current_month = 0x7f0a0335;

    public static int text_header = 0x7f0a034a;

    public static int text_id = 0x7f0a034c;

    public static int text_limit = 0x7f0a0356;

    public static int text_limit_value = 0x7f0a0357;

    public static int text_month = 0x7f0a0359;

    public static int text_period = 0x7f0a0369;

    public static int text_selected_date = 0x7f0a0371;

    public static int text_subtitle = 0x7f0a037b;

    public static int text_symbol = 0x7f0a0381;

    public static int text_title = 0x7f0a0388;

    public static int text_today = 0x7f0a0389;

    public static int text_week = 0x7f0a038f;

    public static int tv_message = 0x7f0a03c0;

    public static int view_badge_container = 0x7f0a03d7;
  }

  public static final class layout {
    private layout() {}

    public static int blocked_exit_button = 0x7f0d001f;

    public static int calendar_day_layout = 0x7f0d0021;

    public static int calendar_day_title_text = 0x7f0d0022;

    public static int calendar_day_titles_container = 0x7f0d0023;

    public static int dialog_calendar = 0x7f0d0037;

    public static int dialog_period_picker = 0x7f0d0041;

    public static int holder_cash_item = 0x7f0d006f;

    public static int holder_user_item = 0x7f0d0075;

    public static int layout_push_notification = 0x7f0d007e;

    public static int navigation_toolbar = 0x7f0d00b9;
  }

  public static final class menu {
    private menu() {}

    public static int blocked_toolbar_menu = 0x7f0f0000;

    public static int bottom_navigation_menu = 0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static int account_replenishment = 0x7f14001b;

    public static int address_of_cash_register = 0x7f14001c;

    public static int already_have_account = 0x7f14001d;

    public static int alredy_registerd_can_login = 0x7f14001e;

    public static int amount_incorrect = 0x7f14001f;

    public static int app_name = 0x7f140021;

    public static int apply = 0x7f140023;

    public static int attach_file = 0x7f140024;

    public static int attachment = 0x7f140025;

    public static int authorization = 0x7f140026;

    public static int balance = 0x7f140027;

    public static int blocked_check = 0x7f140028;

    public static int blocked_header = 0x7f140029;

    public static int blocked_text = 0x7f14002a;

    public static int bottom_nav_analysis = 0x7f14002b;

    public static int bottom_nav_applications = 0x7f14002c;

    public static int bottom_nav_cash_desk = 0x7f14002d;

    public static int bottom_nav_main = 0x7f14002e;

    public static int bottom_nav_support = 0x7f14002f;

    public static int camera_permission_denied = 0x7f14003d;

    public static int cancel = 0x7f14003e;

    public static int cancelled = 0x7f14003f;

    public static int cash_id = 0x7f140040;

    public static int cash_operation = 0x7f140041;

    public static int cashier = 0x7f140042;

    public static int cashier_profile = 0x7f140043;

    public static int change_email = 0x7f140044;

    public static int change_language = 0x7f140045;

    public static int change_theme = 0x7f140046;

    public static int chat = 0x7f14004a;

    public static int check_internet_connection = 0x7f14004b;

    public static int check_partner_check = 0x7f14004c;

    public static int click_download_to_install = 0x7f14004e;

    public static int click_download_to_install_or_contact_manager = 0x7f14004f;

    public static int code = 0x7f140050;

    public static int communication_with_manager_optional = 0x7f140064;

    public static int confirm = 0x7f140065;

    public static int confirm_parnership_messages = 0x7f140066;

    public static int confirm_partnership_send_messages = 0x7f140067;

    public static int congratulations_completed_registration = 0x7f140068;

    public static int contact_data = 0x7f140069;

    public static int dark_theme = 0x7f14006a;

    public static int date_birth = 0x7f14006b;

    public static int date_birth_cannot_be_future = 0x7f14006c;

    public static int date_pattern = 0x7f14006d;

    public static int day = 0x7f14006e;

    public static int deposit = 0x7f14006f;

    public static int deposit_cancel = 0x7f140070;

    public static int details_withdraw = 0x7f140072;

    public static int display_period = 0x7f140073;

    public static int download = 0x7f140074;

    public static int download_csv_type = 0x7f140075;

    public static int download_xls_type = 0x7f140076;

    public static int earn_with_us = 0x7f140077;

    public static int email_address = 0x7f140078;

    public static int empty = 0x7f140079;

    public static int empty_exception = 0x7f14007a;

    public static int enter_amount = 0x7f14007b;

    public static int enter_characters = 0x7f14007c;

    public static int enter_code = 0x7f14007d;

    public static int enter_email = 0x7f14007e;

    public static int enter_id = 0x7f14007f;

    public static int enter_id_webuser = 0x7f140080;

    public static int enter_identifier = 0x7f140081;

    public static int enter_name = 0x7f140082;

    public static int enter_nickname = 0x7f140083;

    public static int enter_password = 0x7f140084;

    public static int enter_surname = 0x7f140085;

    public static int error_bad_request = 0x7f140087;

    public static int error_email_invalid = 0x7f140088;

    public static int error_email_missing_at = 0x7f140089;

    public static int error_email_not_unique = 0x7f14008a;

    public static int error_email_too_long = 0x7f14008b;

    public static int error_email_too_short = 0x7f14008c;

    public static int error_empty_answer = 0x7f14008d;

    public static int error_empty_field = 0x7f14008e;

    public static int error_invalid_format = 0x7f140090;

    public static int error_phone_invalid = 0x7f140091;

    public static int error_phone_too_long = 0x7f140092;

    public static int error_phone_too_short = 0x7f140093;

    public static int error_required = 0x7f140094;

    public static int error_tg_invalid = 0x7f140095;

    public static int error_tg_invalid_chars = 0x7f140096;

    public static int error_tg_too_long = 0x7f140097;

    public static int error_tg_too_short = 0x7f140098;

    public static int error_too_long = 0x7f140099;

    public static int error_too_many_request = 0x7f14009a;

    public static int error_too_short = 0x7f14009b;

    public static int error_unknown_exception = 0x7f14009c;

    public static int exception = 0x7f14009d;

    public static int exit = 0x7f14009e;

    public static int exit_confirm_message = 0x7f14009f;

    public static int failed_establish_connection = 0x7f1400d7;

    public static int failed_to_export_report = 0x7f1400d8;

    public static int file_cannot_exceed_100 = 0x7f1400da;

    public static int file_contains_transactions_from = 0x7f1400db;

    public static int file_contains_transactions_from_to = 0x7f1400dc;

    public static int file_format_not_supported = 0x7f1400dd;

    public static int file_not_found = 0x7f1400de;

    public static int file_permission_denied = 0x7f1400df;

    public static int file_size_cannot_exceed = 0x7f1400e0;

    public static int file_viewer_not_found = 0x7f1400e1;

    public static int fill_filed = 0x7f1400e2;

    public static int gallery = 0x7f1400e3;

    public static int gallery_permission_denied = 0x7f1400e4;

    public static int gps_not_working = 0x7f1400ea;

    public static int hellow = 0x7f1400ec;

    public static int hint_for_num_phone = 0x7f1400ee;

    public static int id_empty_error = 0x7f1400f0;

    public static int id_web_user = 0x7f1400f1;

    public static int incorrect_code = 0x7f1400f2;

    public static int incorrect_email_format = 0x7f1400f3;

    public static int incorrect_id = 0x7f1400f4;

    public static int incorrect_nickname_format = 0x7f1400f5;

    public static int info = 0x7f1400f6;

    public static int invalidate_name_format = 0x7f1400f7;

    public static int invalidate_surname_format = 0x7f1400f8;

    public static int lang_af = 0x7f1400fa;

    public static int lang_am = 0x7f1400fb;

    public static int lang_ar = 0x7f1400fc;

    public static int lang_ay = 0x7f1400fd;

    public static int lang_az = 0x7f1400fe;

    public static int lang_be = 0x7f1400ff;

    public static int lang_bg = 0x7f140100;

    public static int lang_bn = 0x7f140101;

    public static int lang_bs = 0x7f140102;

    public static int lang_ca = 0x7f140103;

    public static int lang_cs = 0x7f140104;

    public static int lang_cy = 0x7f140105;

    public static int lang_da = 0x7f140106;

    public static int lang_de = 0x7f140107;

    public static int lang_el = 0x7f140108;

    public static int lang_en = 0x7f140109;

    public static int lang_es = 0x7f14010a;

    public static int lang_et = 0x7f14010b;

    public static int lang_eu = 0x7f14010c;

    public static int lang_fa = 0x7f14010d;

    public static int lang_fi = 0x7f14010e;

    public static int lang_fj = 0x7f14010f;

    public static int lang_fr = 0x7f140110;

    public static int lang_ga = 0x7f140111;

    public static int lang_gd = 0x7f140112;

    public static int lang_gl = 0x7f140113;

    public static int lang_gn = 0x7f140114;

    public static int lang_gu = 0x7f140115;

    public static int lang_ha = 0x7f140116;

    public static int lang_he = 0x7f140117;

    public static int lang_hi = 0x7f140118;

    public static int lang_hr = 0x7f140119;

    public static int lang_hu = 0x7f14011a;

    public static int lang_hy = 0x7f14011b;

    public static int lang_id = 0x7f14011c;

    public static int lang_ig = 0x7f14011d;

    public static int lang_is = 0x7f14011e;

    public static int lang_it = 0x7f14011f;

    public static int lang_ja = 0x7f140120;

    public static int lang_jv = 0x7f140121;

    public static int lang_ka = 0x7f140122;

    public static int lang_kk = 0x7f140123;

    public static int lang_km = 0x7f140124;

    public static int lang_kn = 0x7f140125;

    public static int lang_ko = 0x7f140126;

    public static int lang_ku = 0x7f140127;

    public static int lang_ky = 0x7f140128;

    public static int lang_lb = 0x7f140129;

    public static int lang_lo = 0x7f14012a;

    public static int lang_lt = 0x7f14012b;

    public static int lang_lv = 0x7f14012c;

    public static int lang_mg = 0x7f14012d;

    public static int lang_mi = 0x7f14012e;

    public static int lang_mk = 0x7f14012f;

    public static int lang_ml = 0x7f140130;

    public static int lang_mn = 0x7f140131;

    public static int lang_mr = 0x7f140132;

    public static int lang_ms = 0x7f140133;

    public static int lang_mt = 0x7f140134;

    public static int lang_my = 0x7f140135;

    public static int lang_myn = 0x7f140136;

    public static int lang_nah = 0x7f140137;

    public static int lang_nl = 0x7f140138;

    public static int lang_no = 0x7f140139;

    public static int lang_pa = 0x7f14013a;

    public static int lang_pl = 0x7f14013b;

    public static int lang_ps = 0x7f14013c;

    public static int lang_pt = 0x7f14013d;

    public static int lang_qu = 0x7f14013e;

    public static int lang_ro = 0x7f14013f;

    public static int lang_ru = 0x7f140140;

    public static int lang_si = 0x7f140141;

    public static int lang_sk = 0x7f140142;

    public static int lang_sl = 0x7f140143;

    public static int lang_sm = 0x7f140144;

    public static int lang_so = 0x7f140145;

    public static int lang_sq = 0x7f140146;

    public static int lang_sr = 0x7f140147;

    public static int lang_st = 0x7f140148;

    public static int lang_su = 0x7f140149;

    public static int lang_sv = 0x7f14014a;

    public static int lang_sw = 0x7f14014b;

    public static int lang_ta = 0x7f14014c;

    public static int lang_te = 0x7f14014d;

    public static int lang_tg = 0x7f14014e;

    public static int lang_th = 0x7f14014f;

    public static int lang_tk = 0x7f140150;

    public static int lang_tl = 0x7f140151;

    public static int lang_tn = 0x7f140152;

    public static int lang_to = 0x7f140153;

    public static int lang_tr = 0x7f140154;

    public static int lang_tt = 0x7f140155;

    public static int lang_uk = 0x7f140156;

    public static int lang_ur = 0x7f140157;

    public static int lang_uz = 0x7f140158;

    public static int lang_vi = 0x7f140159;

    public static int lang_xh = 0x7f14015a;

    public static int lang_yo = 0x7f14015b;

    public static int lang_zh = 0x7f14015c;

    public static int lang_zu = 0x7f14015d;

    public static int last_month = 0x7f14015e;

    public static int last_transaction = 0x7f14015f;

    public static int last_week = 0x7f140160;

    public static int light_theme = 0x7f140161;

    public static int limit_operation_tittle = 0x7f140162;

    public static int log_out = 0x7f140163;

    public static int login = 0x7f140164;

    public static int login_button = 0x7f140165;

    public static int login_hint = 0x7f140166;

    public static int login_label = 0x7f140167;

    public static int login_password_hint = 0x7f140168;

    public static int login_workplace_hint = 0x7f140169;

    public static int login_workplace_label = 0x7f14016a;

    public static int mail_exists_system_change_address = 0x7f14017b;

    public static int mail_use = 0x7f14017c;

    public static int make_service_work_better = 0x7f14017d;

    public static int method_contacting = 0x7f140194;

    public static int method_contacting_manager = 0x7f140195;

    public static int min_amount = 0x7f140196;

    public static int name = 0x7f1401d5;

    public static int name_of_cash_register = 0x7f1401d6;

    public static int new_notifications = 0x7f1401d9;

    public static int next = 0x7f1401da;

    public static int night = 0x7f1401db;

    public static int no_accounts_available = 0x7f1401dc;

    public static int non_exist_date_birth = 0x7f1401dd;

    public static int not_enoght_found = 0x7f1401de;

    public static int notification_details_title = 0x7f1401df;

    public static int notifications_check_later = 0x7f1401e0;

    public static int notifications_empty = 0x7f1401e1;

    public static int notifications_go_main = 0x7f1401e2;

    public static int notifications_not_found = 0x7f1401e3;

    public static int notifications_title = 0x7f1401e4;

    public static int notifications_today = 0x7f1401e5;

    public static int notifications_try_other_dates = 0x7f1401e6;

    public static int office_top_app_bar_title = 0x7f1401e7;

    public static int ok = 0x7f1401e8;

    public static int open_camera = 0x7f1401e9;

    public static int operation = 0x7f1401ea;

    public static int operation_cancelled = 0x7f1401eb;

    public static int operation_failed = 0x7f1401ec;

    public static int operator_online = 0x7f1401ed;

    public static int operator_typing = 0x7f1401ee;

    public static int partner_check = 0x7f1401ef;

    public static int partner_check_header = 0x7f1401f0;

    public static int password = 0x7f1401f1;

    public static int personal_data = 0x7f1401f7;

    public static int phone_number = 0x7f1401f8;

    public static int phone_number_optional = 0x7f1401f9;

    public static int player_not_found = 0x7f1401fa;

    public static int present_day = 0x7f1401fb;

    public static int press_again_to_exit = 0x7f1401fc;

    public static int preview_not_suported = 0x7f1401fd;

    public static int promo_code_must_contains_characters = 0x7f1401ff;

    public static int promo_code_optional = 0x7f140200;

    public static int quiet_after_opeartion_history_begins = 0x7f140201;

    public static int quiet_after_opeartion_limit_history = 0x7f140202;

    public static int read_notifications = 0x7f140203;

    public static int recipient = 0x7f140204;

    public static int registration = 0x7f140205;

    public static int remember_me = 0x7f140206;

    public static int report_export = 0x7f140207;

    public static int request_sent_successfully = 0x7f140208;

    public static int return_register_area = 0x7f140209;

    public static int search = 0x7f14020a;

    public static int select_account = 0x7f14020f;

    public static int select_action = 0x7f140210;

    public static int select_communication_method = 0x7f140211;

    public static int select_country = 0x7f140212;

    public static int select_country_action = 0x7f140213;

    public static int select_country_or_code = 0x7f140214;

    public static int select_language = 0x7f140215;

    public static int select_period = 0x7f140216;

    public static int select_theme = 0x7f140217;

    public static int send = 0x7f140218;

    public static int send_to_manager_he_contact = 0x7f140219;

    public static int sent_message_to_player = 0x7f14021a;

    public static int settings = 0x7f14021b;

    public static int show = 0x7f14021c;

    public static int start_message_chat_support = 0x7f14021f;

    public static int start_verify = 0x7f140220;

    public static int state_blocked = 0x7f140221;

    public static int state_unknown = 0x7f140222;

    public static int status = 0x7f140223;

    public static int submit_request = 0x7f140225;

    public static int successfully = 0x7f140226;

    public static int sum = 0x7f140227;

    public static int summ_limit = 0x7f140228;

    public static int support = 0x7f140229;

    public static int support_24 = 0x7f14022a;

    public static int support_unavailable_close = 0x7f14022b;

    public static int support_unavailable_info = 0x7f14022c;

    public static int support_unavailable_title = 0x7f14022d;

    public static int surname = 0x7f14022e;

    public static int telegram = 0x7f14022f;

    public static int telegram_nickname = 0x7f140230;

    public static int today = 0x7f140231;

    public static int tomorrow = 0x7f140232;

    public static int top_up = 0x7f140233;

    public static int top_up_deposit = 0x7f140234;

    public static int transaction_details = 0x7f140235;

    public static int transaction_list = 0x7f140236;

    public static int transactions_filter_all = 0x7f140237;

    public static int transactions_filter_deposits = 0x7f140238;

    public static int transactions_filter_withdrawals = 0x7f140239;

    public static int transactions_find_user_error = 0x7f14023a;

    public static int transactions_load_error = 0x7f14023b;

    public static int transactions_title = 0x7f14023c;

    public static int transfer = 0x7f14023d;

    public static int transfer_to_player = 0x7f14023e;

    public static int try_again = 0x7f14023f;

    public static int two_auth_enable = 0x7f140240;

    public static int two_auth_enable_auth_code = 0x7f140241;

    public static int two_auth_enable_enter_code = 0x7f140242;

    public static int two_auth_error_empty_field = 0x7f140243;

    public static int two_auth_error_min_len = 0x7f140244;

    public static int unknown_exception = 0x7f140245;

    public static int update_available = 0x7f140246;

    public static int user_identifier = 0x7f140247;

    public static int verification = 0x7f140248;

    public static int verification_account_blocked = 0x7f140249;

    public static int verification_account_blocked_for_inactivity = 0x7f14024a;

    public static int verification_application_in_progress = 0x7f14024b;

    public static int verification_application_rejected = 0x7f14024c;

    public static int verification_application_rejected_documents = 0x7f14024d;

    public static int verification_application_success = 0x7f14024e;

    public static int verification_application_success_info = 0x7f14024f;

    public static int verification_attach = 0x7f140250;

    public static int verification_attach_photo = 0x7f140251;

    public static int verification_chose_action = 0x7f140252;

    public static int verification_chose_from_gallery = 0x7f140253;

    public static int verification_close_app_wait_notification = 0x7f140254;

    public static int verification_code_template = 0x7f140255;

    public static int verification_continue_text = 0x7f140256;

    public static int verification_description_clear_photo = 0x7f140257;

    public static int verification_description_document_visible = 0x7f140258;

    public static int verification_description_documents_and_photo_with_code = 0x7f140259;

    public static int verification_description_photo_with_code = 0x7f14025a;

    public static int verification_description_upload_documents = 0x7f14025b;

    public static int verification_document = 0x7f14025c;

    public static int verification_documents_verification = 0x7f14025d;

    public static int verification_ensure_string = 0x7f14025e;

    public static int verification_file_invalid_format = 0x7f14025f;

    public static int verification_file_size_cannot_exceed_mb = 0x7f140260;

    public static int verification_message_support = 0x7f140261;

    public static int verification_open_camera = 0x7f140262;

    public static int verification_open_main = 0x7f140263;

    public static int verification_photo_requirements = 0x7f140264;

    public static int verification_recheck = 0x7f140265;

    public static int verification_selfie_requirements = 0x7f140266;

    public static int verification_selfie_with_code = 0x7f140267;

    public static int verification_selfie_with_code_instruction = 0x7f140268;

    public static int viber = 0x7f1402e0;

    public static int watsapp = 0x7f1402e1;

    public static int web_pay_request_cancelled = 0x7f140269;

    public static int web_pay_request_failed = 0x7f14026a;

    public static int web_pay_request_pending = 0x7f14026b;

    public static int web_pay_request_success = 0x7f14026c;

    public static int web_pay_request_unknown = 0x7f14026d;

    public static int whatsApp = 0x7f14026e;

    public static int withdraw = 0x7f14026f;

    public static int write_your_question = 0x7f140270;

    public static int you_cant_access_now_wait = 0x7f140271;

    public static int you_deposit_account_to = 0x7f140272;

    public static int you_must_select_country = 0x7f140273;

    public static int you_outside_zone = 0x7f140274;

    public static int you_should_be_not_more = 0x7f140275;

    public static int you_should_more = 0x7f140276;

    public static int you_successfully_exported_report = 0x7f140277;

    public static int you_withdraw_account_to = 0x7f140278;
  }

  public static final class style {
    private style() {}

    public static int BaseEditText = 0x7f150120;

    public static int BaseEditText_Clear_Button = 0x7f150121;

    public static int BaseEditText_Dropdown_Button = 0x7f150122;

    public static int Container = 0x7f150126;

    public static int Container_Action = 0x7f150127;

    public static int DialogStyle = 0x7f150128;

    public static int Image = 0x7f15014a;

    public static int ImageOperatorMessageCorner = 0x7f15014f;

    public static int ImageUserMessageCorner = 0x7f150150;

    public static int Image_Close = 0x7f15014b;

    public static int Image_Office_Action = 0x7f15014c;

    public static int Image_Scroll_Item = 0x7f15014d;

    public static int Image_Transaction_Type = 0x7f15014e;

    public static int ProgressBar_Narrow = 0x7f150173;

    public static int ProgressBar_Wide = 0x7f150174;

    public static int RecyclerScrollbar = 0x7f150175;

    public static int RegisterEditText = 0x7f150176;

    public static int SearchCountryEditText = 0x7f150188;

    public static int SearchEditText = 0x7f150189;

    public static int SumEditText = 0x7f1501c8;

    public static int TextAppearance_Base = 0x7f1501f9;

    public static int TextAppearance_Base_Content_12_Medium = 0x7f1501fa;

    public static int TextAppearance_Base_Content_12_Medium_Hint = 0x7f1501fb;

    public static int TextAppearance_Base_Content_12_Regular = 0x7f1501fc;

    public static int TextAppearance_Base_Content_14_Bold = 0x7f1501fd;

    public static int TextAppearance_Base_Content_14_Medium = 0x7f1501fe;

    public static int TextAppearance_Base_Content_14_Medium_Hint = 0x7f1501ff;

    public static int TextAppearance_Base_Content_14_Regular = 0x7f150200;

    public static int TextAppearance_Base_Content_14_Regular_Exception = 0x7f150201;

    public static int TextAppearance_Base_Content_14_Regular_Hint = 0x7f150202;

    public static int TextAppearance_Base_Content_16_Bold = 0x7f150203;

    public static int TextAppearance_Base_Content_16_Medium = 0x7f150204;

    public static int TextAppearance_Base_Content_16_Regular = 0x7f150205;

    public static int TextAppearance_Base_Content_16_Regular_Hint = 0x7f150206;

    public static int TextAppearance_Base_Content_18_Bold = 0x7f150207;

    public static int TextAppearance_Base_Content_18_Medium = 0x7f150208;

    public static int TextAppearance_Base_Content_18_Medium_Hint = 0x7f150209;

    public static int TextAppearance_Base_Content_18_Regular = 0x7f15020a;

    public static int TextAppearance_Base_Content_20_Bold = 0x7f15020b;

    public static int TextAppearance_Base_Content_20_Medium = 0x7f15020c;

    public static int TextAppearance_Base_Content_20_Regular = 0x7f15020d;

    public static int TextAppearance_Base_Content_22_Bold = 0x7f15020e;

    public static int TextAppearance_Base_Content_22_Medium = 0x7f15020f;

    public static int TextAppearance_Base_Content_22_Regular = 0x7f150210;

    public static int TextAppearance_Base_Content_24_Bold = 0x7f150211;

    public static int TextAppearance_Base_Content_24_Medium = 0x7f150212;

    public static int TextAppearance_Base_Content_24_Regular = 0x7f150213;

    public static int TextAppearance_Base_Content_26_Bold = 0x7f150214;

    public static int TextAppearance_Base_Content_26_Medium = 0x7f150215;

    public static int TextAppearance_Base_Content_26_Regular = 0x7f150216;

    public static int TextAppearance_Base_LargeTitle_Bold = 0x7f150217;

    public static int TextAppearance_Base_LargeTitle_Medium = 0x7f150218;

    public static int TextAppearance_Base_LargeTitle_Regular = 0x7f150219;

    public static int TextAppearance_Base_Small_10_Bold = 0x7f15021a;

    public static int TextAppearance_Base_Small_10_Medium = 0x7f15021b;

    public static int TextAppearance_Base_Small_10_Regular = 0x7f15021c;

    public static int TextAppearance_Base_Small_11_Bold = 0x7f15021d;

    public static int TextAppearance_Base_Small_11_Medium = 0x7f15021e;

    public static int TextAppearance_Base_Small_11_Regular = 0x7f15021f;

    public static int TextAppearance_Base_Small_12_Bold = 0x7f150220;

    public static int TextAppearance_Base_Small_12_Medium = 0x7f150221;

    public static int TextAppearance_Base_Small_12_Regular = 0x7f150222;

    public static int TextAppearance_Base_Small_12_Regular_Exception = 0x7f150223;

    public static int TextAppearance_Base_Small_12_Regular_Hint = 0x7f150224;

    public static int TextAppearance_Base_Small_13_Bold = 0x7f150225;

    public static int TextAppearance_Base_Small_13_Medium = 0x7f150226;

    public static int TextAppearance_Base_Small_13_Regular = 0x7f150227;

    public static int TextAppearance_Base_Small_9_Bold = 0x7f150228;

    public static int TextAppearance_Base_Small_9_Medium = 0x7f150229;

    public static int TextAppearance_Base_Small_9_Regular = 0x7f15022a;

    public static int TextAppearance_Base_Title_28_Bold = 0x7f15022b;

    public static int TextAppearance_Base_Title_28_Medium = 0x7f15022c;

    public static int TextAppearance_Base_Title_28_Regular = 0x7f15022d;

    public static int TextAppearance_Base_Title_30_Bold = 0x7f15022e;

    public static int TextAppearance_Base_Title_30_Medium = 0x7f15022f;

    public static int TextAppearance_Base_Title_30_Regular = 0x7f150230;

    public static int TextAppearance_Base_Title_32_Bold = 0x7f150231;

    public static int TextAppearance_Base_Title_32_Medium = 0x7f150232;

    public static int TextAppearance_Base_Title_32_Regular = 0x7f150233;

    public static int TextAppearance_Base_Title_34_Bold = 0x7f150234;

    public static int TextAppearance_Base_Title_34_Medium = 0x7f150235;

    public static int TextAppearance_Base_Title_34_Regular = 0x7f150236;

    public static int TextAppearance_Base_Uppercase = 0x7f150237;

    public static int TextAppearance_Office_Action = 0x7f15027d;

    public static int TextInputLayoutAppearance = 0x7f150281;

    public static int Transaction_Button = 0x7f15035e;

    public static int Widget_App_TextInputLayout_NoUnderline = 0x7f15035f;

    public static int Widget_App_TextInputLayout_NoUnderline_Clear = 0x7f150360;

    public static int Widget_Base_Button = 0x7f1503aa;

    public static int Widget_Base_Button_Cash = 0x7f1503ab;

    public static int Widget_Base_Button_Choose = 0x7f1503ac;

    public static int Widget_Base_Button_Clear = 0x7f1503ad;

    public static int Widget_Base_Button_Clear_L = 0x7f1503ae;

    public static int Widget_Base_Button_Clear_M = 0x7f1503af;

    public static int Widget_Base_Button_Clear_S = 0x7f1503b0;

    public static int Widget_Base_Button_Clear_XL = 0x7f1503b1;

    public static int Widget_Base_Button_Disabled = 0x7f1503b2;

    public static int Widget_Base_Button_Disabled_L = 0x7f1503b3;

    public static int Widget_Base_Button_Disabled_M = 0x7f1503b4;

    public static int Widget_Base_Button_Disabled_S = 0x7f1503b5;

    public static int Widget_Base_Button_Disabled_XL = 0x7f1503b6;

    public static int Widget_Base_Button_Ghost = 0x7f1503b7;

    public static int Widget_Base_Button_GhostBlue = 0x7f1503bc;

    public static int Widget_Base_Button_GhostBlue_L = 0x7f1503bd;

    public static int Widget_Base_Button_GhostBlue_L_Text_18 = 0x7f1503be;

    public static int Widget_Base_Button_GhostBlue_M = 0x7f1503bf;

    public static int Widget_Base_Button_GhostBlue_S = 0x7f1503c0;

    public static int Widget_Base_Button_GhostBlue_XL = 0x7f1503c1;

    public static int Widget_Base_Button_Ghost_L = 0x7f1503b8;

    public static int Widget_Base_Button_Ghost_M = 0x7f1503b9;

    public static int Widget_Base_Button_Ghost_S = 0x7f1503ba;

    public static int Widget_Base_Button_Ghost_XL = 0x7f1503bb;

    public static int Widget_Base_Button_Green = 0x7f1503c2;

    public static int Widget_Base_Button_Green_L = 0x7f1503c3;

    public static int Widget_Base_Button_Green_M = 0x7f1503c4;

    public static int Widget_Base_Button_Green_S = 0x7f1503c5;

    public static int Widget_Base_Button_Green_XL = 0x7f1503c6;

    public static int Widget_Base_Button_Login = 0x7f1503c7;

    public static int Widget_Base_Button_Primary = 0x7f1503c8;

    public static int Widget_Base_Button_Primary_L = 0x7f1503c9;

    public static int Widget_Base_Button_Primary_M = 0x7f1503ca;

    public static int Widget_Base_Button_Primary_S = 0x7f1503cb;

    public static int Widget_Base_Button_Primary_XL = 0x7f1503cc;

    public static int Widget_Base_Button_Secondary = 0x7f1503cd;

    public static int Widget_Base_Button_Secondary_L = 0x7f1503ce;

    public static int Widget_Base_Button_Secondary_M = 0x7f1503cf;

    public static int Widget_Base_Button_Secondary_S = 0x7f1503d0;

    public static int Widget_Base_Button_Secondary_XL = 0x7f1503d1;

    public static int Widget_Base_Button_Size = 0x7f1503d2;

    public static int Widget_Base_Button_Size_L = 0x7f1503d3;

    public static int Widget_Base_Button_Size_M = 0x7f1503d4;

    public static int Widget_Base_Button_Size_S = 0x7f1503d5;

    public static int Widget_Base_Button_Size_XL = 0x7f1503d6;

    public static int Widget_Base_IconButton = 0x7f1503d7;

    public static int Widget_Base_IconButton_Ghost = 0x7f1503d8;

    public static int Widget_Base_IconButton_Primary = 0x7f1503d9;

    public static int Widget_Base_IconButton_Secondary = 0x7f1503da;

    public static int Widget_Base_IconButton_Size = 0x7f1503db;

    public static int Widget_Base_IconButton_Size_L = 0x7f1503dc;

    public static int Widget_Base_IconButton_Size_L_Rounded = 0x7f1503dd;

    public static int Widget_Base_IconButton_Size_M = 0x7f1503de;

    public static int Widget_Base_IconButton_Size_M_Rounded = 0x7f1503df;

    public static int Widget_Base_IconButton_Size_S = 0x7f1503e0;

    public static int Widget_Base_IconButton_Size_S_Rounded = 0x7f1503e1;

    public static int Widget_Base_IconButton_Size_XL = 0x7f1503e2;

    public static int Widget_Base_IconButton_Size_XL_Rounded = 0x7f1503e3;

    public static int Widget_Base_Image_L = 0x7f1503e4;

    public static int Widget_Base_Image_M = 0x7f1503e5;

    public static int Widget_Base_Image_S = 0x7f1503e6;

    public static int Widget_Base_Image_XL = 0x7f1503e7;

    public static int Widget_Base_Image_XS = 0x7f1503e8;

    public static int Widget_Base_Image_XXL = 0x7f1503e9;

    public static int Widget_Base_Image_XXS = 0x7f1503ea;

    public static int Widget_Base_KeyButton = 0x7f1503eb;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 0x7f170003;
  }
}
