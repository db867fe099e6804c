/*
 * Activity-level dependency component, created by ActivityComponentBuilderImpl from the singleton
 * component, the retained component and the activity. It fills MainActivity's fields from
 * singleton-level providers, freshly built objects and its own cached snackbar provider. It hands
 * out builders for fragment, view and ViewModel components and passes its parents down to them. It
 * also supplies the set of ViewModel class names that the ViewModel factory uses to choose which
 * ViewModels it builds.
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
import app.core.ActivityComponentBase;
import app.core.BindingKeys;
import app.core.CachedProviders;
import app.core.CollectionChecks;
import app.core.WidgetFactory;
import app.core.DialogKeys;
import app.core.EntryKeys;
import app.core.FeatureKeys;
import app.core.FlowKeys;
import app.core.FormKeys;
import app.core.GraphKeys;
import app.core.LayerKeys;
import app.core.ListKeys;
import app.core.MainActivityEntryPoint;
import app.core.ModuleKeys;
import app.core.NavigationHost;
import app.core.PageKeys;
import dagger.internal.Provider;
import app.core.PanelKeys;
import app.core.RouteKeys;
import app.core.ScreenKeys;
import app.core.ConfigRepository;
import app.core.SnackbarHelper;
import app.core.StateKeys;
import app.core.StepKeys;
import app.core.ValueProvider;
import app.core.ViewCBuilder;

import android.app.Activity;

import com.lorrabex.base.domain.language.TranslateFlowStringHandler;
import com.lorrabex.base.domain.language.TranslateStingHandler;
import com.lorrabex.mobcash.presentation.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase implements MainActivityEntryPoint {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Same object as this; handed to child builders as their activity-level parent.
   */
  public final ActivityComponentImpl selfComponent = this;

  public final Activity activity;

  /**
   * Set up once in the constructor, so each activity component has its own helper bound to its own
   * activity.
   */
  public final ValueProvider activityHelperProvider;

  public ActivityComponentImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;

    this.activityHelperProvider = CachedProviders.of(new ActivitySwitchingProvider(this, 0));
  }

  /**
   * NavigationHost and ConfigRepository come from singleton-level providers. The WidgetFactory
   * and both translate handlers are new objects on every call.
   */
  public final void injectMainActivity(MainActivity mainActivity) {
    mainActivity.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(singletonCImpl).get();
    // The cast relies on this provider yielding a ConfigRepository. Any other type throws
    // ClassCastException while injecting.
    mainActivity.permission = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(singletonCImpl).get();
    // The text interceptor is taken straight from the singleton component rather than through a
    // provider.
    mainActivity.textUpdatingInterceptor = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getTextUpdatingInterceptor(singletonCImpl);
    mainActivity.customTextViewInterceptor = new WidgetFactory();
    // Comes from the cached activityHelperProvider, so repeated injections through this component
    // receive the same SnackbarHelper.
    mainActivity.pushNotificationManager = (SnackbarHelper) this.activityHelperProvider.get();
    // The translate use case is fetched anew from the singleton component for this handler, and
    // again for the string handler built on the next line.
    mainActivity.translateFlowStringHandler = new TranslateFlowStringHandler(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(singletonCImpl));
    mainActivity.translateStringHandler = createTranslateStringHandler();
  }

  /**
   * Returns a new TranslateStingHandler over the singleton's translate use case on every call;
   * injectMainActivity uses it for the string handler field.
   */
  public final TranslateStingHandler createTranslateStringHandler() {
    return new TranslateStingHandler(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(singletonCImpl));
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call gives a fresh builder that carries all three levels, the singleton, the retained
    // and this activity component, down to the fragment component it builds.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, selfComponent);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the ViewModel key set with a fresh ViewModelCBuilder; Hilt's default factory uses
    // these keys to decide which ViewModel classes it creates through that builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // The builder gets only the singleton and retained components, not this activity component; a
    // new builder is returned on every call.
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public final Map getViewModelKeys() {
    // Checks the expected size handed to the builder below; 33 matches the number of put calls
    // that follow, one per ViewModel class.
    CollectionChecks.checkNonNegative(33, "expectedSize");
    MapBuilder builder = MapBuilder.newMapBuilder(33);
    // Each key holder is read before its entry so that its class gets initialised.
    int keyInit = EntryKeys.keyId;
    // Only the presence of a key matters; every entry maps to the same Boolean.TRUE.
    Boolean value = Boolean.TRUE;
    builder.put(PartnerCheckViewModel.class.getName(), value);
    keyInit = ScreenKeys.keyId;
    builder.put(StartAuthViewModel.class.getName(), value);
    keyInit = DialogKeys.keyId;
    builder.put(SessionViewModel.class.getName(), value);
    keyInit = FormKeys.keyId;
    builder.put(DateRangeViewModel.class.getName(), value);
    keyInit = ScreenKeys.keyId;
    builder.put(SessionViewModel2.class.getName(), value);
    keyInit = ListKeys.keyId;
    builder.put(TranslateOwner.class.getName(), value);
    keyInit = PanelKeys.keyId;
    builder.put(CountryViewModel.class.getName(), value);
    keyInit = ScreenKeys.keyId;
    builder.put(FindUserViewModel2.class.getName(), value);
    keyInit = ListKeys.keyId;
    builder.put(OperationDetailsViewModel.class.getName(), value);
    keyInit = ModuleKeys.keyId;
    builder.put(DepositViewModel.class.getName(), value);
    keyInit = CollectionChecks.keyId;
    builder.put(MediaViewModel.class.getName(), value);
    keyInit = FlowKeys.keyId;
    builder.put(RepositoryViewModel.class.getName(), value);
    keyInit = PageKeys.keyId;
    builder.put(DependencyViewModel.class.getName(), value);
    keyInit = ListKeys.keyId;
    builder.put(LimitHistoryViewModel.class.getName(), value);
    keyInit = CollectionChecks.keyId;
    builder.put(LogOutViewModel.class.getName(), value);
    keyInit = StateKeys.keyId;
    builder.put(LoginViewModel.class.getName(), value);
    keyInit = PageKeys.keyId;
    builder.put(MainViewModel.class.getName(), value);
    keyInit = BindingKeys.keyId;
    builder.put(NotificationsViewModel.class.getName(), value);
    keyInit = PageKeys.keyId;
    builder.put(NotificationDetailsViewModel.class.getName(), value);
    keyInit = RouteKeys.keyId;
    builder.put(OperationViewModel.class.getName(), value);
    keyInit = StepKeys.keyId;
    builder.put(AccountOperationViewModel.class.getName(), value);
    keyInit = PageKeys.keyId;
    builder.put(DepositEposViewModel.class.getName(), value);
    keyInit = GraphKeys.keyId;
    builder.put(PeriodViewModel.class.getName(), value);
    keyInit = DialogKeys.keyId;
    builder.put(StateReducerViewModel.class.getName(), value);
    keyInit = PanelKeys.keyId;
    builder.put(EmptyViewModel.class.getName(), value);
    keyInit = StateKeys.keyId;
    builder.put(PersonalDataViewModel.class.getName(), value);
    keyInit = DialogKeys.keyId;
    builder.put(ChatViewModel.class.getName(), value);
    keyInit = StepKeys.keyId;
    builder.put(DownloadViewModel.class.getName(), value);
    keyInit = EntryKeys.keyId;
    builder.put(AppSettingsViewModel.class.getName(), value);
    keyInit = FeatureKeys.keyId;
    builder.put(ApkInstallViewModel.class.getName(), value);
    keyInit = FlowKeys.keyId;
    builder.put(ImageUploadViewModel.class.getName(), value);
    keyInit = ListKeys.keyId;
    builder.put(FindUserViewModel.class.getName(), value);
    keyInit = LayerKeys.keyId;
    builder.put(FinanceViewModel.class.getName(), value);
    // The keys are class names as strings; LazyClassKeyMap wraps the built map so callers can look
    // entries up by Class while the map itself stores names.
    Map keyMap = builder.build();
    return LazyClassKeyMap.of(keyMap);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // Returns a builder that is given none of this component's parents.
    return new ViewCBuilder();
  }

  /**
   * Provider of the activity-scoped bindings, selected by id. Id 0 is the activity's snackbar
   * helper, which the component keeps once built (see activityHelperProvider).
   */
  private static final class ActivitySwitchingProvider implements Provider {
    private final ActivityComponentImpl activityCImpl;

    private final int id;

    ActivitySwitchingProvider(ActivityComponentImpl activityCImpl, int id) {
      this.activityCImpl = activityCImpl;
      this.id = id;
    }

    @Override
    public Object get() {
      // The id is fixed when the provider is built in the component's constructor; only 0 is
      // handled, and any other id throws AssertionError on get().
      switch (id) {
        case 0:
          // Builds the helper over the activity this component was created for.
          return new SnackbarHelper(activityCImpl.activity);
        default:
          throw new AssertionError(id);
      }
    }
  }
}
