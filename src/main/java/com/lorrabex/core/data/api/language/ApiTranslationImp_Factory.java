package com.lorrabex.core.data.api.language;

import app.core.ApiPointSource;
import app.core.ApiServiceFactory;
import dagger.internal.Provider;

import com.lorrabex.core.data.api.ExceptionHandler;

/**
 * Produces a new ApiTranslationImp per get(). All three fields are untyped Provider, so swapping
 * their order in the constructor or create would still compile. Keep the order aligned with
 * newInstance.
 */
public final class ApiTranslationImp_Factory implements Provider {
  private final Provider apiServiceProvider;

  private final Provider exceptionHandlerProvider;

  private final Provider apiPointSourceProvider;

  public ApiTranslationImp_Factory(Provider apiServiceProvider,
      Provider exceptionHandlerProvider,
      Provider apiPointSourceProvider) {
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
    // Each javax.inject.Provider is adapted to Provider before it is stored.
    return new ApiTranslationImp_Factory(apiServiceProvider::get,
        exceptionHandlerProvider::get,
        apiPointSourceProvider::get);
  }

  public static ApiTranslationImp_Factory create(Provider apiServiceProvider,
      Provider exceptionHandlerProvider,
      Provider apiPointSourceProvider) {
    return new ApiTranslationImp_Factory(apiServiceProvider, exceptionHandlerProvider, apiPointSourceProvider);
  }

  public static ApiTranslationImp newInstance(ApiServiceFactory apiService,
      ExceptionHandler exceptionHandler, ApiPointSource apiPointSource) {
    return new ApiTranslationImp(apiService, exceptionHandler, apiPointSource);
  }
}
