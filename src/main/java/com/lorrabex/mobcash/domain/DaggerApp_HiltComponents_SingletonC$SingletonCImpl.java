/*
 * Builds and hands out the application-wide object graph for a Hilt singleton component: remote
 * sources, repositories, DAOs, converters, helpers and use-case providers. Objects come from two
 * places: 31 Provider fields, each set once to a ScopedProvider wrapping a
 * SingletonProviderFactory that holds this component and an index, and private factory methods
 * that construct a fresh object tree on every call. Many of those methods go through apiService(),
 * so each remote source gets its own HttpClientFactory while reading the shared CashierPrefs and
 * DeviceHashProvider providers. The constructor stores the four modules and then runs initialize
 * and initialize2, which must both finish before any Provider field is read. Public static
 * accessors let code outside the class, such as the provider factory and component builders, reach
 * the private fields and methods.
 */
package com.lorrabex.mobcash.domain;

import kotlin.jvm.internal.Intrinsics;
import app.core.HttpClientProvidesModule;
import app.core.PreferencesProvidesModule;
import app.core.OkHttpClientProvidesModule;

import android.content.Context;

import app.core.OperatorMessageConverter;
import app.core.FinanceRepository;
import app.core.RegisterRequestMapper;
import app.core.DateFormatter;
import app.core.LimitHistoryApi;
import app.core.MediaAttachmentMapper;
import app.core.WebSocketUserRegistry;
import app.core.MessageIdProvider;
import app.core.LoggerApi;
import app.core.FileItemMapper;
import app.core.RegisterDataRepository;
import app.core.LoginBuilder;
import app.core.HttpClientFactory;
import app.core.SourceSix;
import app.core.ErrorSource;
import app.core.ApiPrefs;
import app.core.PushTokenRefresher;
import app.core.DataStoreEngine;
import app.core.DataRepository;
import app.core.DateFormatHelper;
import app.core.ScopedProvider;
import app.core.TempMessageBuilder;
import app.core.AppLogger;
import app.core.ApiProvider;
import app.core.FileDownloader;
import app.core.TransactionsRepository;
import app.core.PartnerSource;
import app.core.UpdateSource;
import app.core.BaseUrlProvider;
import app.core.AuthRepository;
import app.core.DepositEposRepository;
import app.core.SourceTwo;
import app.core.SessionRepository;
import app.core.ApiServiceFactory;
import app.core.SourceOne;
import app.core.TextUpdatingInterceptor;
import app.core.WebSocketViewModel;
import app.core.ApiSessionHolder;
import app.core.CashierPrefs;
import app.core.NotificationsRepository;
import app.core.DepositApiHolder;
import app.core.ApiSource;
import app.core.MessageInfoHolder;
import app.core.PartnerCheckRepository;
import app.core.DeviceInfo;
import app.core.AppInfo;
import android.content.BroadcastReceiver;
import app.core.SourceEight;
import app.core.LoginRepository;
import app.core.ApiService;
import app.core.DeviceInfoBuilder;
import app.core.DeviceHashProvider;
import app.core.TokenApi;
import dagger.internal.Provider;
import app.core.FileUploader;
import app.core.ApiDataRepository;
import app.core.UserMessageConverter;
import app.core.AppUpdateRepositoryImp;
import app.core.HistoryApiHolder;
import app.core.TokenHolder;

import com.lorrabex.base.domain.language.LanguageHelper;
import com.lorrabex.base.domain.usecase.GetTranslateUseCase;
import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.core.data.api.language.ApiTranslationImp;
import com.lorrabex.core.data.db.AppDatabase;
import com.lorrabex.core.data.db.language.TranslateStringDao;
import com.lorrabex.core.data.db.register.ContactDataDao;
import com.lorrabex.core.data.db.register.CountriesDao;
import com.lorrabex.core.data.db.register.PersonalDataDao;
import com.lorrabex.core.data.mapper.TranslateStringMapper;
import com.lorrabex.core.data.repository.language.TranslateRepositoryImp;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.Set;

/**
 * Overrides the builder and injection methods of App_HiltComponents$SingletonC. Long-lived state
 * is held only in the final module fields and the Provider fields; every private factory method
 * builds its objects on demand.
 */
public final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl extends App_HiltComponents$SingletonC {

  /**
   * Supplies the application Context. Every method that needs one passes this module to
   * ApplicationContextModule_ProvideContextFactory.provideContext instead of keeping the Context
   * in a field.
   */
  private final ApplicationContextModule applicationContextModule;
  /**
   * Set by a field initializer, which Java runs after the superclass constructor and before the
   * constructor body. It therefore already refers to this object when initialize passes it to each
   * SingletonProviderFactory and when the builders receive it.
   */
  private final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
  /**
   * Stored only so getProviderFactory can return it; no factory method in this class reads it.
   */
  private final HttpClientProvidesModule providerFactory;
    /**
     * Stored only so getSupportProviderFactory can return it; no factory method in this class
     * reads it.
     */
    private final PreferencesProvidesModule supportProviderFactory;

    /**
     * Private, so outside code goes through the public overload. The four module fields are stored
     * first, and then initialize and initialize2 fill every Provider field. Until both return, all
     * Provider fields are null, so a Provider.get() placed before those two calls would throw
     * NullPointerException.
     */
    private DaggerApp_HiltComponents_SingletonC$SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam,
            OkHttpClientProvidesModule notificationModuleParam,
            HttpClientProvidesModule providerFactoryParam,
            PreferencesProvidesModule supportProviderFactoryParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.providerFactory = providerFactoryParam;
        this.supportProviderFactory = supportProviderFactoryParam;
        this.notificationModule = notificationModuleParam;

        initialize(applicationContextModuleParam, notificationModuleParam, providerFactoryParam, supportProviderFactoryParam);
        initialize2(applicationContextModuleParam, notificationModuleParam, providerFactoryParam, supportProviderFactoryParam);
    }

    /**
     * Forwards the four modules unchanged to the private constructor, which does all of the setup.
     */
    public DaggerApp_HiltComponents_SingletonC$SingletonCImpl(
            ApplicationContextModule applicationContextModuleParam,
            OkHttpClientProvidesModule notificationModuleParam,
            HttpClientProvidesModule providerFactoryParam,
            PreferencesProvidesModule supportProviderFactoryParam,
            int unused) {
        this(applicationContextModuleParam, notificationModuleParam, providerFactoryParam, supportProviderFactoryParam);
    }

  /**
   * Declared after the constructors but still final. Java only requires the constructor to assign
   * it exactly once, and it does so before initialize runs.
   */
  private final OkHttpClientProvidesModule notificationModule;

  /**
   * Only wraps factories and calls no Provider.get(), so the order of assignments here does not
   * affect the result, even where indices are out of sequence (11 and 12 before 10, and 8 through
   * 14 before 7). Together with initialize2 this assigns all 31 Provider fields, and each index
   * from 0 to 30 appears exactly once across the two methods.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam, final OkHttpClientProvidesModule notificationModuleParam, final HttpClientProvidesModule providerFactoryParam, final PreferencesProvidesModule supportProviderFactoryParam) {

      this.dataPrefProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 0));
      this.provideNavigationProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 1));
      this.providesPermissionManagerProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 2));
      this.deviceHashProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 3));
      this.exceptionHandlerProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 4));
      this.provideDatabaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 5));
      this.checkInternetChangeUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 6));

      this.apiSupportImplProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 8));
      this.provideSupportLoginBuilderProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 9));

      this.providesCoroutineScopeProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 11));
      this.webSocketFlowConvertorProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 12));
      this.provideWebSocketProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 10));

      this.downloadFileManagerProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 13));
      this.messageInfoProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 14));

      this.getUnreadMessageUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 7));
      this.receiveMessageUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 15));
      this.sendMessageUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 16));
      this.loginSupportUserCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 17));
      this.getMessageHistoryUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 18));
      this.mediaLinkUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 19));
      this.updateMessageUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 20));
      this.provideUploadMediaUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 21));
      this.readMessageUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 22));
      this.receiveExceptionUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 23));
      this.getLoadFakeMessageUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 24));
    }

  /**
   * Assigns the remaining six Provider fields, indices 25 to 30, again with some out of sequence
   * (28 before 27, 30 before 29). It runs after initialize only because the constructor calls it
   * second; it reads none of the fields initialize sets.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationContextModule applicationContextModuleParam, final OkHttpClientProvidesModule notificationModuleParam, final HttpClientProvidesModule providerFactoryParam, final PreferencesProvidesModule supportProviderFactoryParam) {

      this.getMessageHistoryReconnectUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 25));
      this.downloadFileUseCaseProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 26));
      this.providesStatisticsNotificationManagerProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 28));
      this.provideStatisticsNotificationBuilderProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 27));
      this.provideNotificationManagerProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 30));
      this.provideNotificationBuilderProvider = ScopedProvider.wrap(new SingletonProviderFactory(singletonCImpl, 29));

    }
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Every call returns the same empty set.
        return ImmutableSet.of();
    }

    @Override
    public void injectRestartServiceReceiver(BroadcastReceiver restartServiceReceiver) {
    }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Every call returns a new builder. Each builder shares this singleton component, so child
    // components see the same Provider instances.
    return new ServiceAndRetainedComponentBuilder(singletonCImpl);
  }

  /**
   * Each call creates a new ServiceAndRetainedComponentBuilder and returns only its
   * retainedBuilder field. Two calls therefore yield builders from two distinct outer objects,
   * both tied to this component.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ServiceAndRetainedComponentBuilder(singletonCImpl).retainedBuilder;
  }

  /**
   * The App passed in gets its LanguageHelper filled in; the value injectApp2 returns is
   * discarded.
   */
  @Override
  public void injectApp(App app) {
    injectApp2(app);
  }

  /**
   * Writes the App's languageHelper field directly from this package, so that field cannot be
   * private. The helper is a new instance, separate from any later languageHelper() result.
   */
  private App injectApp2(App instance) {
      instance.languageHelper = languageHelper();
    return instance;
  }

  private AppInfo appInfo() {
    // A new AppInfo is built per call.
    return new AppInfo(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), null);
  }

  private UpdateSource apiAppUpdateImp() {
    // Provider.get() is cast at each use, so the type is only checked at run time. If an index
    // yields another type, the ClassCastException is raised when this method runs, not when the
    // component is built.
    return new UpdateSource(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  /**
   * Called from six places in this class: injectApp2, httpClientProvider, dateConvertor,
   * loginRequestBuilder, getTranslateUseCase and getLanguageHelper. Each call returns a separate
   * LanguageHelper that reads the shared dataPrefProvider and the application context.
   */
  private LanguageHelper languageHelper() {
    return new LanguageHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (CashierPrefs) dataPrefProvider.get());
  }

  private HttpClientFactory httpClientProvider() {
        // A method that is not backed by a Provider field builds a new object on every call. One
        // apiService() call therefore creates a new HttpClientFactory, DeviceInfo, AppInfo and
        // LanguageHelper. Only the CashierPrefs and DeviceHashProvider values come from the shared
        // providers.
        return new HttpClientFactory((CashierPrefs) dataPrefProvider.get(), (DeviceHashProvider) deviceHashProvider.get(),  device(), appInfo(), languageHelper());
  }


  /**
   * Every remote-source method below calls this, so no two remote sources share an
   * ApiServiceFactory or HttpClientFactory. For example, registerRepositoryImp calls
   * apiRegisterImp, which calls apiService, and that builds one HttpClientFactory holding its own
   * DeviceInfo, AppInfo and LanguageHelper.
   */
  private ApiServiceFactory apiService() {
    return new ApiServiceFactory(httpClientProvider());
  }

  private DataStoreEngine dataStoreEngine() {
      Object defaultEngine = DataStoreEngine.DEFAULT;
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Intrinsics.checkNotNullParameter(context, "context");

    // The context is looked up and passed to Intrinsics.checkNotNullParameter under the name "context", but a new
    // DataStoreEngine is created on each call without arguments.
    return new DataStoreEngine();
  }

  /**
   * Throws from checkNotNullParameter if the context factory yields null. Otherwise it returns a
   * new DeviceInfo, which is created with no arguments.
   */
  private DeviceInfo device() {
      Intrinsics.checkNotNullParameter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), "context");
      return new DeviceInfo();
  }


  private DateFormatHelper dateConvertor() {
    // A new LanguageHelper is built with each DateFormatHelper. Only
    // CashierPrefs is shared.
    return new DateFormatHelper((CashierPrefs) dataPrefProvider.get(), null, languageHelper());
  }

  /**
   * One call creates two LanguageHelper instances: one inside the HttpClientFactory that
   * apiLimitHistoryImpl builds through apiService, and one inside dateConvertor. The middle
   * argument is the kotlin.Unit singleton, not a built object.
   */
  private TransactionsRepository limitHistoryRepositoryImpl() {
    return new TransactionsRepository(apiLimitHistoryImpl(), kotlin.Unit.INSTANCE, dateConvertor());
  }

  /**
   * Resolves its values in this order: apiLoggerImp (which builds and checks a full apiService
   * graph), device, the hash provider, appInfo, then the prefs provider. One call therefore
   * creates two DeviceInfo and two AppInfo instances (one pair inside that HttpClientFactory, one
   * pair here) plus one LanguageHelper. A null among the five values throws at its named check,
   * before AppLogger is constructed.
   */
  private AppLogger logger() {
      LoggerApi apiLogger = apiLoggerImp();
      DeviceInfo deviceInfo = device();
      DeviceHashProvider deviceHash = (DeviceHashProvider) deviceHashProvider.get();
      AppInfo info = appInfo();
      CashierPrefs dataPref = (CashierPrefs) dataPrefProvider.get();
      Intrinsics.checkNotNullParameter(apiLogger, "apiLogger");
      Intrinsics.checkNotNullParameter(deviceInfo, "device");
      Intrinsics.checkNotNullParameter(deviceHash, "deviceHash");
      Intrinsics.checkNotNullParameter(info, "appInfo");
      Intrinsics.checkNotNullParameter(dataPref, "dataPref");

      // AppLogger is built with no arguments. The values above are only passed to Intrinsics.checkNotNullParameter together
      // with their names.
      return new AppLogger();
  }


  /**
   * Follows the pattern most remote sources here share: a fresh apiService graph, the shared
   * ExceptionHandler and a new BaseUrlProvider. Only limitHistoryRepositoryImpl calls it.
   */
  private LimitHistoryApi apiLimitHistoryImpl() {
        return new LimitHistoryApi(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  /**
   * The ApiServiceFactory is built and null-checked, and then LoggerApi is created with no
   * arguments. Each call still constructs a full HttpClientFactory tree with its DeviceInfo,
   * AppInfo and LanguageHelper.
   */
  private LoggerApi apiLoggerImp() {
    Intrinsics.checkNotNullParameter(apiService(), "apiService");
    return new LoggerApi();
  }

    private ApiTranslationImp apiTranslationImp() {
        return new ApiTranslationImp(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
    }

  /**
   * Combines a remote source, the translation DAO and a new mapper. Every call builds all three,
   * and the DAO is taken from the shared database provider.
   */
  private TranslateRepositoryImp translateRepositoryImp() {
    TranslateRepositoryImp result = new TranslateRepositoryImp(
            apiTranslationImp(),
            translateStringDao(),
            new TranslateStringMapper());

    return result;
  }

  /**
   * Reads the shared database provider, checks it, and asks it for the DAO.
   * checkNotNullFromProvides throws NullPointerException if the database returns null, so callers
   * never receive a null DAO. countriesDao, personalDataDao and contactDataDao follow the same
   * three steps.
   */
  private TranslateStringDao translateStringDao() {
      AppDatabase database = (AppDatabase) provideDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      TranslateStringDao dao = database.translateStringDao();

      Preconditions.checkNotNullFromProvides(dao);

    return dao;
  }

  /**
   * Each call holds two LanguageHelper instances: the one passed here and the one inside the
   * HttpClientFactory that translateRepositoryImp reaches through apiTranslationImp and
   * apiService. Apart from getTranslateRepositoryImp, this is the only place that builds a
   * TranslateRepositoryImp.
   */
  private GetTranslateUseCase getTranslateUseCase() {
    GetTranslateUseCase useCase = new GetTranslateUseCase(
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
            translateRepositoryImp(),
            languageHelper()
    );

    return useCase;
  }

  /**
   * Called only by registerRepositoryImp. personalDataDao and contactDataDao are likewise called
   * only from there.
   */
  private CountriesDao countriesDao() {
    AppDatabase database = (AppDatabase) provideDatabaseProvider.get();
    Intrinsics.checkNotNullParameter(database, "database");
    CountriesDao dao = database.countriesDao();

      Preconditions.checkNotNullFromProvides(dao);

    return dao;
  }

  private PersonalDataDao personalDataDao() {
    AppDatabase database = (AppDatabase) provideDatabaseProvider.get();
    Intrinsics.checkNotNullParameter(database, "database");
    PersonalDataDao dao = database.personalDataDao();

      Preconditions.checkNotNullFromProvides(dao);

    return dao;
  }
    private ContactDataDao contactDataDao() {
        AppDatabase database = (AppDatabase) provideDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "database");
        ContactDataDao dao = database.contactDataDao();

        Preconditions.checkNotNullFromProvides(dao);

        return dao;
    }

  private SourceTwo apiRegisterImp() {
    return new SourceTwo(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  /**
   * Called only from loginRepositoryImp. It pairs a new LanguageHelper with the shared hash
   * provider.
   */
  private DeviceInfoBuilder loginRequestBuilder() {
      DeviceInfoBuilder builder =
              new DeviceInfoBuilder(
                      languageHelper(),
                      (DeviceHashProvider) deviceHashProvider.get());

      return builder;
  }
    /**
     * Creates two separate TokenHolder instances, with the arguments 8 and 7, in the second and
     * fourth argument positions. All three DAOs come from the same database Provider object, and
     * the prefs value comes from the shared dataPrefProvider.
     */
    private RegisterDataRepository registerRepositoryImp() {
        RegisterDataRepository repository =
                new RegisterDataRepository(
                        apiRegisterImp(),
                        new TokenHolder(8),
                        new RegisterRequestMapper(),
                        new TokenHolder(7),
                        contactDataDao(),
                        personalDataDao(),
                        countriesDao(),
                        (CashierPrefs) dataPrefProvider.get()
                );

        return repository;
  }

  private SourceSix apiLoginImp() {
    return new SourceSix(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

    /**
     * Builds two LanguageHelper instances per call: one through the apiService call inside
     * apiLoginImp, and one through loginRequestBuilder.
     */
    private LoginRepository loginRepositoryImp() {
         LoginRepository repository =
                 new LoginRepository(
                         apiLoginImp(),
                         (CashierPrefs) dataPrefProvider.get(),
                         loginRequestBuilder());

         return repository;
    }

  /**
   * Only the static getApiGeoImp calls this; no repository in this class wraps it.
   */
  private SourceEight apiGeoImp() {
    return new SourceEight(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

    /**
     * Takes no prefs or hash argument directly. Those providers are read only inside the
     * HttpClientFactory that apiPartnerCheckImpl builds.
     */
    private PartnerCheckRepository partnerCheckRepositoryImpl() {
        return new PartnerCheckRepository(apiPartnerCheckImpl());
    }

    private PartnerSource apiPartnerCheckImpl() {
        return new PartnerSource(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
    }

  /**
   * Passes the hash and prefs values directly, in addition to the reads inside the
   * HttpClientFactory. One call therefore reads dataPrefProvider three times (HttpClientFactory,
   * its LanguageHelper, and here) and deviceHashProvider twice.
   */
  private NotificationsRepository notificationsRepositoryImpl() {
      NotificationsRepository repository = new NotificationsRepository(
              apiNotificationsImpl(),
              (DeviceHashProvider) deviceHashProvider.get(),
              (CashierPrefs) dataPrefProvider.get()
      );

      return repository;
  }

    private ApiProvider apiNotificationsImpl() {
        return new ApiProvider(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
    }

  /**
   * Passes the prefs value alongside the remote source, so dataPrefProvider is read here as well
   * as twice inside the apiService graph.
   */
  private ApiDataRepository settingsRepositoryImp() {
      ApiDataRepository repository =
              new ApiDataRepository(
                      apiSettingsImp(),
                      (CashierPrefs) dataPrefProvider.get()
              );

      return repository;
  }

  private ApiSource apiSettingsImp() {
    return new ApiSource(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  private ApiSessionHolder apiSessionImp() {
    return new ApiSessionHolder(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  /**
   * Follows the same pattern as notificationsRepositoryImpl: prefs and hash are passed directly,
   * on top of the reads the HttpClientFactory already makes.
   */
  private SessionRepository sessionRepositoryImp() {
      SessionRepository repository = new SessionRepository(apiSessionImp(),
              (CashierPrefs) dataPrefProvider.get(), (DeviceHashProvider) deviceHashProvider.get());

      return repository;
  }

    private HistoryApiHolder apiHistoryImp() {
        return new HistoryApiHolder(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
    }

  /**
   * A new ApiPrefs is returned on each call, wrapping a new HistoryApiHolder and the shared prefs
   * value. verificationRepositoryImpl builds its DataRepository the same way.
   */
  private ApiPrefs historyRepositoryImp() {
      ApiPrefs repository = new ApiPrefs(apiHistoryImp(), (CashierPrefs) dataPrefProvider.get());

      return repository;
  }

  private ErrorSource apiVerificationImpl() {
    return new ErrorSource(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  private DataRepository verificationRepositoryImpl() {
      DataRepository repository = new DataRepository(apiVerificationImpl(), (CashierPrefs) dataPrefProvider.get());

      return repository;
  }


  /**
   * Only the static getTokenRepositoryImp calls this. The chain through apiTokenImp never reads
   * exceptionHandlerProvider.
   */
  private AuthRepository tokenRepositoryImp() {
    return new AuthRepository(apiTokenImp(), (CashierPrefs) dataPrefProvider.get());
  }

  private SourceOne apiDepositEPOSImp() {
    return new SourceOne(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  /**
   * Unlike the other remote sources built with apiService, this one receives no ExceptionHandler,
   * only the ApiServiceFactory and a new BaseUrlProvider.
   */
  private TokenApi apiTokenImp() {
    return new TokenApi(apiService(), new BaseUrlProvider());
  }


  private DepositEposRepository depositEPOSRepositoryImp() {
    return new DepositEposRepository(apiDepositEPOSImp(), (CashierPrefs) dataPrefProvider.get());
  }

  private DepositApiHolder apiDepositImp() {
        return new DepositApiHolder(apiService(), (ExceptionHandler) exceptionHandlerProvider.get(), new BaseUrlProvider());
  }

  /**
   * Passes prefs and hash directly, like sessionRepositoryImp, on top of the HttpClientFactory's
   * own reads of both providers.
   */
  private FinanceRepository financeRepositoryImp() {
    return new FinanceRepository(apiDepositImp(), (CashierPrefs) dataPrefProvider.get(), (DeviceHashProvider) deviceHashProvider.get());
  }

    /**
     * One call yields two distinct AppInfo objects: one inside the HttpClientFactory reached
     * through apiAppUpdateImp, and the one passed directly here.
     */
    private AppUpdateRepositoryImp appUpdateRepositoryImp() {
        return new AppUpdateRepositoryImp(apiAppUpdateImp(), appInfo());
    }

  /**
   * Builds no apiService graph. Its only dependency is the value from dataPrefProvider, and each
   * call returns a new PushTokenRefresher.
   */
  private PushTokenRefresher logOutUseCase() {
      PushTokenRefresher useCase =
              new PushTokenRefresher(
                      (CashierPrefs) dataPrefProvider.get()
              );

      return useCase;
  }

  /**
   * Each call makes a new FileItemMapper and a new DateFormatter; only the FileDownloader comes
   * from a shared provider. Three methods below call this, so no two converters share a mapper.
   */
  private FileItemMapper mediaConvertor() {
    return new FileItemMapper(new DateFormatter(), (FileDownloader) downloadFileManagerProvider.get());
  }

  /**
   * Reads no Provider field, so every call returns an independent builder with its own
   * MessageIdProvider and DateFormatter.
   */
  private TempMessageBuilder tempMessageBuilder() {
    MessageIdProvider messageIdProvider = new MessageIdProvider();

      DateFormatter dateFormatter = new DateFormatter();

    return new TempMessageBuilder(messageIdProvider, dateFormatter);
  }

  /**
   * This converter and userMessageConvertor each get their own MessageIdProvider and their own
   * FileItemMapper, so the two share nothing built here.
   */
  private OperatorMessageConverter operatorMessageConvertor() {
    return new OperatorMessageConverter(mediaConvertor(), new MessageIdProvider());
  }

  private UserMessageConverter userMessageConvertor() {
    return new UserMessageConverter(mediaConvertor(), new MessageIdProvider());
  }

  /**
   * Each call builds three FileItemMapper instances (through historyMessageConvertor,
   * operatorMessageConvertor and userMessageConvertor), each with its own DateFormatter, plus
   * three MessageIdProvider instances and one MessageInfoHolder. messageInfoProvider is read twice
   * and downloadFileManagerProvider four times: once here and once per mapper.
   */
  private FileUploader supportRepositoryImpl() {
    return new FileUploader((ApiService) apiSupportImplProvider.get(),
            (LoginBuilder) provideSupportLoginBuilderProvider.get(),
            (WebSocketViewModel) provideWebSocketProvider.get(),
            (FileDownloader) downloadFileManagerProvider.get(),
            historyMessageConvertor(),
            messageConvertorHelper(),
            operatorMessageConvertor(),
            userMessageConvertor(),
            (CashierPrefs) dataPrefProvider.get());
  }

  /**
   * Wraps the WebSocketUserRegistry from messageInfoProvider; historyMessageConvertor reads the
   * same provider.
   */
  private MessageInfoHolder messageConvertorHelper() {
    return new MessageInfoHolder((WebSocketUserRegistry) messageInfoProvider.get());
  }

  private MediaAttachmentMapper historyMessageConvertor() {
    return new MediaAttachmentMapper(mediaConvertor(), new MessageIdProvider(), (WebSocketUserRegistry) messageInfoProvider.get());
  }

  /**
   * The use case is built in full before the check: remote source, DAO, mapper and two
   * LanguageHelper instances. checkNotNullParameter then throws if the result is null.
   */
  private TextUpdatingInterceptor textUpdatingInterceptor() {
    GetTranslateUseCase translateUseCase = getTranslateUseCase();
    Intrinsics.checkNotNullParameter(translateUseCase, "getTranslateUseCase");
    return new TextUpdatingInterceptor(translateUseCase);
  }

  // Static accessors used by the provider factory and the component builders.

  public static Provider getReceiveExceptionUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // The static accessors take the component explicitly so code outside this class can reach its
    // private members. Accessors that return a Provider field hand out the shared provider, while
    // accessors that call a method build a new object graph on each call.
    return impl.receiveExceptionUseCaseProvider;
  }

  public static Provider getReceiveMessageUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.receiveMessageUseCaseProvider;
  }

  public static Provider getSendMessageUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.sendMessageUseCaseProvider;
  }

  public static PreferencesProvidesModule getSupportProviderFactory(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // This returns the PreferencesProvidesModule passed at construction. It is final and assigned
    // once.
    return impl.supportProviderFactory;
  }

  public static Provider getUpdateMessageUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.updateMessageUseCaseProvider;
  }

  public static Provider getWebSocketFlowConvertorProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.webSocketFlowConvertorProvider;
  }

  /**
   * The only caller of apiGeoImp in this class.
   */
  public static SourceEight getApiGeoImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiGeoImp();
  }

  /**
   * Returns a new ApiServiceFactory graph on each call, so a caller that needs one instance must
   * keep the result.
   */
  public static ApiServiceFactory getApiService(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiService();
  }

  public static AppInfo getAppInfo(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.appInfo();
  }

  public static AppUpdateRepositoryImp getAppUpdateRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.appUpdateRepositoryImp();
  }

  /**
   * The only route to dataStoreEngine; each call yields a new DataStoreEngine.
   */
  public static DataStoreEngine getDataStoreEngine(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dataStoreEngine();
  }

  public static DepositEposRepository getDepositEPOSRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.depositEPOSRepositoryImp();
  }

  public static DeviceInfo getDevice(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.device();
  }

  public static FinanceRepository getFinanceRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.financeRepositoryImp();
  }

  public static GetTranslateUseCase fetchTranslateUseCase(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.getTranslateUseCase();
  }

  public static ApiPrefs getHistoryRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.historyRepositoryImp();
  }

  /**
   * Returns a new helper on each call, distinct from the one injectApp2 assigned to the App.
   */
  public static LanguageHelper getLanguageHelper(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.languageHelper();
  }

  public static TransactionsRepository getLimitHistoryRepositoryImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.limitHistoryRepositoryImpl();
  }

  public static PushTokenRefresher getLogOutUseCase(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.logOutUseCase();
  }

  public static AppLogger getLogger(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.logger();
  }

  public static LoginRepository getLoginRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.loginRepositoryImp();
  }

  public static NotificationsRepository getNotificationsRepositoryImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.notificationsRepositoryImpl();
  }

  public static PartnerCheckRepository getPartnerCheckRepositoryImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.partnerCheckRepositoryImpl();
  }

  public static RegisterDataRepository getRegisterRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.registerRepositoryImp();
  }

  public static SessionRepository getSessionRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.sessionRepositoryImp();
  }

  public static ApiDataRepository getSettingsRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.settingsRepositoryImp();
  }

  public static Provider getApiSupportImplProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.apiSupportImplProvider;
  }

  public static FileUploader getSupportRepositoryImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // Every call builds a new FileUploader and its converters. The Provider-backed arguments are
    // shared.
    return impl.supportRepositoryImpl();
  }

  /**
   * Returns the final module field. Every context-taking method here passes this module to
   * provideContext.
   */
  public static ApplicationContextModule getApplicationContextModule(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.applicationContextModule;
  }

  public static TempMessageBuilder getTempMessageBuilder(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.tempMessageBuilder();
  }

  public static Provider getCheckInternetChangeUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.checkInternetChangeUseCaseProvider;
  }

  public static TextUpdatingInterceptor getTextUpdatingInterceptor(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.textUpdatingInterceptor();
  }

  /**
   * Hands out the same Provider object that most factory methods in this class read for
   * CashierPrefs.
   */
  public static Provider getDataPrefProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.dataPrefProvider;
  }

  public static AuthRepository getTokenRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.tokenRepositoryImp();
  }

  /**
   * Hands out the Provider object read by httpClientProvider, loginRequestBuilder, logger and the
   * notifications, session and finance repositories.
   */
  public static Provider getDeviceHashProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.deviceHashProvider;
  }

  public static TranslateRepositoryImp getTranslateRepositoryImp(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.translateRepositoryImp();
  }

  public static Provider getDownloadFileUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.downloadFileUseCaseProvider;
  }

  public static DataRepository getVerificationRepositoryImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.verificationRepositoryImpl();
  }

  /**
   * Hands out the Provider object read by every remote-source method except apiTokenImp and
   * apiLoggerImp.
   */
  public static Provider getExceptionHandlerProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.exceptionHandlerProvider;
  }

  public static Provider getGetLoadFakeMessageUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.getLoadFakeMessageUseCaseProvider;
  }

  public static Provider getGetMessageHistoryReconnectUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.getMessageHistoryReconnectUseCaseProvider;
  }

  public static Provider getGetMessageHistoryUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.getMessageHistoryUseCaseProvider;
  }

  public static Provider getGetUnreadMessageUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.getUnreadMessageUseCaseProvider;
  }

  public static Provider getLoginSupportUserCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.loginSupportUserCaseProvider;
  }

  public static Provider getMediaLinkUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.mediaLinkUseCaseProvider;
  }

  public static Provider getMessageInfoProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.messageInfoProvider;
  }

  public static OkHttpClientProvidesModule getNotificationModule(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // This returns the OkHttpClientProvidesModule passed at construction. It is final and assigned once.
    return impl.notificationModule;
  }

  public static Provider getProvideNavigationProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideNavigationProvider;
  }

  public static Provider getProvideNotificationBuilderProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideNotificationBuilderProvider;
  }

  public static Provider getProvideNotificationManagerProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideNotificationManagerProvider;
  }

  public static Provider getProvideStatisticsNotificationBuilderProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideStatisticsNotificationBuilderProvider;
  }

  public static Provider getProvideUploadMediaUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideUploadMediaUseCaseProvider;
  }

  public static Provider getProvideWebSocketProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideWebSocketProvider;
  }

  public static HttpClientProvidesModule getProviderFactory(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // This returns the HttpClientProvidesModule passed at construction. The field is never reassigned.
    return impl.providerFactory;
  }

  public static Provider getProvidesCoroutineScopeProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providesCoroutineScopeProvider;
  }

  public static Provider getProvidesPermissionManagerProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providesPermissionManagerProvider;
  }

  public static Provider getProvidesStatisticsNotificationManagerProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.providesStatisticsNotificationManagerProvider;
  }

  public static Provider getReadMessageUseCaseProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.readMessageUseCaseProvider;
  }

    /**
     * This field and the other Provider fields below are assigned in initialize or initialize2
     * during construction. They cannot be final, because Java only allows final fields to be
     * assigned in a constructor or initializer, not in a called method.
     */
    private Provider dataPrefProvider;

    /**
     * Not read by any method in this class; it is reached only through
     * getProvideNavigationProvider.
     */
    private Provider provideNavigationProvider;

    /**
     * Not read by any method in this class; it is reached only through
     * getProvidesPermissionManagerProvider.
     */
    private Provider providesPermissionManagerProvider;

    private Provider deviceHashProvider;

    private Provider exceptionHandlerProvider;

    /**
     * Read only by the four DAO methods, and no static accessor returns it.
     */
    private Provider provideDatabaseProvider;

    /**
     * Read by supportRepositoryImpl and returned by getApiSupportImplProvider.
     */
    private Provider apiSupportImplProvider;

    private Provider checkInternetChangeUseCaseProvider;

    /**
     * Read by mediaConvertor and supportRepositoryImpl; no static accessor returns it.
     */
    private Provider downloadFileManagerProvider;

    private Provider messageInfoProvider;

    /**
     * Read only by supportRepositoryImpl; no static accessor returns it.
     */
    private Provider provideSupportLoginBuilderProvider;

    private Provider providesCoroutineScopeProvider;

    private Provider webSocketFlowConvertorProvider;

    /**
     * Read by supportRepositoryImpl and returned by getProvideWebSocketProvider.
     */
    private Provider provideWebSocketProvider;

      private Provider getUnreadMessageUseCaseProvider;

    private Provider receiveMessageUseCaseProvider;

    private Provider sendMessageUseCaseProvider;

    private Provider loginSupportUserCaseProvider;

    private Provider getMessageHistoryUseCaseProvider;

    private Provider mediaLinkUseCaseProvider;

    private Provider updateMessageUseCaseProvider;

    private Provider provideUploadMediaUseCaseProvider;

    private Provider readMessageUseCaseProvider;

    private Provider receiveExceptionUseCaseProvider;

    private Provider getLoadFakeMessageUseCaseProvider;

    private Provider getMessageHistoryReconnectUseCaseProvider;

    private Provider downloadFileUseCaseProvider;

    private Provider providesStatisticsNotificationManagerProvider;

    private Provider provideStatisticsNotificationBuilderProvider;

    private Provider provideNotificationManagerProvider;

    private Provider provideNotificationBuilderProvider;
}
