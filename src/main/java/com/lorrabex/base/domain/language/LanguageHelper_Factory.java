package com.lorrabex.base.domain.language;

import android.content.Context;

import app.core.CashierPrefs;
import app.core.Provider2;

/**
 * Creates a fresh LanguageHelper on every get(), pulling the Context and CashierPrefs from their
 * providers each time.
 */
public final class LanguageHelper_Factory implements Provider2 {
  private final Provider2 contextProvider;

  private final Provider2 prefProvider;

  public LanguageHelper_Factory(Provider2 contextProvider,
      Provider2 prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LanguageHelper get() {
    // A provider of the wrong type surfaces only as a ClassCastException here.
    return newInstance((Context) contextProvider.get(), (CashierPrefs) prefProvider.get());
  }

  public static LanguageHelper_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider prefProvider) {
    // Each javax.inject.Provider is wrapped as a Provider2, so both overloads end up storing
    // Provider2 fields.
    return new LanguageHelper_Factory(contextProvider::get,
        prefProvider::get);
  }

  public static LanguageHelper_Factory create(Provider2 contextProvider,
      Provider2 prefProvider) {
    return new LanguageHelper_Factory(contextProvider, prefProvider);
  }

  public static LanguageHelper newInstance(Context context, CashierPrefs pref) {
    return new LanguageHelper(context, pref);
  }
}
