package com.lorrabex.mobcash.domain;

import app.core.ActivityComponentBase;
import app.core.ActivitySwitchingProvider;
import app.core.BindingKeys;
import app.core.CachedProviders;
import app.core.CollectionChecks;
import app.core.CoroutineBuilders;
import app.core.CustomTextViewInterceptor;
import app.core.DialogKeys;
import app.core.EntryKeys;
import app.core.FeatureKeys;
import app.core.FlowKeys;
import app.core.FormKeys;
import app.core.GraphKeys;
import app.core.KeyMap;
import app.core.KeyMapBuilder;
import app.core.LayerKeys;
import app.core.LazyKeyMap;
import app.core.ListKeys;
import app.core.ModuleKeys;
import app.core.Navigator;
import app.core.PageKeys;
import app.core.PanelKeys;
import app.core.PreferenceStore;
import app.core.RouteKeys;
import app.core.ScreenKeys;
import app.core.SessionRepository;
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

import java.util.Map;

/**
 * Per-activity component. It keeps its singleton and retained parents and hands them to the
 * fragment and view-model builders it creates.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final ActivityComponentImpl selfComponent = this;

  public final Activity activity;

  public final ValueProvider activityHelperProvider;

  public ActivityComponentImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;

    // Wrapped once, when the component is built, so every injection through this component reads
    // the same provider.
    this.activityHelperProvider = CachedProviders.of(new ActivitySwitchingProvider(this, 0));
  }

  /**
   * Navigator and SessionRepository come from singleton-level providers. CustomTextViewInterceptor
   * and both translate handlers are new objects on every call.
   */
  public final void injectMainActivity(MainActivity mainActivity) {
    mainActivity.navigation = (Navigator) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(singletonCImpl).get();
    // The cast relies on this provider yielding a SessionRepository. Any other type throws
    // ClassCastException while injecting.
    mainActivity.sessionRepository = (SessionRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(singletonCImpl).get();
    mainActivity.textUpdatingInterceptor = DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getTextUpdatingInterceptor(singletonCImpl);
    mainActivity.customTextViewInterceptor = new CustomTextViewInterceptor();
    mainActivity.preferenceStore = (PreferenceStore) this.activityHelperProvider.get();
    // Each handler is built on its own fetchTranslateUseCase call, not on a shared result.
    mainActivity.translateFlowStringHandler = new TranslateFlowStringHandler(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(singletonCImpl));
    mainActivity.translateStringHandler = createTranslateStringHandler();
  }

  public final TranslateStingHandler createTranslateStringHandler() {
    return new TranslateStingHandler(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(singletonCImpl));
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // This component is passed as the parent, so fragment components get the same activity,
    // retained and singleton components.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, selfComponent);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys() again, so each call builds a new key map and a new
    // ViewModelCBuilder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  /**
   * Lists the view-model keys, each mapped to TRUE. There are 33 put calls, which equals the
   * expected size given to the builder, so a key added or removed means updating both 33s.
   */
  @Override
  public final Map getViewModelKeys() {
    CollectionChecks.checkNonNegative(33, "expectedSize");
    KeyMapBuilder builder = new KeyMapBuilder(33);
    // Each key holder is read before its entry so that its class gets initialised.
    int keyInit = EntryKeys.keyId;
    Boolean value = Boolean.TRUE;
    builder.put("a.t1", value);
    // Some holders are read more than once. That is harmless because a Java class is initialised
    // only once.
    keyInit = ScreenKeys.keyId;
    builder.put("a.s9", value);
    keyInit = DialogKeys.keyId;
    builder.put("a.dd", value);
    keyInit = FormKeys.keyId;
    builder.put("a.rf", value);
    keyInit = ScreenKeys.keyId;
    builder.put("a.fg", value);
    keyInit = ListKeys.keyId;
    builder.put("a.wg", value);
    keyInit = PanelKeys.keyId;
    builder.put("a.Nm", value);
    keyInit = ScreenKeys.keyId;
    builder.put("a.ct", value);
    keyInit = ListKeys.keyId;
    builder.put("a.kt", value);
    keyInit = ModuleKeys.keyId;
    builder.put("a.bB", value);
    keyInit = CollectionChecks.keyId;
    builder.put("a.PI", value);
    keyInit = FlowKeys.keyId;
    builder.put("a.QL", value);
    keyInit = PageKeys.keyId;
    builder.put("a.KN", value);
    keyInit = ListKeys.keyId;
    builder.put("a.WO", value);
    keyInit = CoroutineBuilders.keyId;
    builder.put("a.vQ", value);
    keyInit = StateKeys.keyId;
    builder.put("a.WR", value);
    keyInit = PageKeys.keyId;
    builder.put("a.JS", value);
    keyInit = BindingKeys.keyId;
    builder.put("a.L00", value);
    keyInit = PageKeys.keyId;
    builder.put("a.q10", value);
    keyInit = RouteKeys.keyId;
    builder.put("a.f20", value);
    keyInit = StepKeys.keyId;
    builder.put("a.q30", value);
    keyInit = PageKeys.keyId;
    builder.put("a.t40", value);
    keyInit = GraphKeys.keyId;
    builder.put("a.E40", value);
    keyInit = DialogKeys.keyId;
    builder.put("a.T90", value);
    keyInit = PanelKeys.keyId;
    builder.put("a.Na0", value);
    keyInit = StateKeys.keyId;
    builder.put("a.Sa0", value);
    keyInit = DialogKeys.keyId;
    builder.put("a.Ck0", value);
    keyInit = StepKeys.keyId;
    builder.put("a.Mm0", value);
    keyInit = EntryKeys.keyId;
    builder.put("a.uo0", value);
    keyInit = FeatureKeys.keyId;
    builder.put("a.Xr0", value);
    keyInit = FlowKeys.keyId;
    builder.put("a.su0", value);
    keyInit = ListKeys.keyId;
    builder.put("a.My0", value);
    keyInit = LayerKeys.keyId;
    builder.put("a.Ny0", value);
    KeyMap keyMap = builder.build();
    // Callers get the LazyKeyMap wrapper, not the built KeyMap.
    return new LazyKeyMap(1, keyMap);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // Unlike the fragment and view-model builders, this builder gets no parent components.
    return new ViewCBuilder();
  }
}
