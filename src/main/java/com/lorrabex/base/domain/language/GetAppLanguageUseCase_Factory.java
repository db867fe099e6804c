package com.lorrabex.base.domain.language;

import app.core.Provider2;

/**
 * Builds a new GetAppLanguageUseCase on every get(). Nothing is cached here, so any sharing comes
 * from the wrapped provider.
 */
public final class GetAppLanguageUseCase_Factory implements Provider2 {
  private final Provider2 languageHelperProvider;

  public GetAppLanguageUseCase_Factory(Provider2 languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public GetAppLanguageUseCase get() {
    // A provider that yields anything other than a LanguageHelper fails on this cast, not at
    // construction.
    return newInstance((LanguageHelper) languageHelperProvider.get());
  }

  public static GetAppLanguageUseCase_Factory create(javax.inject.Provider languageHelperProvider) {
    return new GetAppLanguageUseCase_Factory(languageHelperProvider::get);
  }

  public static GetAppLanguageUseCase_Factory create(
      Provider2 languageHelperProvider) {
    return new GetAppLanguageUseCase_Factory(languageHelperProvider);
  }

  public static GetAppLanguageUseCase newInstance(LanguageHelper languageHelper) {
    return new GetAppLanguageUseCase(languageHelper);
  }
}
