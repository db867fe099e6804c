package com.lorrabex.history;

public final class R {
  private R() {
  }

  public static final class id {
    public static int barrier_cash_id;

    public static int barrier_cashier;

    public static int barrier_id_user;

    public static int barrier_operation;

    public static int barrier_status;

    public static int barrier_sum;

    public static int btn_cancel;

    public static int btn_clear_et;

    public static int btn_download;

    public static int btn_filter_all;

    public static int btn_filter_deposit;

    public static int btn_filter_withdraw;

    public static int btn_search;

    public static int card_deposit;

    public static int card_withdraw;

    public static int container_dialog;

    public static int dialog_scroll_item;

    public static int et_search;

    public static int et_user_id;

    public static int flow_deposit;

    public static int flow_withdraw;

    public static int ic_deposit;

    public static int ic_notification;

    public static int ic_withdraw;

    public static int image_cancel;

    public static int image_type;

    public static int iv_close;

    public static int iv_download_header;

    public static int line_end;

    public static int line_start;

    public static int menu_calendar_button;

    public static int progress_view;

    public static int recycler_view;

    public static int refresh_layout;

    public static int root_view;

    public static int text_cash_id;

    public static int text_cash_id_value;

    public static int text_cashier;

    public static int text_cashier_value;

    public static int text_csv;

    public static int text_currency_name;

    public static int text_date;

    public static int text_deposit_sum;

    public static int text_deposit_title;

    public static int text_description;

    public static int text_empty_transactions;

    public static int text_error_transactions;

    public static int text_header;

    public static int text_id_operation;

    public static int text_id_user;

    public static int text_id_user_value;

    public static int text_operation;

    public static int text_operation_value;

    public static int text_status;

    public static int text_status_value;

    public static int text_sum;

    public static int text_sum_value;

    public static int text_time;

    public static int text_transaction_id;

    public static int text_user_id;

    public static int text_withdraw_sum;

    public static int text_withdraw_title;

    public static int text_xls;

    public static int view_badge_container;

    public static int view_line;

    public static int view_line_2;

    static {
      id.barrier_cash_id = 2131361892;
      id.barrier_cashier = 2131361893;
      id.barrier_id_user = 2131361894;
      id.barrier_operation = 2131361895;
      id.barrier_status = 2131361897;
      id.barrier_sum = 2131361898;
      id.btn_cancel = 2131361924;
      id.btn_clear_et = 2131361928;
      id.btn_download = 2131361939;
      id.btn_filter_all = 2131361942;
      id.btn_filter_deposit = 2131361943;
      id.btn_filter_withdraw = 2131361944;
      id.btn_search = 2131361961;
      id.card_deposit = 2131361978;
      id.card_withdraw = 2131361979;
      id.container_dialog = 2131362016;
      id.dialog_scroll_item = 2131362056;
      id.et_search = 2131362102;
      id.et_user_id = 2131362105;
      id.flow_deposit = 2131362177;
      id.flow_withdraw = 2131362178;
      id.ic_deposit = 2131362214;
      id.ic_notification = 2131362219;
      id.ic_withdraw = 2131362221;
      id.image_cancel = 2131362231;
      id.image_type = 2131362241;
      id.iv_close = 2131362263;
      id.iv_download_header = 2131362264;
      id.line_end = 2131362294;
      id.line_start = 2131362297;
      id.menu_calendar_button = 2131362335;
      id.progress_view = 2131362455;
      id.recycler_view = 2131362466;
      id.refresh_layout = 2131362467;
      id.root_view = 2131362480;
      id.text_cash_id = 2131362594;
      id.text_cash_id_value = 2131362595;
      id.text_cashier = 2131362598;
      id.text_cashier_value = 2131362600;
      id.text_csv = 2131362611;
      id.text_currency_name = 2131362612;
      id.text_date = 2131362614;
      id.text_deposit_sum = 2131362617;
      id.text_deposit_title = 2131362618;
      id.text_description = 2131362620;
      id.text_empty_transactions = 2131362624;
      id.text_error_transactions = 2131362628;
      id.text_header = 2131362634;
      id.text_id_operation = 2131362637;
      id.text_id_user = 2131362638;
      id.text_id_user_value = 2131362639;
      id.text_operation = 2131362660;
      id.text_operation_value = 2131362661;
      id.text_status = 2131362677;
      id.text_status_value = 2131362680;
      id.text_sum = 2131362684;
      id.text_sum_value = 2131362686;
      id.text_time = 2131362693;
      id.text_transaction_id = 2131362698;
      id.text_user_id = 2131362699;
      id.text_withdraw_sum = 2131362704;
      id.text_withdraw_title = 2131362705;
      id.text_xls = 2131362706;
      id.view_badge_container = 2131362775;
      id.view_line = 2131362776;
      id.view_line_2 = 2131362777;
    }

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_choose_file_export_format;

    public static int dialog_find_user;

    public static int dialog_operation_details;

    public static int fragment_history;

    public static int history_calendar_button;

    public static int holder_history_item;

    static {
      layout.dialog_choose_file_export_format = 2131558457;
      layout.dialog_find_user = 2131558462;
      layout.dialog_operation_details = 2131558464;
      layout.fragment_history = 2131558484;
      layout.history_calendar_button = 2131558510;
      layout.holder_history_item = 2131558515;
    }

    private layout() {
    }
  }

  public static final class menu {
    public static int history_toolbar_menu;

    static {
      menu.history_toolbar_menu = 2131689474;
    }

    private menu() {
    }
  }
}
