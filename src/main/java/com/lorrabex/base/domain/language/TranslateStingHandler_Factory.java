/*
 * Builds a new TranslateStingHandler on each get() call from a GetTranslateUseCase that the stored
 * provider resolves lazily at that moment. The create overloads accept either provider kind.
 */
package com.lorrabex.base.domain.language;

import dagger.internal.Provider;

import com.lorrabex.base.domain.usecase.GetTranslateUseCase;

public final class TranslateStingHandler_Factory implements Provider {
  private final Provider getTranslateUseCaseProvider;

  public TranslateStingHandler_Factory(Provider getTranslateUseCaseProvider) {
    this.getTranslateUseCaseProvider = getTranslateUseCaseProvider;
  }

  @Override
  public TranslateStingHandler get() {
    return newInstance((GetTranslateUseCase) getTranslateUseCaseProvider.get());
  }

  public static TranslateStingHandler_Factory create(
      javax.inject.Provider getTranslateUseCaseProvider) {
    // Adapts a javax.inject.Provider by method reference, so each later get() on this factory
    // calls through to it.
    return new TranslateStingHandler_Factory(
        getTranslateUseCaseProvider::get);
  }

  public static TranslateStingHandler_Factory create(
      Provider getTranslateUseCaseProvider) {
    return new TranslateStingHandler_Factory(getTranslateUseCaseProvider);
  }

  public static TranslateStingHandler newInstance(GetTranslateUseCase getTranslateUseCase) {
    return new TranslateStingHandler(getTranslateUseCase);
  }
}
