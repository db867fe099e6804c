/*
 * Builds a fragment-level component below a given activity component, keeping the singleton,
 * retained and activity parents it receives. fragment() must be called before build(): a null
 * argument throws NullPointerException at once, and an unset fragment makes build() throw
 * IllegalStateException.
 */
package com.lorrabex.mobcash.domain;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public final ActivityComponentImpl activityCImpl;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Each call returns a new FragmentCImpl built from the three parents, so the same builder can
    // serve further builds.
    return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
