/*
 * Collects a SavedStateHandle and a ViewModelLifecycle through chained setters, then builds a
 * ViewModelFactory from the singleton component, the activity-retained component and the saved
 * state. Both setters must be called before build, which otherwise throws.
 */
package com.lorrabex.mobcash.domain;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public ViewModelLifecycle lifecycle;
    public SavedStateHandle stateHandle;
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    public ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponent build() {
        // checkBuilderRequirement throws IllegalStateException if either value was never set. Only
        // the saved state handle is passed on; the lifecycle is checked but not handed to the
        // factory.
        Preconditions.checkBuilderRequirement(this.stateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.lifecycle, ViewModelLifecycle.class);
        return new ViewModelFactory(this.singletonComponent, this.activityRetainedComponentImpl, this.stateHandle);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedState) {
        // Calling getClass() rejects a null handle with NullPointerException, so a stored null
        // can't reach build and fail later with a less direct error.
        savedState.getClass();
        this.stateHandle = savedState;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The same null rejection applies to the lifecycle; returning this lets both setters and
        // build be chained in one expression.
        viewModelLifecycle.getClass();
        this.lifecycle = viewModelLifecycle;
        return this;
    }
}
