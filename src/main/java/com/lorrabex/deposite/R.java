package com.lorrabex.deposite;

public final class R {
  private R() {
  }

  public static final class id {
    public static int barrier_operation;

    public static int barrier_player;

    public static int btn_clear;

    public static int btn_clear_et;

    public static int btn_close;

    public static int btn_confirm;

    public static int btn_search;

    public static int btn_send;

    public static int btn_transfer;

    public static int cash_item;

    public static int container_dialog;

    public static int container_user_found;

    public static int dialog_scroll_item;

    public static int et_code;

    public static int et_recipient_id;

    public static int et_sum;

    public static int et_user_id;

    public static int guideline;

    public static int guideline2;

    public static int holder_find_user;

    public static int ic_info;

    public static int image_arrow;

    public static int image_user;

    public static int line_end;

    public static int line_start;

    public static int partnerCheckContainer;

    public static int progress_view;

    public static int shimmer_load_user;

    public static int text_enter_code;

    public static int text_error;

    public static int text_exception;

    public static int text_header;

    public static int text_id;

    public static int text_id_value;

    public static int text_operation;

    public static int text_operation_value;

    public static int text_partner_check;

    public static int text_player;

    public static int text_player_value;

    public static int text_search_exception;

    public static int text_sum;

    public static int text_sum_user;

    public static int text_user_id;

    public static int text_user_name;

    public static int tv_partner_check;

    public static int user_item;

    public static int view_line;

    static {
      id.barrier_operation = 2131361895;
      id.barrier_player = 2131361896;
      id.btn_clear = 2131361925;
      id.btn_clear_et = 2131361928;
      id.btn_close = 2131361933;
      id.btn_confirm = 2131361934;
      id.btn_search = 2131361961;
      id.btn_send = 2131361962;
      id.btn_transfer = 2131361966;
      id.cash_item = 2131361982;
      id.container_dialog = 2131362016;
      id.container_user_found = 2131362024;
      id.dialog_scroll_item = 2131362056;
      id.et_code = 2131362092;
      id.et_recipient_id = 2131362101;
      id.et_sum = 2131362103;
      id.et_user_id = 2131362105;
      id.guideline = 2131362198;
      id.guideline2 = 2131362199;
      id.holder_find_user = 2131362206;
      id.ic_info = 2131362218;
      id.image_arrow = 2131362230;
      id.image_user = 2131362242;
      id.line_end = 2131362294;
      id.line_start = 2131362297;
      id.partnerCheckContainer = 2131362433;
      id.progress_view = 2131362455;
      id.shimmer_load_user = 2131362513;
      id.text_enter_code = 2131362626;
      id.text_error = 2131362627;
      id.text_exception = 2131362629;
      id.text_header = 2131362634;
      id.text_id = 2131362636;
      id.text_id_value = 2131362640;
      id.text_operation = 2131362660;
      id.text_operation_value = 2131362661;
      id.text_partner_check = 2131362664;
      id.text_player = 2131362666;
      id.text_player_value = 2131362667;
      id.text_search_exception = 2131362671;
      id.text_sum = 2131362684;
      id.text_sum_user = 2131362685;
      id.text_user_id = 2131362699;
      id.text_user_name = 2131362701;
      id.tv_partner_check = 2131362754;
      id.user_item = 2131362765;
      id.view_line = 2131362776;
    }

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_deposit;

    public static int dialog_deposit_confirm;

    public static int dialog_withdraw;

    public static int dialog_withdrw_code;

    public static int fragment_find_user;

    public static int holder_find_user;

    public static int holder_find_user_shimer;

    static {
      layout.dialog_deposit = 2131558460;
      layout.dialog_deposit_confirm = 2131558461;
      layout.dialog_withdraw = 2131558468;
      layout.dialog_withdrw_code = 2131558469;
      layout.fragment_find_user = 2131558483;
      layout.holder_find_user = 2131558513;
      layout.holder_find_user_shimer = 2131558514;
    }

    private layout() {
    }
  }

  public static final class style {
    public static int FullScreenDialog;

    static {
      style.FullScreenDialog = 2132083017;
    }

    private style() {
    }
  }
}
