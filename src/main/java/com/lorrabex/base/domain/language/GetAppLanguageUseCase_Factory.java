/*
 * Builds a fresh GetAppLanguageUseCase on each get() call by taking a LanguageHelper from the
 * stored provider and passing it to newInstance. The two create overloads differ only in the
 * provider type they accept, and the javax variant is adapted through a method reference.
 */
package com.lorrabex.base.domain.language;

import dagger.internal.Provider;

public final class GetAppLanguageUseCase_Factory implements Provider {
  private final Provider languageHelperProvider;

  public GetAppLanguageUseCase_Factory(Provider languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public GetAppLanguageUseCase get() {
    return newInstance((LanguageHelper) languageHelperProvider.get());
  }

  public static GetAppLanguageUseCase_Factory create(javax.inject.Provider languageHelperProvider) {
    return new GetAppLanguageUseCase_Factory(languageHelperProvider::get);
  }

  public static GetAppLanguageUseCase_Factory create(
      Provider languageHelperProvider) {
    return new GetAppLanguageUseCase_Factory(languageHelperProvider);
  }

  public static GetAppLanguageUseCase newInstance(LanguageHelper languageHelper) {
    return new GetAppLanguageUseCase(languageHelper);
  }
}
