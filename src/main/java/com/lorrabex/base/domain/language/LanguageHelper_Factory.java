package com.lorrabex.base.domain.language;

import android.content.Context;

import app.core.CashierPrefs;
import app.core.LifecycleScopes;
import app.core.Provider2;
import app.core.Provider3;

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

  public static LanguageHelper_Factory create(Provider3 contextProvider,
      Provider3 prefProvider) {
    // Each Provider3 is wrapped by LifecycleScopes.asProvider, so both overloads end up storing
    // Provider2 fields.
    return new LanguageHelper_Factory(LifecycleScopes.asProvider(contextProvider),
        LifecycleScopes.asProvider(prefProvider));
  }

  public static LanguageHelper_Factory create(Provider2 contextProvider,
      Provider2 prefProvider) {
    return new LanguageHelper_Factory(contextProvider, prefProvider);
  }

  public static LanguageHelper newInstance(Context context, CashierPrefs pref) {
    return new LanguageHelper(context, pref);
  }
}
