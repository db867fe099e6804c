/*
 * Supplies the view models of one activity-retained scope. The constructor creates one
 * SwitchingProvider per view model; each is tied to the singleton component and to this factory
 * and tagged with an index. getHiltViewModelMap then publishes 33 of these providers, keyed by
 * view model class name. Provider 31 is wrapped in a SafeLazy and is not put in that map. The
 * create helpers build dependencies from singleton-scoped bindings; the two static ones take the
 * factory as an explicit parameter.
 */
package com.lorrabex.mobcash.domain;

import app.core.AccountOperationViewModel;
import app.core.ApkInstallViewModel;
import core.AppSettingsViewModel;
import app.core.CountryViewModel;
import app.core.RepositoryViewModel;
import app.core.ChatViewModel;
import app.core.DateRangeViewModel;
import app.core.DependencyViewModel;
import core.DepositEposViewModel;
import app.core.DepositViewModel;
import app.core.DownloadViewModel;
import core.EmptyViewModel;
import core.FinanceViewModel;
import app.core.FindUserViewModel;
import app.core.FindUserViewModel2;
import app.core.ImageUploadViewModel;
import common.StartAuthViewModel;
import app.core.LimitHistoryViewModel;
import app.core.LogOutViewModel;
import core.LoginViewModel;
import app.core.MainViewModel;
import app.core.MediaViewModel;
import app.core.NotificationDetailsViewModel;
import app.core.NotificationsViewModel;
import app.core.OperationDetailsViewModel;
import app.core.OperationViewModel;
import app.core.PartnerCheckViewModel;
import app.core.PeriodViewModel;
import app.core.PersonalDataViewModel;
import app.core.StateReducerViewModel;
import app.core.SessionViewModel;
import app.core.SessionViewModel2;
import app.core.TranslateOwner;
import app.core.CashierPrefs;
import app.core.CollectionChecks;
import app.core.DateFormatHelper;
import app.core.EighthKeyHolder;
import app.core.EleventhKeyHolder;
import app.core.FifteenthKeyHolder;
import app.core.FifthKeyHolder;
import app.core.FirstKeyHolder;
import app.core.FourteenthKeyHolder;
import app.core.FourthKeyHolder;
import app.core.NinthKeyHolder;
import dagger.internal.Provider;
import app.core.SafeLazy;
import app.core.SecondKeyHolder;
import app.core.SessionStore;
import app.core.SeventhKeyHolder;
import app.core.SixteenthKeyHolder;
import app.core.SixthKeyHolder;
import app.core.TenthKeyHolder;
import app.core.ThirdKeyHolder;
import app.core.ThirteenthKeyHolder;
import app.core.TransactionMapper;
import app.core.TwelfthKeyHolder;
import app.core.ViewModelComponentBase;

import androidx.lifecycle.SavedStateHandle;

import com.lorrabex.base.domain.language.TranslateStingHandler;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

/**
 * Overrides the two map getters of ViewModelComponentBase. Everything else is wiring kept in final
 * fields that are set once in the constructor.
 */
public final class ViewModelFactory extends ViewModelComponentBase {
    /**
     * Providers 0 to 30, 32 and 33 are bare SwitchingProviders. Each index is fixed in the
     * constructor, and getHiltViewModelMap pairs it with one class name; for example, index 15 is
     * put under LoginViewModel.
     */
    public final SwitchingProvider viewModelProvider0;
    public final SwitchingProvider viewModelProvider1;
    public final SwitchingProvider viewModelProvider2;
    public final SwitchingProvider viewModelProvider3;
    public final SwitchingProvider viewModelProvider4;
    public final SwitchingProvider viewModelProvider5;
    public final SwitchingProvider viewModelProvider6;
    public final SwitchingProvider viewModelProvider7;
    public final SwitchingProvider viewModelProvider8;
    public final SwitchingProvider viewModelProvider9;
    public final SwitchingProvider viewModelProvider10;
    public final SwitchingProvider viewModelProvider11;
    public final SwitchingProvider viewModelProvider12;
    public final SwitchingProvider viewModelProvider13;
    public final SwitchingProvider viewModelProvider14;
    public final SwitchingProvider viewModelProvider15;
    public final SwitchingProvider viewModelProvider16;
    public final SwitchingProvider viewModelProvider17;
    public final SwitchingProvider viewModelProvider18;
    public final SwitchingProvider viewModelProvider19;
    public final SwitchingProvider viewModelProvider20;
    public final SwitchingProvider viewModelProvider21;
    public final SwitchingProvider viewModelProvider22;
    public final SwitchingProvider viewModelProvider23;
    public final SwitchingProvider viewModelProvider24;
    public final SwitchingProvider viewModelProvider25;
    public final SwitchingProvider viewModelProvider26;
    public final SwitchingProvider viewModelProvider27;
    public final SwitchingProvider viewModelProvider28;
    public final SwitchingProvider viewModelProvider29;
    public final SwitchingProvider viewModelProvider30;
    /**
     * Typed as javax.inject.Provider so it can hold the SafeLazy wrapper around index 31. It is
     * the only provider not added to the view model map.
     */
    public final javax.inject.Provider viewModelProvider31;
    public final SwitchingProvider viewModelProvider32;
    public final SwitchingProvider viewModelProvider33;

    /**
     * Passed to every provider and used by the create helpers to reach app-wide bindings such as
     * the data preference provider and the language helper.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    /**
     * Saved state of this view model scope, kept exactly as passed to the constructor.
     */
    public final SavedStateHandle handle;

    /** Retained component of the activity whose view models this component builds. */
    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * The three scope references are assigned before any provider is created. As a result, each
     * provider is handed a factory whose singleton component, handle and retained component are
     * already set.
     */
    public ViewModelFactory(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle handle) {
        this.singletonComponent = singletonComponent;
        this.handle = handle;
        this.activityRetainedCImpl = activityRetainedComponent;
        // All providers share the singleton component and this factory. Only the third argument
        // differs, and it is the index that distinguishes one provider from another.
        this.viewModelProvider0 = new SwitchingProvider(singletonComponent, this, 0);
        this.viewModelProvider1 = new SwitchingProvider(singletonComponent, this, 1);
        this.viewModelProvider2 = new SwitchingProvider(singletonComponent, this, 2);
        this.viewModelProvider3 = new SwitchingProvider(singletonComponent, this, 3);
        this.viewModelProvider4 = new SwitchingProvider(singletonComponent, this, 4);
        this.viewModelProvider5 = new SwitchingProvider(singletonComponent, this, 5);
        this.viewModelProvider6 = new SwitchingProvider(singletonComponent, this, 6);
        this.viewModelProvider7 = new SwitchingProvider(singletonComponent, this, 7);
        this.viewModelProvider8 = new SwitchingProvider(singletonComponent, this, 8);
        this.viewModelProvider9 = new SwitchingProvider(singletonComponent, this, 9);
        this.viewModelProvider10 = new SwitchingProvider(singletonComponent, this, 10);
        this.viewModelProvider11 = new SwitchingProvider(singletonComponent, this, 11);
        this.viewModelProvider12 = new SwitchingProvider(singletonComponent, this, 12);
        this.viewModelProvider13 = new SwitchingProvider(singletonComponent, this, 13);
        this.viewModelProvider14 = new SwitchingProvider(singletonComponent, this, 14);
        this.viewModelProvider15 = new SwitchingProvider(singletonComponent, this, 15);
        this.viewModelProvider16 = new SwitchingProvider(singletonComponent, this, 16);
        this.viewModelProvider17 = new SwitchingProvider(singletonComponent, this, 17);
        this.viewModelProvider18 = new SwitchingProvider(singletonComponent, this, 18);
        this.viewModelProvider19 = new SwitchingProvider(singletonComponent, this, 19);
        this.viewModelProvider20 = new SwitchingProvider(singletonComponent, this, 20);
        this.viewModelProvider21 = new SwitchingProvider(singletonComponent, this, 21);
        this.viewModelProvider22 = new SwitchingProvider(singletonComponent, this, 22);
        this.viewModelProvider23 = new SwitchingProvider(singletonComponent, this, 23);
        this.viewModelProvider24 = new SwitchingProvider(singletonComponent, this, 24);
        this.viewModelProvider25 = new SwitchingProvider(singletonComponent, this, 25);
        this.viewModelProvider26 = new SwitchingProvider(singletonComponent, this, 26);
        this.viewModelProvider27 = new SwitchingProvider(singletonComponent, this, 27);
        this.viewModelProvider28 = new SwitchingProvider(singletonComponent, this, 28);
        this.viewModelProvider29 = new SwitchingProvider(singletonComponent, this, 29);
        // Provider 31 is created once and cached behind a lazy wrapper
        SwitchingProvider lazyTarget = new SwitchingProvider(singletonComponent, this, 31);
        // The wrapper's value is set to the UNINITIALIZED marker and its initializer to
        // lazyTarget. Both are written before the wrapper is stored in the field.
        SafeLazy lazy = new SafeLazy();
        lazy.value = SafeLazy.UNINITIALIZED;
        lazy.initializer = lazyTarget;
        // The field is typed javax.inject.Provider, not SwitchingProvider, so that it can hold this
        // wrapper instead of the bare provider.
        this.viewModelProvider31 = lazy;
        // Providers 30, 32 and 33 are built after the lazy wrapper. This order changes nothing
        // about the indices they carry.
        this.viewModelProvider30 = new SwitchingProvider(singletonComponent, this, 30);
        this.viewModelProvider32 = new SwitchingProvider(singletonComponent, this, 32);
        this.viewModelProvider33 = new SwitchingProvider(singletonComponent, this, 33);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Validates the expected size of 33, one per put call below, before it is used to size the
        // builder. A negative size would be rejected here.
        CollectionChecks.checkNonNegative(33, "expectedSize");
        // The builder capacity matches the 33 entries added below, so the builder never has to
        // grow.
        MapBuilder builder = MapBuilder.newMapBuilder(33);
        // The unused key reads initialize each key holder class before its entry is added
        int key0 = FirstKeyHolder.KEY;
        // Each entry keys a provider by the view model's fully qualified class name. Lookups must
        // therefore use Class.getName() and not the simple name.
        builder.put(PartnerCheckViewModel.class.getName(), viewModelProvider0);
        int key1 = SecondKeyHolder.KEY;
        builder.put(StartAuthViewModel.class.getName(), viewModelProvider1);
        int key2 = ThirdKeyHolder.KEY;
        builder.put(SessionViewModel.class.getName(), this.viewModelProvider2);
        int key3 = FourthKeyHolder.KEY;
        builder.put(DateRangeViewModel.class.getName(), viewModelProvider3);
        int key4 = SecondKeyHolder.KEY;
        // Key holders repeat; SecondKeyHolder is read for keys 1, 4 and 7. A class is initialized
        // only once, so only each holder's first read has any effect.
        builder.put(SessionViewModel2.class.getName(), this.viewModelProvider4);
        int key5 = FifthKeyHolder.KEY;
        builder.put(TranslateOwner.class.getName(), this.viewModelProvider5);
        int key6 = SixthKeyHolder.KEY;
        builder.put(CountryViewModel.class.getName(), this.viewModelProvider6);
        int key7 = SecondKeyHolder.KEY;
        builder.put(FindUserViewModel2.class.getName(), this.viewModelProvider7);
        int key8 = FifthKeyHolder.KEY;
        builder.put(OperationDetailsViewModel.class.getName(), viewModelProvider8);
        // Keys 9 and 17 read CollectionChecks.keyId instead of a key holder. CollectionChecks is
        // already initialized by the size check at the top of the method.
        int key9 = CollectionChecks.keyId;
        builder.put(DepositViewModel.class.getName(), viewModelProvider9);
        int key10 = SeventhKeyHolder.KEY;
        builder.put(MediaViewModel.class.getName(), this.viewModelProvider10);
        int key11 = EighthKeyHolder.KEY;
        builder.put(RepositoryViewModel.class.getName(), this.viewModelProvider11);
        int key12 = NinthKeyHolder.KEY;
        builder.put(DependencyViewModel.class.getName(), viewModelProvider12);
        int key13 = FifthKeyHolder.KEY;
        builder.put(LimitHistoryViewModel.class.getName(), this.viewModelProvider13);
        int key14 = TenthKeyHolder.KEY;
        builder.put(LogOutViewModel.class.getName(), viewModelProvider14);
        int key15 = EleventhKeyHolder.KEY;
        builder.put(LoginViewModel.class.getName(), viewModelProvider15);
        int key16 = NinthKeyHolder.KEY;
        builder.put(MainViewModel.class.getName(), this.viewModelProvider16);
        int key17 = CollectionChecks.keyId;
        builder.put(NotificationsViewModel.class.getName(), viewModelProvider17);
        int key18 = NinthKeyHolder.KEY;
        builder.put(NotificationDetailsViewModel.class.getName(), viewModelProvider18);
        int key19 = TwelfthKeyHolder.KEY;
        builder.put(OperationViewModel.class.getName(), viewModelProvider19);
        int key20 = ThirteenthKeyHolder.KEY;
        builder.put(AccountOperationViewModel.class.getName(), viewModelProvider20);
        int key21 = NinthKeyHolder.KEY;
        builder.put(DepositEposViewModel.class.getName(), viewModelProvider21);
        int key22 = FourteenthKeyHolder.KEY;
        builder.put(PeriodViewModel.class.getName(), viewModelProvider22);
        int key23 = ThirdKeyHolder.KEY;
        builder.put(StateReducerViewModel.class.getName(), viewModelProvider23);
        int key24 = SixthKeyHolder.KEY;
        builder.put(EmptyViewModel.class.getName(), viewModelProvider24);
        int key25 = EleventhKeyHolder.KEY;
        builder.put(PersonalDataViewModel.class.getName(), viewModelProvider25);
        int key26 = ThirdKeyHolder.KEY;
        builder.put(ChatViewModel.class.getName(), viewModelProvider26);
        int key27 = ThirteenthKeyHolder.KEY;
        builder.put(DownloadViewModel.class.getName(), viewModelProvider27);
        int key28 = FirstKeyHolder.KEY;
        builder.put(AppSettingsViewModel.class.getName(), viewModelProvider28);
        int key29 = FifteenthKeyHolder.KEY;
        builder.put(ApkInstallViewModel.class.getName(), viewModelProvider29);
        int key30 = EighthKeyHolder.KEY;
        builder.put(ImageUploadViewModel.class.getName(), viewModelProvider30);
        int key31 = FifthKeyHolder.KEY;
        // Index 31 is skipped: key31 is paired with provider 32, so the map has 33 entries while
        // the providers run from 0 to 33.
        builder.put(FindUserViewModel.class.getName(), viewModelProvider32);
        int key32 = SixteenthKeyHolder.KEY;
        builder.put(FinanceViewModel.class.getName(), viewModelProvider33);
        // build() turns the 33 puts into the map that the return statement wraps.
        Map map = builder.build();
        // LazyClassKeyMap is Dagger's map for class keys recorded as class-name strings. It lets
        // callers look up these entries by class without each view model class being loaded up
        // front.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments, so this lookup returns an empty map on
        // every call.
        return Collections.emptyMap();
    }

    /**
     * Builds a new DateFormatHelper on every call from the singleton's CashierPrefs, a null second
     * argument and the language helper. The cast requires the data preference provider to yield a
     * CashierPrefs.
     */
    public final DateFormatHelper createDateFormatHelper() {
        return new DateFormatHelper((CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(singletonComponent).get(), null, DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(singletonComponent));
    }

    /**
     * Each call wraps the singleton's translate use case in a new handler, so no two callers
     * receive the same TranslateStingHandler.
     */
    public final TranslateStingHandler createTranslateStringHandler() {
        return new TranslateStingHandler(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(singletonComponent));
    }

    /**
     * Reads only the passed factory's singleton component. Each call combines prefs, the app
     * update repository and app info into a new SessionStore.
     */
    public static SessionStore createSessionStore(ViewModelFactory ViewModelFactory) {
        return new SessionStore((CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(ViewModelFactory.singletonComponent).get(), DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getAppUpdateRepositoryImp(ViewModelFactory.singletonComponent), DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getAppInfo(ViewModelFactory.singletonComponent));
    }

    /**
     * Each mapper gets its own handler from createTranslateStringHandler, so two mappers never share one.
     * The CashierPrefs cast works the same way as in createSessionStore.
     */
    public static TransactionMapper createTransactionMapper(ViewModelFactory ViewModelFactory) {
        // Java evaluates arguments left to right, so the prefs provider is queried before the new
        // handler is built.
        return new TransactionMapper((CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(ViewModelFactory.singletonComponent).get(), ViewModelFactory.createTranslateStringHandler());
    }
}
