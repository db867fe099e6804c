/*
 * Builds TranslateRepositoryImp instances for Dagger from three providers: the ApiTranslation, the
 * TranslateStringDao and the TranslateStringMapper. Each call to get asks every provider for a
 * value and hands the three to newInstance. Whether those dependencies are shared between
 * instances depends on the providers passed in, not on this factory.
 */
package com.lorrabex.core.data.repository.language;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorrabex.core.data.api.language.ApiTranslation;
import com.lorrabex.core.data.db.language.TranslateStringDao;
import com.lorrabex.core.data.mapper.TranslateStringMapper;

public final class TranslateRepositoryImp_Factory implements Provider<TranslateRepositoryImp> {
  private final Provider<ApiTranslation> apiProvider;

  private final Provider<TranslateStringDao> translateStringDaoProvider;

  private final Provider<TranslateStringMapper> mapperProvider;

  public TranslateRepositoryImp_Factory(final Provider<ApiTranslation> apiProvider,
      final Provider<TranslateStringDao> translateStringDaoProvider,
      final Provider<TranslateStringMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.translateStringDaoProvider = translateStringDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TranslateRepositoryImp get() {
    // Reads the providers in constructor argument order: api, then dao, then mapper.
    return newInstance(apiProvider.get(), translateStringDaoProvider.get(), mapperProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so callers
   * holding that provider type can still build the factory.
   */
  public static TranslateRepositoryImp_Factory create(
      final javax.inject.Provider<ApiTranslation> apiProvider,
      final javax.inject.Provider<TranslateStringDao> translateStringDaoProvider,
      final javax.inject.Provider<TranslateStringMapper> mapperProvider) {
    return new TranslateRepositoryImp_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(translateStringDaoProvider), Providers.asDaggerProvider(mapperProvider));
  }

  /**
   * Builds the repository directly from ready dependencies, without any providers.
   */
  public static TranslateRepositoryImp newInstance(final ApiTranslation api,
      final TranslateStringDao translateStringDao, final TranslateStringMapper mapper) {
    return new TranslateRepositoryImp(api, translateStringDao, mapper);
  }

  /**
   * Overload for dagger.internal.Provider arguments, which are stored as given with no wrapping.
   */
  public static TranslateRepositoryImp_Factory create(final Provider<ApiTranslation> apiProvider,
      final Provider<TranslateStringDao> translateStringDaoProvider,
      final Provider<TranslateStringMapper> mapperProvider) {
    return new TranslateRepositoryImp_Factory(apiProvider, translateStringDaoProvider, mapperProvider);
  }
}
