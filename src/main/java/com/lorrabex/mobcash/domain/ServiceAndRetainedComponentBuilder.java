package com.lorrabex.mobcash.domain;

import app.core.CoroutineBuilders;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * A single builder serves both retained and service components. The one field holds whichever
 * input was set last.
 */
public final class ServiceAndRetainedComponentBuilder implements ActivityRetainedComponentBuilder, ServiceComponentBuilder {

  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public Object stateHolderOrService;

  public ServiceAndRetainedComponentBuilder(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder stateHandleHolder) {
    this.stateHolderOrService = Preconditions.checkNotNull(stateHandleHolder);
    return this;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.stateHolderOrService = Preconditions.checkNotNull(service);
    return this;
  }

  public ActivityRetainedComponent buildRetainedComponent() {
    // Whichever setter ran last decides which build works. After service(), this cast throws
    // ClassCastException. Either way, the held object is only checked, and the new component gets
    // only the singleton component.
    CoroutineBuilders.checkBuilderRequirement(SavedStateHandleHolder.class, (SavedStateHandleHolder) stateHolderOrService);
    return new ActivityRetainedComponentImpl(singletonCImpl);
  }

  @Override
  public ServiceComponent build() {
    CoroutineBuilders.checkBuilderRequirement(Service.class, (Service) stateHolderOrService);
    return new ServiceCImpl(singletonCImpl);
  }
}
