/*
 * Builds one object per integer id for Dagger. The constructor fixes the id, and get() switches on
 * it to assemble a view model, or in case 31 a factory, from repositories, preference readers,
 * translators and formatters. Those parts come from static accessors on the singleton component
 * class and from factory methods on componentImpl. This class keeps no state beyond its four final
 * fields, so every call constructs new helper objects and a new result. Ids 0 to 33 are handled
 * and any other id throws; case 30 reads back, through componentImpl.viewModelProvider31, the
 * ProviderFactory type that case 31 builds.
 */
package com.lorrabex.mobcash.domain;

import app.core.AccountOperationViewModel;
import app.core.AppInfo;
import app.core.DepositEposRepository;
import app.core.FinanceRepository;
import kotlin.jvm.internal.Intrinsics;
import app.core.WebSocketUserRegistry;
import app.core.SourceEight;
import app.core.FileUploader;
import app.core.ApiDataRepository;
import app.core.DataRepository;
import app.core.ApiPrefs;
import app.core.NetworkConnectivityChecker;
import app.core.PushTokenRefresher;
import app.core.RepositoryFlow;
import app.core.FakeMessageLoader;
import app.core.ExceptionReceiver;
import app.core.RequestThrottler;
import app.core.UnreadMessageCounter;
import app.core.CredentialSync;
import app.core.DataFlowProvider;
import app.core.MediaUploadQueue;
import app.core.MessageHistoryLoader;
import app.core.AuthSession;
import app.core.MessageSender;
import app.core.MessageStateHolder;
import core.AmountFormatter;
import app.core.ApkInstallViewModel;
import core.AppSettingsViewModel;
import core.AppUpdateSource;
import app.core.CountryViewModel;
import app.core.RepositoryViewModel;
import app.core.CashierPrefs;
import app.core.ChatViewModel;
import core.CompositeSource;
import core.CompositeUseCase;
import core.ConfigFactory;
import app.core.ContextDataSource;
import core.ContextHelper;
import app.core.DateFormatHelper;
import app.core.DateRangeViewModel;
import app.core.DependencyViewModel;
import app.core.DeviceHashProvider;
import core.DepositEposViewModel;
import core.DepositFormatter;
import app.core.DepositViewModel;
import app.core.DateFormatter;
import app.core.DownloadFileUseCase;
import app.core.DownloadViewModel;
import core.EmptyViewModel;
import app.core.ErrorMessageMapper;
import core.FieldChecker;
import core.FinanceViewModel;
import app.core.FindUserViewModel;
import app.core.FindUserViewModel2;
import app.core.FormLabelProvider;
import app.core.BalanceSummaryBuilder;
import core.FormState;
import core.GeoSessionUseCase;
import app.core.StatisticsInteractor;
import app.core.ImageUploadViewModel;
import common.StartAuthViewModel;
import app.core.LimitHistoryViewModel;
import core.LocaleResources;
import app.core.LogOutViewModel;
import app.core.LoginRepository;
import app.core.LoginUseCase;
import core.LoginViewModel;
import app.core.MainViewModel;
import app.core.MediaViewModel;
import app.core.MessageIdProvider;
import app.core.MediaSourceHelper;
import app.core.NotificationDetailsViewModel;
import app.core.NotificationsRepository;
import core.NotificationsUseCase;
import app.core.NotificationsViewModel;
import app.core.OperationDetailsViewModel;
import app.core.OperationViewModel;
import app.core.PartnerCheckRepository;
import app.core.PartnerCheckViewModel;
import core.PeriodFilter;
import app.core.PeriodViewModel;
import app.core.FormLabelProvider;
import core.PersonalDataValidator;
import app.core.PersonalDataViewModel;
import core.PrefsInteractor;
import core.PrefsUseCase;
import dagger.internal.Provider;
import app.core.RegisterDataRepository;
import core.RegisterUseCase;
import app.core.StateReducerViewModel;
import core.RepositoryUseCase;
import core.SessionInteractor;
import app.core.SessionRepository;
import app.core.SessionStore;
import app.core.SessionUseCase;
import app.core.SessionViewModel;
import app.core.SessionViewModel2;
import app.core.TokenHolder;
import core.TransactionFormatter;
import app.core.TransactionMapper;
import app.core.TransactionsRepository;
import app.core.TranslateOwner;
import core.UseCaseHolder;
import core.UserPrefsRepository;
import app.core.ValidationMessages;
import core.ValueHolder;
import core.VerificationUseCase;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.lorrabex.base.domain.language.GetAppLanguageUseCase;
import com.lorrabex.base.domain.language.LanguageHelper;
import com.lorrabex.base.domain.language.TranslateFlowStringHandler;
import com.lorrabex.base.domain.language.TranslateStingHandler;
import com.lorrabex.base.domain.usecase.GetTranslateUseCase;
import com.lorrabex.core.data.api.ExceptionHandler;
import com.lorrabex.core.data.repository.language.TranslateRepositoryImp;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Builds the view model or dependency bound to {@code id}.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Singleton component passed in by the caller. Branches that read getLogOutUseCase, the
     * exception handler, the connectivity checker and the chat and download use-case providers
     * pass this reference. Most other accessors get componentImpl.singletonComponent instead, so
     * both references must be valid for get() to work across all ids.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * View-model-level component. Besides its own singletonComponent reference, it supplies
     * createTranslateStringHandler, createDateFormatHelper, the SavedStateHandle in handle,
     * viewModelProvider31, and the static createTransactionMapper and createSessionStore helpers
     * that take it as an argument.
     */
    public final ViewModelFactory componentImpl;
    /** Retained parent component; the assisted factory reads the singleton through it. */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Chooses the branch in get(). The field is final, so a given SwitchingProvider builds the
     * same kind of object on every call. Valid values are 0 through 33.
     */
    public final int id;

    /**
     * The two component fields are assigned before componentImpl is dereferenced, so a null
     * componentImpl fails here with NullPointerException rather than on the first get().
     */
    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            ViewModelFactory componentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.componentImpl = componentImpl;
        // The reference is copied once, so later reassignments of
        // componentImpl.activityRetainedCImpl are not seen through this field.
        this.activityRetainedCImpl = componentImpl.activityRetainedCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // These locals shadow the fields of the same names. Inside the switch, singletonCImpl and
        // componentImpl refer to these copies, which hold the same references as the fields.
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this.singletonCImpl;
        ViewModelFactory componentImpl = this.componentImpl;
        int id = this.id;
        // Most branches sit in braces so that names reused from case to case, such as prefs,
        // handler, helper and singletonComponent, stay local to one case and do not clash at
        // compile time.
        switch (id) {
            case 0:
                {
                    // The partner-check repository accessor is called again later in this case,
                    // and the view model receives the result of this first call.
                    PartnerCheckRepository repository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getPartnerCheckRepositoryImpl(componentImpl.singletonComponent);
                    RepositoryUseCase repositoryUseCase = new RepositoryUseCase(repository);
                    Object emptyValue = ValueHolder.EMPTY;
                    PartnerCheckRepository holderRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getPartnerCheckRepositoryImpl(componentImpl.singletonComponent);
                    // Case 19 builds the same repository holder.
                    ValueHolder valueHolder = new ValueHolder(holderRepository);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    ErrorMessageMapper errorMessageMapper = new ErrorMessageMapper(handler);
                    return new PartnerCheckViewModel(repository);
                }
            case 1:
                {
                    // GetAppLanguageUseCase wraps the LanguageHelper from the singleton component.
                    // Cases 5 and 25 build the same wrapper for their own view models.
                    LanguageHelper helper = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(componentImpl.singletonComponent);
                    GetAppLanguageUseCase getAppLanguageUseCase = new GetAppLanguageUseCase(helper);
                    // The provider's get() returns Object, so this cast throws ClassCastException
                    // if the binding yields anything other than CashierPrefs. Every
                    // getDataPrefProvider read in this method relies on the same cast.
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(componentImpl.singletonComponent).get();
                    // PrefsUseCase takes a second int argument. Kind 0 is used here and in case
                    // 16, kind 1 in case 19 and kind 2 in case 15, so changing one call site
                    // leaves the others unchanged.
                    PrefsUseCase prefsUseCase = new PrefsUseCase(prefs, 0);
                    return new StartAuthViewModel(getAppLanguageUseCase, prefsUseCase);
                }
            case 2:
                {
                    // This branch mixes sources. Prefs, the device-hash provider and the log-out
                    // use case come through the singletonCImpl local, while the session repository
                    // comes through componentImpl.singletonComponent.
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonCImpl).get();
                    DeviceHashProvider sessionStore = (DeviceHashProvider) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDeviceHashProvider(singletonCImpl).get();
                    PushTokenRefresher logOutUseCase = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLogOutUseCase(singletonCImpl);
                    Object sessionDefault = SessionInteractor.DEFAULT;
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(componentImpl.singletonComponent);
                    // The one-argument SessionInteractor over the session repository is also built
                    // in cases 16 and 19. Case 19 additionally builds a two-argument form over a
                    // UseCaseHolder.
                    SessionInteractor sessionInteractor = new SessionInteractor(sessionRepository);
                    return new SessionViewModel(prefs, sessionStore, logOutUseCase, sessionInteractor);
                }
            case 3:
                {
                    // createDateFormatHelper is called once per use. Case 22 builds
                    // PeriodViewModel from the same factory method with the same single argument.
                    DateFormatHelper dateFormatHelper = componentImpl.createDateFormatHelper();
                    return new DateRangeViewModel(dateFormatHelper);
                }
            case 4:
                {
                    // The helper is created fresh for each view model built here.
                    MediaSourceHelper configFactory = new MediaSourceHelper(6);
                    // The deposit EPOS repository accessor is shared with cases 9 and 21. Only
                    // this case passes it straight to a constructor alongside a helper, without a
                    // null check.
                    DepositEposRepository depositRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDepositEPOSRepositoryImp(componentImpl.singletonComponent);
                    return new SessionViewModel2(configFactory, depositRepository);
                }
            case 5:
                {
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(componentImpl.singletonComponent).get();
                    PrefsInteractor prefsInteractor = new PrefsInteractor(prefs, 3);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    LanguageHelper helper = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(singletonComponent);
                    GetAppLanguageUseCase getAppLanguageUseCase = new GetAppLanguageUseCase(helper);
                    // The log-out use case is read through the singletonCImpl local, while every
                    // other dependency in this case goes through the singletonComponent local
                    // taken from componentImpl.
                    PushTokenRefresher logOutUseCase = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLogOutUseCase(singletonCImpl);
                    CashierPrefs sourcePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    // The Context comes from Hilt's application-context module, so
                    // ContextDataSource holds the application Context rather than an activity.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonComponent));
                    ContextDataSource dataSource = new ContextDataSource(context, sourcePrefs);
                    // RepositoryUseCase kind 10 over a ContextDataSource also appears in cases 16
                    // and 28, each time over its own ContextDataSource built from a fresh prefs
                    // read and Context read.
                    RepositoryUseCase dataSourceUseCase = new RepositoryUseCase(dataSource, 10);
                    GetTranslateUseCase getTranslateUseCase = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(singletonComponent);
                    // Unlike most branches, this one takes its translator from GetTranslateUseCase
                    // wrapped in TranslateFlowStringHandler instead of
                    // componentImpl.createTranslateStringHandler. TranslateOwner therefore
                    // receives a different handler type from the other view models.
                    TranslateFlowStringHandler handler = new TranslateFlowStringHandler(getTranslateUseCase);
                    return new TranslateOwner(prefs, getAppLanguageUseCase, logOutUseCase, dataSource, handler);
                }
            case 6:
                {
                    RegisterDataRepository registerRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getRegisterRepositoryImp(componentImpl.singletonComponent);
                    // RegisterUseCase kind 0 is built only here. Cases 23 and 25 build kinds 1, 2
                    // and 3 from the same register repository accessor.
                    RegisterUseCase registerUseCase = new RegisterUseCase(registerRepository, 0);
                    return new CountryViewModel(registerUseCase);
                }
            case 7:
                {
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(componentImpl.singletonComponent);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor prefsInteractor = new PrefsInteractor(prefs, 4);
                    // The pairing of the session repository with PrefsInteractor kind 4 is
                    // repeated in case 19 for OperationViewModel. Case 32 also uses kind 4 but
                    // wraps it directly instead of putting it into a CompositeUseCase.
                    CompositeUseCase compositeUseCase = new CompositeUseCase(sessionRepository, prefsInteractor);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    // FormLabelProvider over a translate handler is also built in case 25, where
                    // it supplies the personal-data labels.
                    FormLabelProvider formLabelProvider = new FormLabelProvider(handler);
                    // A separate createTranslateStringHandler call feeds stringFormatter, so the
                    // label provider and the error mapper are built from two factory calls rather
                    // than one shared local.
                    TranslateStingHandler formatterHandler = componentImpl.createTranslateStringHandler();
                    ErrorMessageMapper stringFormatter = new ErrorMessageMapper(formatterHandler);
                    Object emptyValue = ValueHolder.EMPTY;
                    // The holder keeps a separate prefs read. It is built the same way in case 20.
                    CashierPrefs holderPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    ValueHolder valueHolder = new ValueHolder(holderPrefs);
                    // The four arguments are of four different types, so the compiler rejects any
                    // reordering against the FindUserViewModel2 constructor.
                    return new FindUserViewModel2(compositeUseCase, formLabelProvider, stringFormatter, valueHolder);
                }
            case 8:
                {
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    ApiPrefs historyRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getHistoryRepositoryImp(singletonComponent);
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(singletonComponent);
                    // SessionUseCase is built only here. It combines the history repository, typed
                    // ApiPrefs, with the session repository, and both come from the same
                    // singletonComponent local.
                    SessionUseCase sessionUseCase = new SessionUseCase(historyRepository, sessionRepository);
                    // createTransactionMapper is a static helper that takes componentImpl. Cases
                    // 10, 13 and 19 call it the same way, each time getting its own call result.
                    TransactionMapper transactionMapper = ViewModelFactory.createTransactionMapper(componentImpl);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    // ValidationMessages wraps a fresh translate handler.
                    // OperationDetailsViewModel is the only view model here that receives this
                    // type.
                    ValidationMessages validationMessages = new ValidationMessages(handler);
                    return new OperationDetailsViewModel(sessionUseCase, transactionMapper, validationMessages);
                }
            case 9:
                {
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(componentImpl.singletonComponent);
                    TransactionFormatter transactionFormatter = new TransactionFormatter();
                    DepositFormatter depositFormatter = new DepositFormatter();
                    // This three-argument CompositeUseCase form is built only here, over the
                    // session repository and freshly constructed transaction and deposit
                    // formatters.
                    CompositeUseCase compositeUseCase = new CompositeUseCase(sessionRepository, transactionFormatter, depositFormatter);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    DepositEposRepository depositRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDepositEPOSRepositoryImp(componentImpl.singletonComponent);
                    // The null check runs before the holder is filled, so a null repository stops
                    // construction with an exception naming repo instead of leaving an empty
                    // holder inside the view model.
                    Intrinsics.checkNotNullParameter(depositRepository, "repo");
                    // The holder is created empty and its repository field is assigned afterwards.
                    // Cases 19 and 27 use the same two-step pattern, and the view model gets the
                    // holder only after the field is set.
                    UseCaseHolder depositHolder = new UseCaseHolder();
                    depositHolder.repository = depositRepository;
                    TranslateStingHandler validatorHandler = componentImpl.createTranslateStringHandler();
                    ErrorMessageMapper inputValidator = new ErrorMessageMapper(validatorHandler);
                    // handler goes to the view model as is, while inputValidator wraps a handler
                    // from a second factory call, so the two translation paths are built
                    // separately.
                    return new DepositViewModel(compositeUseCase, handler, depositHolder, inputValidator);
                }
            case 10:
                {
                    DateFormatHelper dateFormatHelper = componentImpl.createDateFormatHelper();
                    DateFormatHelper loaderFormatHelper = componentImpl.createDateFormatHelper();
                    // RepositoryUseCase kind 12 wraps a date helper here and again in case 19.
                    // Kind 12 is only ever used over a DateFormatHelper.
                    RepositoryUseCase formatUseCase = new RepositoryUseCase(loaderFormatHelper, 12);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    ApiPrefs historyRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getHistoryRepositoryImp(singletonComponent);
                    // This three-argument StatisticsInteractor takes a date helper, the kind-12
                    // use case and the history repository. Case 19 builds the two-argument form
                    // without the leading helper.
                    StatisticsInteractor historyLoader = new StatisticsInteractor(dateFormatHelper, formatUseCase, historyRepository);
                    TransactionMapper transactionMapper = ViewModelFactory.createTransactionMapper(componentImpl);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonComponent));
                    AppInfo appInfo = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getAppInfo(singletonComponent);
                    DateFormatHelper sourceFormatHelper = componentImpl.createDateFormatHelper();
                    Object emptyValue = ValueHolder.EMPTY;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    DateFormatHelper holderFormatHelper = componentImpl.createDateFormatHelper();
                    // The check covers prefs only.
                    Intrinsics.checkNotNullParameter(prefs, "dataPref");
                    // ValueHolder gets prefs together with its own date helper. It is then wrapped
                    // in a UseCaseHolder that becomes the view model's third argument.
                    ValueHolder valueHolder = new ValueHolder(prefs, holderFormatHelper);
                    UseCaseHolder sourceHolder = new UseCaseHolder(valueHolder);
                    // The view model's fourth argument is another date helper. This case calls
                    // createDateFormatHelper five times, for dateFormatHelper, loaderFormatHelper,
                    // sourceFormatHelper, holderFormatHelper and wrapperFormatHelper.
                    DateFormatHelper wrapperFormatHelper = componentImpl.createDateFormatHelper();
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    return new MediaViewModel(historyLoader, transactionMapper, sourceHolder, wrapperFormatHelper, handler);
                }
            case 11:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(componentImpl.singletonComponent));
                    ContextHelper contextHelper = new ContextHelper(context, 1);
                    // The session repository is fetched inline in the return expression, so
                    // RepositoryViewModel receives nothing else from this case.
                    return new RepositoryViewModel(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(componentImpl.singletonComponent));
                }
            case 12:
                {
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonComponent));
                    LanguageHelper helper = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(singletonComponent);
                    // Both LanguageHelper reads resolve to componentImpl.singletonComponent, one
                    // through the local and one directly. CompositeUseCase pairs its read with the
                    // application Context, and LocaleResources gets the other.
                    CompositeUseCase compositeUseCase = new CompositeUseCase(context, helper);
                    LanguageHelper resourcesHelper = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(componentImpl.singletonComponent);
                    LocaleResources localeResources = new LocaleResources(resourcesHelper);
                    return new DependencyViewModel(compositeUseCase, localeResources);
                }
            case 13:
                {
                    PeriodFilter periodFilter = new PeriodFilter();
                    TransactionMapper transactionMapper = ViewModelFactory.createTransactionMapper(componentImpl);
                    TransactionsRepository transactionsRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLimitHistoryRepositoryImpl(componentImpl.singletonComponent);
                    // The limit-history repository, typed TransactionsRepository, goes into the
                    // one-argument RepositoryUseCase form. The same form wraps other repositories
                    // in cases 0, 16, 18, 19 and 30, while the two-argument form carries kinds 7,
                    // 10 and 12.
                    RepositoryUseCase transactionsUseCase = new RepositoryUseCase(transactionsRepository);
                    DateFormatHelper dateFormatHelper = componentImpl.createDateFormatHelper();
                    // PeriodFilter is constructed with no arguments, and the date helper from
                    // createDateFormatHelper comes last in the constructor call.
                    return new LimitHistoryViewModel(periodFilter, transactionMapper, transactionsUseCase, dateFormatHelper);
                }
            case 14:
                {
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonComponent));
                    CompositeUseCase contextUseCase = new CompositeUseCase(context);
                    SourceEight apiGeoRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApiGeoImp(singletonComponent);
                    // CompositeSource joins prefs, a CompositeUseCase over the application
                    // Context, and the geo repository. Case 16 reads the same prefs and geo
                    // accessors for its GeoSessionUseCase.
                    CompositeSource compositeSource = new CompositeSource(prefs, contextUseCase, apiGeoRepository);
                    TokenHolder tokenHolder = new TokenHolder(28);
                    // The log-out use case is read through the singletonCImpl local, as in cases
                    // 2, 5, 16 and 30.
                    PushTokenRefresher logOutUseCase = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLogOutUseCase(singletonCImpl);
                    return new LogOutViewModel(compositeSource, tokenHolder, logOutUseCase);
                }
            case 15:
                {
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    LoginRepository loginRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLoginRepositoryImp(singletonComponent);
                    ApiDataRepository settingsRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSettingsRepositoryImp(singletonComponent);
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(singletonComponent);
                    // LoginUseCase needs three repositories (login, settings and session), all
                    // read from one singletonComponent local.
                    LoginUseCase loginUseCase = new LoginUseCase(loginRepository, settingsRepository, sessionRepository);
                    FormState formState = new FormState();
                    // This is a second local holding the same componentImpl.singletonComponent
                    // reference. The two prefs reads below go through it, so prefsInteractor and
                    // prefsUseCase each get their own provider get().
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl sameSingletonComponent = componentImpl.singletonComponent;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    // PrefsInteractor kind 6 appears only in this case. Across this method, kinds
                    // 0 to 6 are all used, and only kinds 0 and 4 appear in more than one case.
                    PrefsInteractor prefsInteractor = new PrefsInteractor(prefs, 6);
                    CashierPrefs useCasePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    PrefsUseCase prefsUseCase = new PrefsUseCase(useCasePrefs, 2);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    // createSessionStore is a static helper taking componentImpl. Cases 19 and 29
                    // call it the same way, and LoginViewModel takes the result as its last
                    // argument.
                    SessionStore compositeSource = ViewModelFactory.createSessionStore(componentImpl);
                    return new LoginViewModel(loginUseCase, formState, prefsInteractor, prefsUseCase, handler, compositeSource);
                }
            case 16:
                {
                    // The exception handler comes from a provider on the singletonCImpl local and
                    // is cast. It becomes the first of MainViewModel's thirteen constructor
                    // arguments.
                    ExceptionHandler handler = (ExceptionHandler) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getExceptionHandlerProvider(singletonCImpl)
                            .get();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    SourceEight apiGeoRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApiGeoImp(singletonComponent);
                    CashierPrefs interactorPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor prefsInteractor = new PrefsInteractor(interactorPrefs, 2);
                    // GeoSessionUseCase receives prefs, the geo repository and PrefsInteractor
                    // kind 2. The interactor is built from its own prefs read, separate from the
                    // first argument.
                    GeoSessionUseCase geoSessionUseCase = new GeoSessionUseCase(prefs, apiGeoRepository, prefsInteractor);
                    Object sessionDefault = SessionInteractor.DEFAULT;
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl sameSingletonComponent = componentImpl.singletonComponent;
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(sameSingletonComponent);
                    SessionInteractor sessionInteractor = new SessionInteractor(sessionRepository);
                    // The connectivity checker comes from a provider on singletonCImpl and is cast
                    // to NetworkConnectivityChecker. A binding of another type throws
                    // ClassCastException here.
                    NetworkConnectivityChecker checkInternetChangeUseCase = (NetworkConnectivityChecker) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getCheckInternetChangeUseCaseProvider(singletonCImpl).get();
                    TranslateRepositoryImp translateRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getTranslateRepositoryImp(sameSingletonComponent);
                    LanguageHelper helper = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(sameSingletonComponent);
                    // This ContextDataSource is written fully qualified because the simple name is
                    // already imported from app.core. This one pairs the translate repository with
                    // the language helper instead of a Context with prefs.
                    core.ContextDataSource translateSource = new core.ContextDataSource(translateRepository, helper);
                    // The unread-message counter and the receive-message holder are read from the
                    // same providers that case 26 uses for ChatViewModel.
                    UnreadMessageCounter getUnreadMessageUseCase = (UnreadMessageCounter) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getGetUnreadMessageUseCaseProvider(singletonCImpl).get();
                    MessageStateHolder receiveMessageUseCase = (MessageStateHolder) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getReceiveMessageUseCaseProvider(singletonCImpl).get();
                    PushTokenRefresher logOutUseCase = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLogOutUseCase(singletonCImpl);
                    NotificationsRepository notificationsRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationsRepositoryImpl(sameSingletonComponent);
                    CashierPrefs notificationPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    // UserPrefsRepository is built with kind 1 here and kind 0 in case 19. In both
                    // cases it wraps the notifications repository with its own prefs read.
                    UserPrefsRepository userPrefsRepository = new UserPrefsRepository(notificationsRepository, notificationPrefs, 1);
                    CashierPrefs sourcePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(sameSingletonComponent));
                    ContextDataSource contextDataSource = new ContextDataSource(context, sourcePrefs);
                    RepositoryUseCase contextUseCase = new RepositoryUseCase(contextDataSource, 10);
                    CashierPrefs readerPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    PrefsInteractor readerInteractor = new PrefsInteractor(readerPrefs, 0);
                    CashierPrefs useCasePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    PrefsUseCase prefsUseCase = new PrefsUseCase(useCasePrefs, 0);
                    DataRepository verificationRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getVerificationRepositoryImpl(sameSingletonComponent);
                    RepositoryUseCase verificationUseCase = new RepositoryUseCase(verificationRepository);
                    // Order matters here. contextUseCase and verificationUseCase are both
                    // RepositoryUseCase, so swapping them still compiles but passes each to the
                    // wrong parameter.
                    return new MainViewModel(handler, geoSessionUseCase, sessionInteractor, checkInternetChangeUseCase, translateSource, getUnreadMessageUseCase, receiveMessageUseCase, logOutUseCase, userPrefsRepository, contextUseCase, readerInteractor, prefsUseCase, verificationUseCase);
                }
            case 17:
                {
                    NotificationsRepository notificationsRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationsRepositoryImpl(componentImpl.singletonComponent);
                    // Two NotificationsUseCase instances, kinds 0 and 1, each get a separate
                    // repository fetch. The first is passed first.
                    NotificationsUseCase firstUseCase = new NotificationsUseCase(notificationsRepository, 0);
                    NotificationsRepository secondRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationsRepositoryImpl(componentImpl.singletonComponent);
                    NotificationsUseCase secondUseCase = new NotificationsUseCase(secondRepository, 1);
                    TransactionFormatter transactionFormatter = new TransactionFormatter();
                    // Only this case passes componentImpl.handle, so NotificationsViewModel is the
                    // one view model built here that receives a SavedStateHandle.
                    SavedStateHandle savedState = componentImpl.handle;
                    return new NotificationsViewModel(firstUseCase, secondUseCase, transactionFormatter, savedState);
                }
            case 18:
                {
                    NotificationsRepository notificationsRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationsRepositoryImpl(componentImpl.singletonComponent);
                    // The notifications repository goes into the one-argument RepositoryUseCase.
                    // The translate handler, a date helper and a new TransactionFormatter complete
                    // the constructor call.
                    RepositoryUseCase notificationsUseCase = new RepositoryUseCase(notificationsRepository);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    DateFormatHelper dateFormatHelper = componentImpl.createDateFormatHelper();
                    TransactionFormatter transactionFormatter = new TransactionFormatter();
                    return new NotificationDetailsViewModel(notificationsUseCase, handler, dateFormatHelper, transactionFormatter);
                }
            case 19:
                {
                    SessionRepository sessionRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(componentImpl.singletonComponent);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor prefsInteractor = new PrefsInteractor(prefs, 4);
                    CompositeUseCase compositeUseCase = new CompositeUseCase(sessionRepository, prefsInteractor);
                    CashierPrefs readerPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor readerInteractor = new PrefsInteractor(readerPrefs, 0);
                    DateFormatHelper dateFormatHelper = componentImpl.createDateFormatHelper();
                    RepositoryUseCase formatUseCase = new RepositoryUseCase(dateFormatHelper, 12);
                    ApiPrefs historyRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getHistoryRepositoryImp(singletonComponent);
                    // This is the two-argument StatisticsInteractor form: the kind-12 date use
                    // case and the history repository, without the leading date helper that case
                    // 10 adds.
                    StatisticsInteractor historyLoader = new StatisticsInteractor(formatUseCase, historyRepository);
                    TransactionMapper transactionMapper = ViewModelFactory.createTransactionMapper(componentImpl);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    // BalanceSummaryBuilder is built only here, over a fresh translate handler,
                    // and is passed in the view model's fifth position.
                    BalanceSummaryBuilder formLabelProvider = new BalanceSummaryBuilder(handler);
                    Object sessionDefault = SessionInteractor.DEFAULT;
                    SessionRepository interactorRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSessionRepositoryImp(singletonComponent);
                    SessionInteractor sessionInteractor = new SessionInteractor(interactorRepository);
                    CashierPrefs useCasePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsUseCase prefsUseCase = new PrefsUseCase(useCasePrefs, 1);
                    SessionStore compositeSource = ViewModelFactory.createSessionStore(componentImpl);
                    PartnerCheckRepository partnerCheckRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getPartnerCheckRepositoryImpl(singletonComponent);
                    // The null check precedes the field assignment, as in cases 9 and 27. The
                    // partner-check accessor is called three times in this case, for
                    // partnerCheckHolder, checkRepository and resultRepository.
                    Intrinsics.checkNotNullParameter(partnerCheckRepository, "repo");
                    UseCaseHolder partnerCheckHolder = new UseCaseHolder();
                    partnerCheckHolder.repository = partnerCheckRepository;
                    TranslateStingHandler operationHandler = componentImpl.createTranslateStringHandler();
                    CashierPrefs statePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    // Three PrefsInteractor instances go into OperationViewModel: readerInteractor
                    // kind 0, stateInteractor kind 1 and limitInteractor kind 5, each over its own
                    // prefs read.
                    PrefsInteractor stateInteractor = new PrefsInteractor(statePrefs, 1);
                    DataRepository verificationRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getVerificationRepositoryImpl(singletonComponent);
                    RepositoryUseCase verificationUseCase = new RepositoryUseCase(verificationRepository);
                    CashierPrefs limitPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor limitInteractor = new PrefsInteractor(limitPrefs, 5);
                    NotificationsRepository notificationsRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getNotificationsRepositoryImpl(singletonComponent);
                    CashierPrefs notificationPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    UserPrefsRepository userPrefsRepository = new UserPrefsRepository(notificationsRepository, notificationPrefs, 0);
                    // partnerCheckValue is assembled in layers. The check repository is wrapped in
                    // a RepositoryUseCase and a UseaseHolder; a second repository read
                    // goes into a ValueHolder, then a UseCaseHolder, then a
                    // SessionInteractor. Both halves meet in the final ValueHolder.
                    Object emptyValue = ValueHolder.EMPTY;
                    PartnerCheckRepository checkRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getPartnerCheckRepositoryImpl(singletonComponent);
                    RepositoryUseCase checkUseCase = new RepositoryUseCase(checkRepository);
                    UseCaseHolder checkHolder = new UseCaseHolder(checkUseCase);
                    PartnerCheckRepository resultRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getPartnerCheckRepositoryImpl(singletonComponent);
                    ValueHolder resultHolder = new ValueHolder(resultRepository);
                    UseCaseHolder resultUseCaseHolder = new UseCaseHolder(resultHolder);
                    SessionInteractor resultInteractor = new SessionInteractor(resultUseCaseHolder, 27);
                    // The two-argument ValueHolder joins the check branch and the result branch
                    // and is the view model's last argument.
                    ValueHolder partnerCheckValue = new ValueHolder(checkHolder, resultInteractor);
                    // There are fifteen arguments. The three PrefsInteractor values sit in
                    // positions 2, 11 and 13, so reordering them compiles but hands each parameter
                    // the wrong kind.
                    return new OperationViewModel(compositeUseCase, readerInteractor, historyLoader, transactionMapper, formLabelProvider, sessionInteractor, prefsUseCase, compositeSource, partnerCheckHolder, operationHandler, stateInteractor, verificationUseCase, limitInteractor, userPrefsRepository, partnerCheckValue);
                }
            case 20:
                {
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    FinanceRepository financeRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getFinanceRepositoryImp(singletonComponent);
                    Object emptyValue = ValueHolder.EMPTY;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    ValueHolder valueHolder = new ValueHolder(prefs);
                    // The finance repository is paired with a ValueHolder over prefs. The same
                    // single-prefs ValueHolder is built in case 7.
                    CompositeUseCase compositeUseCase = new CompositeUseCase(financeRepository, valueHolder);
                    // A second FinanceRepository read feeds financeUseCase with kind 7.
                    FinanceRepository mapperRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getFinanceRepositoryImp(singletonComponent);
                    RepositoryUseCase financeUseCase = new RepositoryUseCase(mapperRepository, 7);
                    TranslateStingHandler amountHandler = componentImpl.createTranslateStringHandler();
                    // amountFormatter and stringFormatter each wrap their own handler call, and
                    // handler is a third call, so this case calls createTranslateStringHandler
                    // three times.
                    AmountFormatter amountFormatter = new AmountFormatter(amountHandler);
                    TranslateStingHandler formatterHandler = componentImpl.createTranslateStringHandler();
                    ErrorMessageMapper stringFormatter = new ErrorMessageMapper(formatterHandler);
                    // The first argument is the raw handler. The formatters follow the two finance
                    // use cases in the order the constructor expects.
                    return new AccountOperationViewModel(handler, compositeUseCase, financeUseCase, amountFormatter, stringFormatter);
                }
            case 21:
                // The repository is checked, then handed to the view model.
                DepositEposRepository eposRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDepositEPOSRepositoryImp(componentImpl.singletonComponent);
                Intrinsics.checkNotNullParameter(eposRepository, "repo");
                return new DepositEposViewModel(eposRepository);
            case 22:
                {
                    DateFormatHelper dateFormatHelper = componentImpl.createDateFormatHelper();
                    // Same construction as case 3, with a fresh DateFormatHelper passed to a
                    // different view model type.
                    return new PeriodViewModel(dateFormatHelper);
                }
            case 23:
                {
                    // The contact step sends the Register request (3) with the personal data kept
                    // by the first step (2); the translator gives the checks' messages.
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    RegisterDataRepository firstRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getRegisterRepositoryImp(singletonComponent);
                    RegisterUseCase firstUseCase = new RegisterUseCase(firstRepository, 3);
                    RegisterDataRepository secondRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getRegisterRepositoryImp(singletonComponent);
                    RegisterUseCase secondUseCase = new RegisterUseCase(secondRepository, 2);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    // Case 25 passes kinds 2 then 1 into PersonalDataViewModel, so kind 2 is built
                    // for both registration view models.
                    return new StateReducerViewModel(firstUseCase, secondUseCase, handler);
                }
            case 24:
                // No dependencies are fetched for id 24.
                return new EmptyViewModel();
            case 25:
                {
                    LanguageHelper helper = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(componentImpl.singletonComponent);
                    GetAppLanguageUseCase getAppLanguageUseCase = new GetAppLanguageUseCase(helper);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    // The labels and the validator use two separate createTranslateStringHandler
                    // calls, at the start and near the end of this case.
                    FormLabelProvider personalDataLabels = new FormLabelProvider(handler);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    RegisterDataRepository firstRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getRegisterRepositoryImp(singletonComponent);
                    // RegisterUseCase kinds 2 and 1 are built over separate repository fetches and
                    // passed in that order after the labels.
                    RegisterUseCase firstUseCase = new RegisterUseCase(firstRepository, 2);
                    RegisterDataRepository secondRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getRegisterRepositoryImp(singletonComponent);
                    RegisterUseCase secondUseCase = new RegisterUseCase(secondRepository, 1);
                    TranslateStingHandler validatorHandler = componentImpl.createTranslateStringHandler();
                    PersonalDataValidator personalDataValidator = new PersonalDataValidator(validatorHandler);
                    return new PersonalDataViewModel(getAppLanguageUseCase, personalDataLabels, firstUseCase, secondUseCase, personalDataValidator);
                }
            case 26:
                {
                    // Most chat use cases come from providers on the singletonCImpl local and are
                    // each cast. A binding of the wrong type throws ClassCastException before the
                    // view model is constructed.
                    MessageStateHolder receiveMessageUseCase = (MessageStateHolder) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getReceiveMessageUseCaseProvider(singletonCImpl).get();
                    MessageSender sendMessageUseCase = (MessageSender) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSendMessageUseCaseProvider(singletonCImpl).get();
                    AuthSession loginSupportUseCase = (AuthSession) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLoginSupportUserCaseProvider(singletonCImpl).get();
                    MessageHistoryLoader getMessageHistoryUseCase = (MessageHistoryLoader) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getGetMessageHistoryUseCaseProvider(singletonCImpl).get();
                    // The same MediaUploadQueue provider feeds case 27's DownloadViewModel.
                    MediaUploadQueue mediaLinkUseCase = (MediaUploadQueue) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getMediaLinkUseCaseProvider(singletonCImpl).get();
                    DataFlowProvider updateMessageUseCase = (DataFlowProvider) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getUpdateMessageUseCaseProvider(singletonCImpl).get();
                    // This type is not imported, so it is written with its package prefix.
                    app.core.DownloadCacheManager provideUploadMediaUseCase = (app.core.DownloadCacheManager) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideUploadMediaUseCaseProvider(singletonCImpl).get();
                    CredentialSync readMessageUseCase = (CredentialSync) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getReadMessageUseCaseProvider(singletonCImpl).get();
                    UnreadMessageCounter getUnreadMessageUseCase = (UnreadMessageCounter) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getGetUnreadMessageUseCaseProvider(singletonCImpl).get();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    FileUploader supportRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSupportRepositoryImpl(singletonComponent);
                    // A new MessageIdProvider is created for every chat view model built here.
                    // Generators are not shared between two chats built from this provider.
                    MessageIdProvider messageIdGenerator = new MessageIdProvider();
                    WebSocketUserRegistry messageInfo = (WebSocketUserRegistry) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getMessageInfoProvider(singletonComponent).get();
                    // Unlike the other chat use cases, which come from providers on
                    // singletonCImpl, this one is assembled here from the support repository, the
                    // generator and a WebSocketUserRegistry read through componentImpl.singletonComponent.
                    RequestThrottler mediaSendMessageUseCase = new RequestThrottler(supportRepository, messageIdGenerator, messageInfo);
                    ExceptionReceiver receiveExceptionUseCase = (ExceptionReceiver) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getReceiveExceptionUseCaseProvider(singletonCImpl).get();
                    FakeMessageLoader getLoadFakeMessageUseCase = (FakeMessageLoader) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getGetLoadFakeMessageUseCaseProvider(singletonCImpl).get();
                    RepositoryFlow getMessageHistoryReconnectUseCase = (RepositoryFlow) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getGetMessageHistoryReconnectUseCaseProvider(singletonCImpl).get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(componentImpl.singletonComponent));
                    ConfigFactory configFactory = new ConfigFactory(4);
                    // ContextHelper is built here with a ConfigFactory. Cases 11, 29 and 30 use
                    // the overload that takes an int instead (1, 3 and 4).
                    ContextHelper contextHelper = new ContextHelper(context, configFactory);
                    // Fourteen arguments, ending with mediaSendMessageUseCase,
                    // receiveExceptionUseCase, getLoadFakeMessageUseCase,
                    // getMessageHistoryReconnectUseCase and contextHelper, in the order the
                    // ChatViewModel constructor declares.
                    return new ChatViewModel(receiveMessageUseCase, sendMessageUseCase, loginSupportUseCase, getMessageHistoryUseCase, mediaLinkUseCase, updateMessageUseCase, provideUploadMediaUseCase, readMessageUseCase, getUnreadMessageUseCase, mediaSendMessageUseCase, receiveExceptionUseCase, getLoadFakeMessageUseCase, getMessageHistoryReconnectUseCase, contextHelper);
                }
            case 27:
                {
                    DownloadFileUseCase downloadFileUseCase = (DownloadFileUseCase) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDownloadFileUseCaseProvider(singletonCImpl).get();
                    MediaUploadQueue mediaLinkUseCase = (MediaUploadQueue) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getMediaLinkUseCaseProvider(singletonCImpl).get();
                    FileUploader supportRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getSupportRepositoryImpl(componentImpl.singletonComponent);
                    // The null-check message here names repository rather than repo, and the
                    // holder is filled only after the check passes.
                    Intrinsics.checkNotNullParameter(supportRepository, "repository");
                    UseCaseHolder supportHolder = new UseCaseHolder();
                    supportHolder.repository = supportRepository;
                    return new DownloadViewModel(downloadFileUseCase, mediaLinkUseCase, supportHolder);
                }
            case 28:
                {
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonComponent));
                    ContextDataSource dataSource = new ContextDataSource(context, prefs);
                    // Two ContextDataSource instances are built, each from its own prefs and
                    // Context read. The first goes into FieldChecker with 7, the second into the
                    // kind-10 RepositoryUseCase also seen in cases 5 and 16.
                    FieldChecker fieldChecker = new FieldChecker(dataSource, 7);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl sameSingletonComponent = componentImpl.singletonComponent;
                    CashierPrefs sourcePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    Context sourceContext = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(sameSingletonComponent));
                    ContextDataSource sourceDataSource = new ContextDataSource(sourceContext, sourcePrefs);
                    RepositoryUseCase dataSourceUseCase = new RepositoryUseCase(sourceDataSource, 10);
                    return new AppSettingsViewModel(fieldChecker, dataSourceUseCase);
                }
            case 29:
                {
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonComponent));
                    DateFormatter cacheManager = new DateFormatter();
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    // AppUpdateSource combines the application Context, a new DateFormatter and
                    // prefs. It is the view model's first argument.
                    AppUpdateSource updateSource = new AppUpdateSource(context, cacheManager, prefs);
                    SessionStore compositeSource = ViewModelFactory.createSessionStore(componentImpl);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl sameSingletonComponent = componentImpl.singletonComponent;
                    Context helperContext = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(sameSingletonComponent));
                    // ContextHelper with 3 appears only here, and its Context comes from a
                    // separate provideContext call.
                    ContextHelper contextHelper = new ContextHelper(helperContext, 3);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    Context sourceContext = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(sameSingletonComponent));
                    // A second DateFormatter is created here rather than reusing cacheManager.
                    // updateSource and installSource therefore never share a formatter, prefs read
                    // or Context read.
                    DateFormatter sourceCacheManager = new DateFormatter();
                    CashierPrefs sourcePrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    AppUpdateSource installSource = new AppUpdateSource(sourceContext, sourceCacheManager, sourcePrefs);
                    CashierPrefs installPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(sameSingletonComponent).get();
                    // installUseCase wraps installSource together with yet another prefs read, so
                    // this case reads getDataPrefProvider three times.
                    CompositeUseCase installUseCase = new CompositeUseCase(installSource, installPrefs);
                    // updateSource and installUseCase carry separate AppUpdateSource instances, so
                    // state held in one is not visible through the other.
                    return new ApkInstallViewModel(updateSource, compositeSource, contextHelper, handler, installUseCase);
                }
            case 30:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(componentImpl.singletonComponent));
                    ContextHelper contextHelper = new ContextHelper(context, 4);
                    // These prefs come through the singletonCImpl local and go to the view model
                    // as a raw CashierPrefs, not wrapped in an interactor.
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonCImpl).get();
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    DataRepository verificationRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getVerificationRepositoryImpl(singletonComponent);
                    CashierPrefs firstPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    // VerificationUseCase kind 1 and kind 0 each get their own repository fetch
                    // and prefs read. Because both have the same type, their order in the
                    // constructor call is not checked by the compiler.
                    VerificationUseCase firstVerification = new VerificationUseCase(verificationRepository, firstPrefs, 1);
                    DataRepository useCaseRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getVerificationRepositoryImpl(singletonComponent);
                    RepositoryUseCase verificationUseCase = new RepositoryUseCase(useCaseRepository);
                    DataRepository secondRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getVerificationRepositoryImpl(singletonComponent);
                    CashierPrefs secondPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    VerificationUseCase secondVerification = new VerificationUseCase(secondRepository, secondPrefs, 0);
                    ValueHolder valueHolder = new ValueHolder(15);
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    CashierPrefs readerPrefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor prefsInteractor = new PrefsInteractor(readerPrefs, 0);
                    // The cast requires viewModelProvider31 to yield a ProviderFactory, the type
                    // case 31 builds. Any other result throws ClassCastException here.
                    ProviderFactory assistedFactory = (ProviderFactory) componentImpl.viewModelProvider31.get();
                    PushTokenRefresher logOutUseCase = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLogOutUseCase(singletonCImpl);
                    // Ten arguments. The assisted factory sits between the prefs interactor and
                    // the log-out use case, matching the ImageUploadViewModel constructor order.
                    return new ImageUploadViewModel(contextHelper, prefs, firstVerification, verificationUseCase, secondVerification, valueHolder, handler, prefsInteractor, assistedFactory, logOutUseCase);
                }
            case 31:
                // The factory receives this provider, so it holds the same singletonCImpl and
                // componentImpl references and the id 31 that this object carries.
                return new ProviderFactory(this);
            case 32:
                {
                    TranslateStingHandler handler = componentImpl.createTranslateStringHandler();
                    AmountFormatter amountFormatter = new AmountFormatter(handler);
                    DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent = componentImpl.singletonComponent;
                    FinanceRepository financeRepository = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getFinanceRepositoryImp(singletonComponent);
                    // The one-argument CompositeUseCase over the finance repository is built only
                    // here. It is paired with PrefsInteractor kind 4, as in cases 7 and 19.
                    CompositeUseCase valueWrapper = new CompositeUseCase(financeRepository);
                    CashierPrefs prefs = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get();
                    PrefsInteractor prefsInteractor = new PrefsInteractor(prefs, 4);
                    return new FindUserViewModel(amountFormatter, valueWrapper, prefsInteractor);
                }
            case 33:
                // The finance repository is fetched and checked but not kept. A null result stops
                // construction with an exception naming repo before FinanceViewModel, which takes
                // no arguments, is created.
                Intrinsics.checkNotNullParameter(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getFinanceRepositoryImp(componentImpl.singletonComponent), "repo");
                return new FinanceViewModel();
            default:
                // Any id outside 0 to 33 lands here. The int is boxed and becomes the error
                // message, so id 40 reports 40.
                throw new AssertionError(id);
        }
    }
}
