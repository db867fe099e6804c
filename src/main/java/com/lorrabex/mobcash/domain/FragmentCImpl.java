/*
 * Fills the injectable fields of the app's fragments and dialogs when an instance is passed to one
 * of the inject methods below. Each method draws its values from two parent components. The
 * singleton component supplies the navigation host, the configuration repository, preferences and
 * the language helper. The activity component supplies the snackbar helper and the translate
 * string handlers. The class keeps only those two references and no other state, so no inject call
 * depends on another having run first. View-model factories are delegated to the activity
 * component, and each request for a view-scoped builder gets a new ViewWithFragmentCBuilder.
 */
package com.lorrabex.mobcash.domain;

import kotlin.jvm.internal.Intrinsics;

import app.core.AccountsEposDialogEntryPoint;
import app.core.AppFragmentComponent;
import app.core.BlockedDeviceEntryPoint;
import app.core.CashierProfileEntryPoint;
import app.core.LocationPermissionEntryPoint;
import app.core.OperationConfirmDialogEntryPoint;
import app.core.RegisterContactDataEntryPoint;
import app.core.CameraFragment;
import app.core.CashierPrefs;
import app.core.ChatFragment;
import app.core.ConfigRepository;
import app.core.DateFormatHelper;
import app.core.InputValidator;
import app.core.LocationPermissionRequester;
import app.core.NavigationHost;
import app.core.SnackbarHelper;
import app.core.ViewWithFragmentCBuilder;

import com.lorrabex.base.domain.language.TranslateFlowStringHandler;
import com.lorrabex.base.presentation.calendar.CalendarDialog;
import com.lorrabex.base.presentation.calendar.PeriodPickerDialog;
import com.lorrabex.deposite.presentation.deposit.DepositDialog;
import com.lorrabex.deposite.presentation.finduser.FindUserFragment;
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog;
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog;
import com.lorrabex.depositepos.presentation.ui.CashPayWebFragment;
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog;
import com.lorrabex.history.presentation.HistoryFragment;
import com.lorrabex.history.presentation.dialog.ChooseFileExportFormatDialog;
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog;
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment;
import com.lorrabex.location.presentation.LocationCoordinatesFragment;
import com.lorrabex.location.presentation.LocationPermissionFragment;
import com.lorrabex.login.presentation.LoginFragment;
import com.lorrabex.login.presentation.StartAuthFragment;
import com.lorrabex.notifications.presentation.fragments.NotificationsFragment;
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails;
import com.lorrabex.office.presentation.CashierProfileFragment;
import com.lorrabex.office.presentation.OfficeFragment;
import com.lorrabex.partner_check.presentation.PartnerCheckFragment;
import com.lorrabex.registr.presentation.dialog.ChooseTypeContactDialog;
import com.lorrabex.registr.presentation.dialog.CountryDialog;
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment;
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment;
import com.lorrabex.registr.presentation.fragment.RegisterStateFragment;
import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment;
import com.lorrabex.settings.presentation.fragment.InternetConnectionFragment;
import com.lorrabex.support.presentation.dialog.BannedSupportBottomDialog;
import com.lorrabex.support.presentation.fragments.SupportMainFragment;
import com.lorrabex.support.presentation.fragments.SupportMediaFragment;
import com.lorrabex.update_service.presentation.UpdateAppDialog;
import com.lorrabex.verify.presentation.screen.VerificationBlockFragment;
import com.lorrabex.verify.presentation.screen.VerificationStartFragment;
import com.lorrabex.verify.presentation.screen.VerificationStatusFragment;
import com.lorrabex.verify.presentation.screen.VerificationStepOneFragment;
import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Calendar;

/**
 * Implementing every listed entry-point and injector interface lets code that holds any one of
 * them reach this single object. The inject method for a screen type must keep the signature its
 * interface declares, or the class stops compiling.
 */
public final class FragmentCImpl extends AppFragmentComponent implements AccountsEposDialogEntryPoint,
        BlockedDeviceEntryPoint, CashierProfileEntryPoint, LocationPermissionEntryPoint,
        OperationConfirmDialogEntryPoint, RegisterContactDataEntryPoint, app.core.ChatFragmentInjector,
        app.core.DepositDialog_GeneratedInjector, app.core.FindUserFragmentInjector, app.core.HistoryFragmentInjector,
        app.core.LimitHistoryFragmentInjector, app.core.NotificationsFragmentInjector, app.core.PartnerCheckFragmentInjector,
        app.core.RegisterPersonalDataFragmentInjector, app.core.RegisterStateFragmentInjector,
        app.core.SupportMainFragmentInjector, app.core.SupportMediaFragmentInjector, app.core.VerificationStartInjector,
        app.core.VerificationStatusInjector, app.core.VerificationStepOneInjector, app.core.VerificationStepTwoInjector,
        app.core.WithdrawCodeDialog_GeneratedInjector {
    /**
     * Source of the snackbar helper (activityHelperProvider), of createTranslateStringHandler and
     * of the view-model factory, so every screen injected here is tied to one activity's
     * component.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Source of the navigation host, the ConfigRepository and the data preferences. Almost every
     * inject method reads it, so it must be set before any injection.
     */
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    /**
     * Both references are final and assigned only here. A component therefore has to be built from
     * its singleton and activity parents before any fragment is handed to it.
     */
    public FragmentCImpl(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityComponent = activityComponentImpl;
    }

    public final void injectAccountsEposDialog(AccountsEposDialog accountsEposDialog) {
        NavigationHost navigationHost = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        // Calling getClass() on the argument throws NullPointerException for a null dialog. The
        // field assignments below are then never reached, although the navigation provider has
        // already been queried.
        accountsEposDialog.getClass();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        // The provider result is cast to SnackbarHelper, so a binding of any other type fails here
        // with ClassCastException rather than later inside the dialog.
        accountsEposDialog.pushNotificationManager = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        accountsEposDialog.translateHandler = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * The banned-support dialog is given only the navigation host; it receives no snackbar helper
     * or translator from this component.
     */
    public final void injectBannedSupportBottomDialog(BannedSupportBottomDialog bannedSupportBottomDialog) {
        bannedSupportBottomDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    /**
     * The camera screen receives only the configuration repository, taken from the singleton
     * component's provider and cast to ConfigRepository.
     */
    public final void injectBaseDialog(CameraFragment cameraFragment) {
        cameraFragment.configRepository = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
    }

    /**
     * The chat screen gets four fields: two from the singleton component, then two from the
     * activity component. None of these assignments reads another, so their order can change
     * without effect.
     */
    public final void injectChatFragment(ChatFragment chatFragment) {
        chatFragment.permissionFile = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
        chatFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        chatFragment.translateHandler = activityComponentImpl.createTranslateStringHandler();
        chatFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
    }

    /**
     * The field names differ from screen to screen (pushNotificationManager here, snackbarHelper
     * elsewhere), so a renamed field in the fragment must be renamed on the matching line.
     */
    public final void injectBlockedDeviceFragment(BlockedDeviceFragment blockedDeviceFragment) {
        blockedDeviceFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        blockedDeviceFragment.pushNotificationManager = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        blockedDeviceFragment.translate = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * Date pickers, like the period picker and several verification screens below, need only the
     * navigation host.
     */
    public final void injectCalendarDialog(CalendarDialog calendarDialog) {
        calendarDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectCashPayWebFragment(CashPayWebFragment cashPayWebFragment) {
        cashPayWebFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        cashPayWebFragment.pushNotificationManager = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        cashPayWebFragment.translateHandler = activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectCashierProfileFragment(CashierProfileFragment cashierProfileFragment) {
        cashierProfileFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        // This handler is built directly as a TranslateFlowStringHandler from the translate use
        // case, reached through the activity component's singleton reference rather than through
        // createTranslateStringHandler. Changes to that factory method therefore do not reach the
        // cashier profile screen.
        cashierProfileFragment.translateHandler = new TranslateFlowStringHandler(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.fetchTranslateUseCase(this.activityComponent.singletonCImpl));
    }

    public final void injectChooseFileExportFormatDialog(ChooseFileExportFormatDialog chooseFileExportFormatDialog) {
        chooseFileExportFormatDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    /**
     * The contact-type picker needs only the translator for its three titles.
     */
    public final void injectChooseTypeContactDialog(ChooseTypeContactDialog chooseTypeContactDialog) {
        // Only the activity component is read, since the picker takes nothing from the singleton
        // component.
        chooseTypeContactDialog.translator = this.activityComponent.createTranslateStringHandler();
    }

    /**
     * The country dialog uses the names snackbarHelper, translator and navigator; setting the
     * activity-scoped pair first and the navigation host last has no effect on the result.
     */
    public final void injectCountryDialog(CountryDialog countryDialog) {
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        countryDialog.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        countryDialog.translator = activityComponentImpl.createTranslateStringHandler();
        countryDialog.navigator = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    /**
     * The deposit dialog gets the same three collaborators as the withdraw and confirm flows'
     * richer screens: navigation, snackbar helper and translate handler.
     */
    public final void injectDepositDialog(DepositDialog depositDialog) {
        depositDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        depositDialog.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        depositDialog.translateHandler = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * The user-search screen gets navigation from the singleton component and the snackbar helper
     * and translator from the activity component.
     */
    public final void injectFindUserFragment(FindUserFragment findUserFragment) {
        findUserFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        findUserFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        findUserFragment.translateHandler = activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectHistoryFragment(HistoryFragment historyFragment) {
        // The fragment receives only three fields: navigation host, snackbar helper and translate
        // handler. The date helper and calendar values built in between reach none of them.
        historyFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        // The instance is built but not kept
        new DateFormatHelper((CashierPrefs) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getDataPrefProvider(this.singletonComponent).get(), null, DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getLanguageHelper(this.singletonComponent));
        // checkNotNullExpressionValue throws NullPointerException, naming the given expression,
        // when its value is null. Each of the three Calendar.getInstance results passes through
        // that check.
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        historyFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        historyFragment.translateStringHandler = activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectInternetConnectionFragment(InternetConnectionFragment internetConnectionFragment) {
        internetConnectionFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    /**
     * The limit history screen uses pushNotificationManager for the snackbar helper and translator
     * for the handler.
     */
    public final void injectLimitHistoryFragment(LimitHistoryFragment limitHistoryFragment) {
        limitHistoryFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        limitHistoryFragment.pushNotificationManager = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        limitHistoryFragment.translator = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * The coordinates screen is the only location screen that receives a translator; it also gets
     * navigation, the snackbar helper and the configuration repository.
     */
    public final void injectLocationCoordinatesFragment(LocationCoordinatesFragment locationCoordinatesFragment) {
        locationCoordinatesFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        locationCoordinatesFragment.pushNotificationManager = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        locationCoordinatesFragment.permission = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
        locationCoordinatesFragment.translator = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * permissionRequester is created with new on every call rather than fetched from a provider,
     * so each fragment instance gets its own requester.
     */
    public final void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment) {
        locationPermissionFragment.permissionRequester = new LocationPermissionRequester();
        locationPermissionFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        SnackbarHelper snackbarHelper = (SnackbarHelper) this.activityComponent.activityHelperProvider.get();
        locationPermissionFragment.permission = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
    }

    /**
     * Login gets five fields, among them a new InputValidator per injection in notifier, alongside
     * the shared-provider values for permission, navigation and the snackbar helper.
     */
    public final void injectLoginFragment(LoginFragment loginFragment) {
        loginFragment.permission = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
        loginFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        loginFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        loginFragment.notifier = new InputValidator();
        loginFragment.translate = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * The details and list notification screens both get a translate handler and the navigation
     * host, assigned in the same order.
     */
    public final void injectNotificationDetails(NotificationDetails notificationDetails) {
        notificationDetails.translateStringHandler = this.activityComponent.createTranslateStringHandler();
        notificationDetails.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
        notificationsFragment.translateStringHandler = this.activityComponent.createTranslateStringHandler();
        notificationsFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    /**
     * The office screen gets the configuration repository in permission, plus navigation, the
     * snackbar helper and the translate handler.
     */
    public final void injectOfficeFragment(OfficeFragment officeFragment) {
        officeFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        officeFragment.permission = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        officeFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        officeFragment.translateHandler = activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * The operation confirm dialog is filled the same way as the deposit dialog: navigation,
     * snackbar helper and translate handler.
     */
    public final void injectOperationConfirmDialog(OperationConfirmDialog operationConfirmDialog) {
        operationConfirmDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        operationConfirmDialog.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        operationConfirmDialog.translateHandler = activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectOperationDetailsDialog(OperationDetailsDialog operationDetailsDialog) {
        NavigationHost navigationHost = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        // Calling getClass() here rejects a null dialog with NullPointerException before the
        // snackbar helper and translator are assigned.
        operationDetailsDialog.getClass();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        operationDetailsDialog.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        operationDetailsDialog.translateStringHandler = activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectPartnerCheckFragment(PartnerCheckFragment partnerCheckFragment) {
        NavigationHost navigationHost = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        partnerCheckFragment.getClass();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        SnackbarHelper snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectPeriodPickerDialog(PeriodPickerDialog periodPickerDialog) {
        periodPickerDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    /**
     * The contact-data step takes its translator and snackbar helper from the activity component
     * and its navigator from the singleton component.
     */
    public final void injectRegisterContactDataFragment(RegisterContactDataFragment registerContactDataFragment) {
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        registerContactDataFragment.translate = activityComponentImpl.createTranslateStringHandler();
        registerContactDataFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        registerContactDataFragment.navigator = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectRegisterPersonalDataFragment(RegisterPersonalDataFragment registerPersonalDataFragment) {
        // The personal-data and state registration steps each receive only the navigator.
        registerPersonalDataFragment.navigator = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectRegisterStateFragment(RegisterStateFragment registerStateFragment) {
        registerStateFragment.navigator = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectStartAuthFragment(StartAuthFragment startAuthFragment) {
        startAuthFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        SnackbarHelper snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        activityComponentImpl.createTranslateStringHandler();
    }

    /**
     * The support main screen gets the configuration repository and a translate handler but no
     * navigation host.
     */
    public final void injectSupportMainFragment(SupportMainFragment supportMainFragment) {
        supportMainFragment.permissionFile = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(this.singletonComponent).get();
        supportMainFragment.translateStringHandler = this.activityComponent.createTranslateStringHandler();
    }

    public final void injectSupportMediaFragment(SupportMediaFragment supportMediaFragment) {
        // The singleton component is read into a local once and then used for both the
        // configuration repository and the navigation host.
        DaggerApp_HiltComponents_SingletonC$SingletonCImpl daggerApp_HiltComponents_SingletonC$SingletonCImpl = this.singletonComponent;
        supportMediaFragment.permissionFile = (ConfigRepository) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPermissionManagerProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
        supportMediaFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(daggerApp_HiltComponents_SingletonC$SingletonCImpl).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        supportMediaFragment.translateStringHandler = activityComponentImpl.createTranslateStringHandler();
        supportMediaFragment.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
    }

    /**
     * The update dialog receives navigation, the snackbar helper and the translate string handler.
     */
    public final void injectUpdateAppDialog(UpdateAppDialog updateAppDialog) {
        updateAppDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        updateAppDialog.snackbarHelper = (SnackbarHelper) activityComponentImpl.activityHelperProvider.get();
        updateAppDialog.translateStringHandler = activityComponentImpl.createTranslateStringHandler();
    }

    public final void injectVerificationBlockFragment(VerificationBlockFragment verificationBlockFragment) {
        verificationBlockFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectVerificationStartFragment(VerificationStartFragment verificationStartFragment) {
        verificationStartFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectVerificationStatusFragment(VerificationStatusFragment verificationStatusFragment) {
        verificationStatusFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectVerificationStepOneFragment(VerificationStepOneFragment verificationStepOneFragment) {
        verificationStepOneFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    public final void injectVerificationStepTwoFragment(VerificationStepTwoFragment verificationStepTwoFragment) {
        verificationStepTwoFragment.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
        // Of the verification screens, only step two also receives a translate handler.
        verificationStepTwoFragment.translateStringHandler = this.activityComponent.createTranslateStringHandler();
    }

    public final void injectWithdrawCodeDialog(WithdrawCodeDialog withdrawCodeDialog) {
        withdrawCodeDialog.navigation = (NavigationHost) DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getProvideNavigationProvider(this.singletonComponent).get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragment view models are built by the owning activity component's factory, so a change
        // to that factory reaches every screen injected here.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder, so view components are never shared between calls.
        return new ViewWithFragmentCBuilder();
    }
}
