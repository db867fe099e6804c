/*
 * Fills the injectable fields of the app's two background services. Messaging gets its statistic
 * notification builder, navigation host and cashier preferences. The support messenger gets its
 * message-state holder, credential sync and support notification builder. Every value comes from
 * the one singleton component passed to the constructor, so services use no activity- or
 * fragment-scoped objects. The component keeps no other state, and either inject method can be
 * called alone.
 */
package com.lorrabex.mobcash.domain;

import app.core.CashierPrefs;
import app.core.CredentialSync;
import app.core.FcmServiceEntryPoint;
import app.core.MessageStateHolder;
import app.core.NavigationHost;
import app.core.StatisticNotificationBuilder;
import app.core.SupportNotificationBuilder;
import app.core.SupportServiceEntryPoint;

import com.lorrabex.notifications.presentation.service.FCMService;
import com.lorrabex.support.presentation.SupportMessengerService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceCImpl implements FcmServiceEntryPoint, SupportServiceEntryPoint, ServiceComponent, GeneratedComponent {
    /**
     * Set once in the constructor; both inject methods read every dependency from it.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    public ServiceCImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonComponent = singletonCImpl;
    }

    /**
     * The singleton component is read into a local once, and then three providers are queried.
     * Each result is cast to the field's type, so a mismatched binding throws ClassCastException
     * here.
     */
    public final void injectFCMService(FCMService fCMService) {
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl daggerApp_HiltComponents_SingletonC$SingletonCImpl = this.singletonComponent;
        fCMService.statisticNotificationBuilder = (StatisticNotificationBuilder) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideStatisticsNotificationBuilderProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
        fCMService.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
        fCMService.dataPref = (CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
    }

    /**
     * The three fields get values from the provider for the receive use case, the provider for the
     * read use case and the notification builder provider, in that order. The casts to
     * MessageStateHolder, CredentialSync and SupportNotificationBuilder fail with
     * ClassCastException if a binding yields another type.
     */
    public final void injectSupportMessengerService(SupportMessengerService supportMessengerService) {
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl daggerApp_HiltComponents_SingletonC$SingletonCImpl = this.singletonComponent;
        supportMessengerService.connectionManager = (MessageStateHolder) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getReceiveMessageUseCaseProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
        supportMessengerService.messageHandler = (CredentialSync) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getReadMessageUseCaseProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
        supportMessengerService.notificationBuilder = (SupportNotificationBuilder) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNotificationBuilderProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
    }
}
