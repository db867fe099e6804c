/*
 * Packs many unrelated one-argument callbacks into one Function1, with the branch chosen by the
 * kind number fixed at construction. invoke switches on kind, casts the stored target and the
 * argument to the types that branch expects, and then either updates a screen or returns a
 * computed value. The branches cover dialog and fragment reactions (account selection,
 * notification and country picks, login field validation, language change, location permission),
 * calls into database helpers, and building calendar months, weeks and years from an index.
 * Creator and caller must agree on the kind, because a wrong target or argument type ends in a
 * ClassCastException.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.room.AmbiguousColumnResolver;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.support.AutoClosingRoomOpenHelper;

import com.lorrabex.base.domain.language.LanguageHelper;
import com.lorrabex.base.domain.language.model.LanguageCode;
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog;
import com.lorrabex.login.presentation.LoginFragment;
import com.lorrabex.mobcash.R;
import com.lorrabex.mobcash.presentation.MainActivity;
import com.lorrabex.office.presentation.OfficeFragment;
import com.lorrabex.registr.presentation.dialog.CountryDialog;
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment;
import com.lorrabex.settings.presentation.dialog.LanguageDialog;
import com.lorrabex.verify.presentation.screen.VerificationStepOneFragment;
import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchingFunction implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 21 have their own case, and any other value,
     * negative ones included, runs the default year builder.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match the branch's cast, for example
     * AccountsEposDialog for kind 1 or MonthDataSource for kind 11.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched target only fails once invoke runs.
     */
    public DispatchingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.kind) {
            // Returns a marker when the element is the owning collection itself, so rendering a
            // collection that contains itself does not recurse into its own string form.
            case 0:
                if (arg == (BaseCollection) owner) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);

            // The action button is enabled only while an account id is selected. When an id is
            // present, its text colour is also set to -1, the ARGB int for opaque white; a null id
            // leaves the colour as it was.
            case 1:
                Long selectedId = (Long) arg;
                AccountsEposDialog accountsEposDialog = (AccountsEposDialog) owner;
                ScreenBinding binding = accountsEposDialog.binding;
                // Throws NullPointerException once the dialog's binding has been cleared, so this
                // branch may only run while the dialog's view exists.
                Intrinsics.checkNotNull(binding);
                AccountsEposBinding accountsBinding = (AccountsEposBinding) binding;
                boolean enabled = true;
                if (selectedId == null) {
                    enabled = false;
                }
                accountsBinding.actionButton.setEnabled(enabled);
                if (selectedId != null) {
                    ScreenBinding binding2 = accountsEposDialog.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((AccountsEposBinding) binding2).actionButton.setTextColor(-1);
                }
                return unit;

            // Kinds 2 and 3 hand the target and argument to static helpers and return whatever
            // those helpers produce.
            case 2:
                return AmbiguousColumnResolver.c((StreamHolder) owner, (List) arg);

            case 3:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q((Locale) owner, (SqliteDatabase) arg);

            // Passes the notification id to the details screen in a bundle under
            // KEY_NOTIFICATION_ID.
            case 4:
                String notificationId = (String) arg;
                Intrinsics.checkNotNullParameter(notificationId, "notificationId");
                NotificationsFragment2 notificationsFragment = (NotificationsFragment2) owner;
                notificationsFragment.getClass();
                BooleanHolder[] pairs = {new BooleanHolder("KEY_NOTIFICATION_ID", notificationId)};
                Bundle bundle = DownloadState.bundleOf(pairs);
                NavigationHost navigationHost = notificationsFragment.navigation;
                if (navigationHost != null) {
                    AppNavigator.navigateToWithDefaults((AppNavigator) navigationHost, R.id.notificationDetailsFragment, false, bundle, 2);
                    return unit;
                }
                // Reached only when the lateinit navigation was never set. This call always
                // throws, so the throw null below never runs and only ends the branch for Java's
                // flow rules.
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;

            case 5:
                return ((CoroutinesRoom.Companion) null).a((Callable) owner, (QueryContext) arg);

            // Writes the picked country into the dialog's view model and then pops the back stack,
            // which closes the dialog. If the navigation host is missing, it throws as in kind 4,
            // after the country has already been stored.
            case 6:
                CountryRow countryRow = (CountryRow) arg;
                Intrinsics.checkNotNullParameter(countryRow, "country");
                CountryDialog countryDialog = (CountryDialog) owner;
                countryDialog.getViewModel().selectedCountry.setValue(countryRow);
                NavigationHost navigationHost2 = countryDialog.navigation;
                if (navigationHost2 != null) {
                    ((AppNavigator) navigationHost2).popBackStack();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;

            // Validates one login form field on each text change. It reports through three things
            // the item holds: the validState flow, the errorSetter callback and the view whose
            // background is swapped.
            case 7:
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "text");
                LoginItem loginItem = (LoginItem) owner;
                boolean isEmpty = text.isEmpty();
                Context context = loginItem.context;
                FunctionReferenceImpl2 functionReferenceImpl2 = loginItem.viewGetter;
                Function1 function1 = loginItem.errorSetter;
                MutableStateFlow mutableStateFlow = loginItem.validState;
                // Empty text counts as invalid but is not shown as an error: the error is cleared
                // and the normal background is kept, so an emptied field does not get the error
                // background.
                if (isEmpty) {
                    mutableStateFlow.setValue(Boolean.FALSE);
                    function1.invoke(null);
                    ((View) functionReferenceImpl2.invoke()).setBackground(context.getDrawable(com.lorrabex.base.R.drawable.bg_edittext));
                    return unit;
                }
                ValidationResult result = null;
                // Ordinal 0 checks a login, 1 a password and 2 a cash number, and any other
                // validation type throws ConfirmActionException. For example, ordinal 1 with the
                // text abc goes to validatePassword.
                int ordinal = loginItem.validationType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new ConfirmActionException();
                        }
                        result = InputValidator.validateCashNumber(text);
                    } else {
                        result = InputValidator.validatePassword(text);
                    }
                } else {
                    result = InputValidator.validateLogin(text);
                }
                // result is never null here, because each branch above either assigns it or
                // throws. A failed check that has no message resource of its own falls back to the
                // generic exception string.
                if (result != ValidationResult.OK) {
                    Integer num = result.messageRes;
                    function1.invoke(Integer.valueOf(num != null ? num.intValue() : com.lorrabex.base.R.string.exception));
                    mutableStateFlow.setValue(Boolean.FALSE);
                    ((View) functionReferenceImpl2.invoke()).setBackground(context.getDrawable(com.lorrabex.base.R.drawable.bg_edittext_error));
                    return unit;
                }
                // Success clears the error, marks the field valid and restores the normal
                // background.
                function1.invoke(null);
                mutableStateFlow.setValue(Boolean.TRUE);
                ((View) functionReferenceImpl2.invoke()).setBackground(context.getDrawable(com.lorrabex.base.R.drawable.bg_edittext));
                return unit;

            // Applies the chosen language and starts LanguageOptionsLoader in the dialog's
            // lifecycle scope. It then recreates the host activity so its screens are built again
            // under the new language.
            case 8:
                LanguageItem languageItem = (LanguageItem) arg;
                Intrinsics.checkNotNullParameter(languageItem, "language");
                LanguageDialog languageDialog = (LanguageDialog) owner;
                LanguageUseCase languageUseCase = ((DependencyViewModel) languageDialog.viewModelLazy.getValue()).languageUseCase;
                languageUseCase.getClass();
                LanguageCode languageCode = languageItem.languageCode;
                ((LanguageHelper) languageUseCase.languageHelper).setLanguage(languageCode);
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(languageDialog), null, null, new LanguageOptionsLoader(languageDialog, null), 3, null);
                DependencyViewModel viewModel = (DependencyViewModel) languageDialog.viewModelLazy.getValue();
                languageDialog.requireActivity().recreate();
                languageDialog.W();
                return unit;

            // The text itself is only checked for null; each change just refreshes the login
            // view's clear buttons.
            case 9:
                Intrinsics.checkNotNullParameter((String) arg, "it");
                LoginFragment.updateClearButtons((LoginView) owner);
                return unit;

            // The Boolean argument is only null-checked. If fine location is already granted, the
            // location flow starts in the activity's lifecycle scope; otherwise the permission is
            // requested through activityResultLauncher.
            case 10:
                ((Boolean) arg).getClass();
                int initialState = MainActivity.INITIAL_STATE;
                MainActivity mainActivity = (MainActivity) owner;
                ConfigRepository configRepository = mainActivity.permission;
                // permission is lateinit, so reaching this branch before it has been injected
                // throws.
                if (configRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permission");
                    throw null;
                }
                if (configRepository.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new LocationPermissionFlow(mainActivity, null), 3, null);
                    return unit;
                }
                int ignoredState = MainActivity.INITIAL_STATE;
                mainActivity.activityResultLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return unit;

            // The integer goes to getMonthData together with startMonth, the first weekday and the
            // out-date style, which is the same call the year builder below makes with its month
            // index.
            case 11:
                int intValue = ((Integer) arg).intValue();
                MonthDataSource monthSource = (MonthDataSource) owner;
                return Awaiter.getMonthData(monthSource.startMonth, intValue, monthSource.firstDayOfWeek, monthSource.outDateStyle).calendarMonth;

            // Loads the details of the tapped history entry in the fragment's lifecycle scope, so
            // the work is cancelled along with that lifecycle.
            case 12:
                HistoryItem historyItem = (HistoryItem) arg;
                Intrinsics.checkNotNullParameter(historyItem, "it");
                OfficeFragment officeFragment = (OfficeFragment) owner;
                officeFragment.getClass();
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(officeFragment), null, null, new OperationDetailsLoader(officeFragment, historyItem, null), 3, null);
                return unit;

            // true hides the info label and icon (8 is View.GONE), and false shows them (0 is
            // View.VISIBLE).
            case 13:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                RegisterPersonalDataFragment registerPersonalDataFragment = (RegisterPersonalDataFragment) owner;
                registerPersonalDataFragment.getClass();
                try {
                    ScreenBinding binding3 = registerPersonalDataFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    RegisterPersonalDataBinding ud = (RegisterPersonalDataBinding) binding3;
                    int i = 8;
                    ud.infoLabel.setVisibility(booleanValue ? 8 : 0);
                    ScreenBinding binding4 = registerPersonalDataFragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    RegisterPersonalDataBinding ud2 = (RegisterPersonalDataBinding) binding4;
                    if (!booleanValue) {
                        i = 0;
                    }
                    ud2.infoIcon.setVisibility(i);
                    return unit;
                } catch (Throwable th) {
                    // Any failure, such as a binding that has already been cleared, is wrapped and
                    // dropped. The call still returns Unit and the screen stays as it was.
                    ResultKt.createFailure(th);
                    return unit;
                }

            // Kinds 14 to 16 forward the target and a database or query context to Room helpers
            // and return the result unchanged.
            case 14:
                return RoomConnectionManager.a((RoomConnectionManager) owner, (SqliteDatabase) arg);

            case 15:
                return RoomRawQuery.b((Function1) owner, (RawQueryContext) arg);

            case 16:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) owner, (RawQueryContext) arg);

            // Kinds 17 and 18 apply a non-null text as a button label or as an edit text hint.
            case 17:
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "text");
                ((Button) owner).setText(it);
                return unit;

            case 18:
                String it2 = (String) arg;
                Intrinsics.checkNotNullParameter(it2, "text");
                ((EditText) owner).setHint(it2);
                return unit;

            // Kinds 19 and 20 forward a Boolean to the verification screens, showing the continue
            // button or the loading state.
            case 19:
                boolean visible = ((Boolean) arg).booleanValue();
                ((VerificationStepOneFragment) owner).setContinueButtonVisible(visible);
                return unit;

            case 20:
                boolean loading = ((Boolean) arg).booleanValue();
                ((VerificationStepTwoFragment) owner).setLoading(loading);
                return unit;

            // Builds the week at the given index from the initial week's start date. Both desired
            // bounds must be non-null and are passed to WeekData unchanged.
            case 21:
                int intValue2 = ((Integer) arg).intValue();
                WeekDataSource weekSource = (WeekDataSource) owner;
                LocalDate startDate = weekSource.initialWeek.startDate;
                LocalDate desiredStartDate = weekSource.desiredStartDate;
                Intrinsics.checkNotNullParameter(desiredStartDate, "desiredStartDate");
                LocalDate desiredEndDate = weekSource.desiredEndDate;
                Intrinsics.checkNotNullParameter(desiredEndDate, "desiredEndDate");
                // plusWeeks moves seven days per step, so index 3 gives a start date 21 days after
                // the initial week's start, and a negative index goes back in time.
                LocalDate date = startDate.plusWeeks(intValue2);
                Intrinsics.checkNotNull(date);
                return new WeekData(date, desiredStartDate, desiredEndDate).week;

            // Any other kind builds a whole calendar year. The index is added to startYear, and
            // one month is made for each entry of Months.
            default:
                int intValue3 = ((Integer) arg).intValue();
                YearDataSource yearSource = (YearDataSource) owner;
                Year startYear = yearSource.startYear;
                DayOfWeek firstDayOfWeek = yearSource.firstDayOfWeek;
                OutDateStyle outDateStyle = yearSource.outDateStyle;
                Intrinsics.checkNotNullParameter(startYear, "startYear");
                Intrinsics.checkNotNullParameter(firstDayOfWeek, "firstDayOfWeek");
                Intrinsics.checkNotNullParameter(outDateStyle, "outDateStyle");
                Year year = startYear.plusYears(intValue3);
                // The list is sized up front to the month count and receives exactly one
                // CalendarMonth per loop step.
                int monthCount = Months.entries.getSize();
                ArrayList arrayList = new ArrayList(monthCount);
                for (int monthIndex = 0; monthIndex < monthCount; monthIndex++) {
                    // every month is built from January of the year plus its index
                    YearMonth month = year.atMonth(Month.JANUARY);
                    Intrinsics.checkNotNullExpressionValue(month, "atMonth(...)");
                    // For example, index 2 gives startYear plus 2, and monthIndex 3 then asks
                    // getMonthData for the month three past that year's January.
                    arrayList.add(Awaiter.getMonthData(month, monthIndex, firstDayOfWeek, outDateStyle).calendarMonth);
                }
                Intrinsics.checkNotNull(year);
                return new CalendarYear(year, arrayList);
        }
    }
}
