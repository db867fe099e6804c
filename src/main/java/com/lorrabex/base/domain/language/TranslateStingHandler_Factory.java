package com.lorrabex.base.domain.language;

import app.core.Provider2;

import com.lorrabex.base.domain.usecase.GetTranslateUseCase;

/**
 * Same shape as the flow handler factory, but it builds TranslateStingHandler. Nothing is kept
 * between get() calls.
 */
public final class TranslateStingHandler_Factory implements Provider2 {
  private final Provider2 getTranslateUseCaseProvider;

  public TranslateStingHandler_Factory(Provider2 getTranslateUseCaseProvider) {
    this.getTranslateUseCaseProvider = getTranslateUseCaseProvider;
  }

  @Override
  public TranslateStingHandler get() {
    // A provider that yields anything other than GetTranslateUseCase fails on this cast.
    return newInstance((GetTranslateUseCase) getTranslateUseCaseProvider.get());
  }

  public static TranslateStingHandler_Factory create(
      javax.inject.Provider getTranslateUseCaseProvider) {
    return new TranslateStingHandler_Factory(
        getTranslateUseCaseProvider::get);
  }

  public static TranslateStingHandler_Factory create(
      Provider2 getTranslateUseCaseProvider) {
    return new TranslateStingHandler_Factory(getTranslateUseCaseProvider);
  }

  public static TranslateStingHandler newInstance(GetTranslateUseCase getTranslateUseCase) {
    return new TranslateStingHandler(getTranslateUseCase);
  }
}
