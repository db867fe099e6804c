package com.lorrabex.core.data.api.language;

import app.core.ApiPointSource;
import app.core.ApiServiceFactory;
import app.core.Provider2;

import com.lorrabex.core.data.api.ExceptionHandler;

/**
 * Produces a new ApiTranslationImp per get(). All three fields are untyped Provider2, so swapping
 * their order in the constructor or create would still compile. Keep the order aligned with
 * newInstance.
 */
public final class ApiTranslationImp_Factory implements Provider2 {
  private final Provider2 apiServiceProvider;

  private final Provider2 exceptionHandlerProvider;

  private final Provider2 apiPointSourceProvider;

  public ApiTranslationImp_Factory(Provider2 apiServiceProvider,
      Provider2 exceptionHandlerProvider,
      Provider2 apiPointSourceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.apiPointSourceProvider = apiPointSourceProvider;
  }

  @Override
  public ApiTranslationImp get() {
    // Read in the order service, exception handler, endpoint source. A mismatched provider shows
    // up only as a ClassCastException here.
    return newInstance((ApiServiceFactory) apiServiceProvider.get(),
        (ExceptionHandler) exceptionHandlerProvider.get(),
        (ApiPointSource) apiPointSourceProvider.get());
  }

  public static ApiTranslationImp_Factory create(javax.inject.Provider apiServiceProvider,
      javax.inject.Provider exceptionHandlerProvider,
      javax.inject.Provider apiPointSourceProvider) {
    // Each javax.inject.Provider is adapted to Provider2 before it is stored.
    return new ApiTranslationImp_Factory(apiServiceProvider::get,
        exceptionHandlerProvider::get,
        apiPointSourceProvider::get);
  }

  public static ApiTranslationImp_Factory create(Provider2 apiServiceProvider,
      Provider2 exceptionHandlerProvider,
      Provider2 apiPointSourceProvider) {
    return new ApiTranslationImp_Factory(apiServiceProvider, exceptionHandlerProvider, apiPointSourceProvider);
  }

  public static ApiTranslationImp newInstance(ApiServiceFactory apiService,
      ExceptionHandler exceptionHandler, ApiPointSource apiPointSource) {
    return new ApiTranslationImp(apiService, exceptionHandler, apiPointSource);
  }
}
