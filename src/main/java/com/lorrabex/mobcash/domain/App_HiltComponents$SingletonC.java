/*
 * Abstract application-level component type: it declares injection into the App and into a
 * BroadcastReceiver. Through its entry-point interfaces it exposes the builders that Hilt's
 * managers use for retained and service components, and the fragment context flag. The concrete
 * injection is left to a subclass.
 */
package com.lorrabex.mobcash.domain;

import app.core.AppInjector;
import android.content.BroadcastReceiver;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$SingletonC implements AppInjector<App>,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
  @Override
  public abstract void injectApp(App app);

  public abstract void injectRestartServiceReceiver(BroadcastReceiver receiver);
}
