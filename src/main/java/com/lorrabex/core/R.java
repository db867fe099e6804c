package com.lorrabex.core;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int black_10 = 2131099734;
  }
}
