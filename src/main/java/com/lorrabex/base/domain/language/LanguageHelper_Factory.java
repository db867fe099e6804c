/*
 * Creates a new LanguageHelper on each get() from a Context and a CashierPrefs. Each comes from
 * its own provider at call time, so neither is resolved when the factory is built. Both create
 * overloads and the constructor lead to the same get(), and newInstance is the single place that
 * calls the LanguageHelper constructor.
 */
package com.lorrabex.base.domain.language;

import android.content.Context;

import app.core.CashierPrefs;
import dagger.internal.Provider;

public final class LanguageHelper_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider prefProvider;

  public LanguageHelper_Factory(Provider contextProvider,
      Provider prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LanguageHelper get() {
    // The providers are untyped, so a binding that yields the wrong type only fails here, as a
    // ClassCastException when get() runs.
    return newInstance((Context) contextProvider.get(), (CashierPrefs) prefProvider.get());
  }

  public static LanguageHelper_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider prefProvider) {
    // Each javax.inject.Provider is wrapped as a Provider, so both overloads end up storing
    // Provider fields.
    return new LanguageHelper_Factory(contextProvider::get,
        prefProvider::get);
  }

  public static LanguageHelper_Factory create(Provider contextProvider,
      Provider prefProvider) {
    return new LanguageHelper_Factory(contextProvider, prefProvider);
  }

  public static LanguageHelper newInstance(Context context, CashierPrefs pref) {
    return new LanguageHelper(context, pref);
  }
}
