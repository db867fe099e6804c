/*
 * Supplies a new TranslateFlowStringHandler for each get() call. Its GetTranslateUseCase is
 * resolved from the held provider only when get() runs. Callers can build the factory through
 * either create overload or the constructor, and every path reaches the same newInstance.
 */
package com.lorrabex.base.domain.language;

import dagger.internal.Provider;

import com.lorrabex.base.domain.usecase.GetTranslateUseCase;

public final class TranslateFlowStringHandler_Factory implements Provider {
  private final Provider getTranslateUseCaseProvider;

  public TranslateFlowStringHandler_Factory(
      Provider getTranslateUseCaseProvider) {
    this.getTranslateUseCaseProvider = getTranslateUseCaseProvider;
  }

  @Override
  public TranslateFlowStringHandler get() {
    // The cast is unchecked at compile time because the field is a raw Provider, so a mismatched
    // binding fails here at runtime.
    return newInstance((GetTranslateUseCase) getTranslateUseCaseProvider.get());
  }

  public static TranslateFlowStringHandler_Factory create(
      javax.inject.Provider getTranslateUseCaseProvider) {
    // Overload for a javax.inject.Provider source. Wrapping keeps the stored field a Provider.
    return new TranslateFlowStringHandler_Factory(
        getTranslateUseCaseProvider::get);
  }

  public static TranslateFlowStringHandler_Factory create(
      Provider getTranslateUseCaseProvider) {
    return new TranslateFlowStringHandler_Factory(getTranslateUseCaseProvider);
  }

  public static TranslateFlowStringHandler newInstance(GetTranslateUseCase getTranslateUseCase) {
    return new TranslateFlowStringHandler(getTranslateUseCase);
  }
}
