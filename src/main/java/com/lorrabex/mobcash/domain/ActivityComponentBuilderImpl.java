/*
 * Builds one activity-level component from the singleton and retained parents it is given plus an
 * activity set through activity(). The activity must be set before build(): a null argument throws
 * NullPointerException at once, and an unset one makes build() throw IllegalStateException. Every
 * build() call creates a new component that shares the same two parents.
 */
package com.lorrabex.mobcash.domain;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public Activity activity;

  public ActivityComponentBuilderImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
