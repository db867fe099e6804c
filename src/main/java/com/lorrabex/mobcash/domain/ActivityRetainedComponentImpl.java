/*
 * Retained-level component between the singleton component and the per-activity components. It
 * keeps the singleton parent, supplies its lifecycle object through a cached provider, and passes
 * itself as the parent to each new ActivityComponentBuilderImpl. All activity components built
 * from it therefore share the same retained parent and the same lifecycle object.
 */
package com.lorrabex.mobcash.domain;

import app.core.ActivityRetainedLifecycleProvider;
import app.core.CachedProviders;
import app.core.RetainedComponentBase;
import app.core.ValueProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl extends RetainedComponentBase {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final ActivityRetainedComponentImpl selfComponent = this;

  public final ValueProvider lifecycleProvider;

  public ActivityRetainedComponentImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.lifecycleProvider = CachedProviders.of(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonCImpl, selfComponent);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
