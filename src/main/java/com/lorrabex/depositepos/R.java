package com.lorrabex.depositepos;

public final class R {
  private R() {
  }

  public static final class id {
    public static int btnDeposit;

    public static int line;

    public static int radioGroup;

    public static int titleText;

    public static int wb;

    static {
      id.btnDeposit = 2131361919;
      id.line = 2131362291;
      id.radioGroup = 2131362459;
      id.titleText = 2131362725;
      id.wb = 2131362788;
    }

    private id() {
    }
  }

  public static final class layout {
    public static int dialog_chooose_epos;

    public static int fragment_cash_pay_web;

    public static int item_account;

    static {
      layout.dialog_chooose_epos = 2131558456;
      layout.fragment_cash_pay_web = 2131558481;
      layout.item_account = 2131558520;
    }

    private layout() {
    }
  }
}
