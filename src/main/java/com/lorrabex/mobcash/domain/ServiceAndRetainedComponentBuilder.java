/*
 * One builder serving two roles: the service-component builder through service() and build(), and
 * the retained-component builder through savedStateHandleHolder() and retainedBuilder. Both roles
 * store their input in the shared stateHolderOrService field, so the last setter called decides
 * which build path can succeed.
 */
package com.lorrabex.mobcash.domain;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ServiceAndRetainedComponentBuilder implements ServiceComponentBuilder {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Holds either a SavedStateHandleHolder or a Service, and each build path casts it. Building a
   * service after only a holder was set, or the reverse, throws ClassCastException, and a field
   * that was never set throws IllegalStateException.
   */
  public Object stateHolderOrService;

  /**
   * This builder seen as the retained-component builder. The two builder interfaces both declare
   * build() with unrelated results, so one class cannot implement both; the retained side builds
   * through buildRetainedComponent().
   */
  public final ActivityRetainedComponentBuilder retainedBuilder = new ActivityRetainedComponentBuilder() {
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder stateHandleHolder) {
      return ServiceAndRetainedComponentBuilder.this.savedStateHandleHolder(stateHandleHolder);
    }

    @Override
    public ActivityRetainedComponent build() {
      return buildRetainedComponent();
    }
  };

  public ServiceAndRetainedComponentBuilder(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder stateHandleHolder) {
    this.stateHolderOrService = Preconditions.checkNotNull(stateHandleHolder);
    // Returns the retained-side view rather than this, so the chained build() reaches
    // buildRetainedComponent().
    return retainedBuilder;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.stateHolderOrService = Preconditions.checkNotNull(service);
    return this;
  }

  public ActivityRetainedComponent buildRetainedComponent() {
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder) stateHolderOrService, SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(singletonCImpl);
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement((Service) stateHolderOrService, Service.class);
    return new ServiceCImpl(singletonCImpl);
  }
}
