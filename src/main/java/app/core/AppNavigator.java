/*
 * Wraps a NavController, assigned from outside and possibly null, to move between screens by
 * destination id. Every show method funnels into navigateTo, which builds options for clearing the
 * back stack, does nothing when the target is already the current screen, and throws when no
 * controller is set. isCurrentDestination reads the controller's current screen and backs both the
 * blocked-screen check and the guards in the dialog helpers. The three id sets are filled once in
 * the constructor.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.lorrabex.mobcash.R;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppNavigator implements NavigationHost {
    /**
     * Left null until assigned; every read checks for null, and navigateTo turns a missing
     * controller into a thrown error.
     */
    public NavController navController;

    public final Set mainDestinations;
    public final Set dialogDestinations;
    public final Set restrictedDestinations;

    public AppNavigator() {
        // setOf keeps each id once, so historyFragment and cashPayWebFragment, listed twice, each
        // occupy one entry.
        this.mainDestinations = SetsKt.setOf(new Integer[]{
                R.id.officeFragment,
                R.id.supportFragment,
                R.id.blockedDeviceFragment,
                R.id.findUserFragment,
                R.id.historyFragment,
                R.id.historyLimitFragment,
                R.id.cashPayWebFragment,
                R.id.verificationStatusFragment,
                R.id.verificationStartFragment,
                R.id.verificationBlockFragment,
                R.id.verificationStepFirstFragment,
                R.id.verificationStepSecondFragment,
                R.id.historyFragment,
                R.id.cashPayWebFragment,
                R.id.notificationsFragment,
                R.id.notificationDetailsFragment,
                R.id.contactDataFragment,
                R.id.registerStateFragment,
                R.id.registerPersonalDataFragment,
                R.id.cashierProfileFragment,
                R.id.loginFragment
        });

        // contactDataDialog is listed twice but is held once in the set.
        this.dialogDestinations = SetsKt.setOf(new Integer[]{
                R.id.withdrawDialog,
                R.id.depositDialog,
                R.id.contactDataDialog,
                R.id.operationConfirmDialog,
                R.id.updateAppDialog,
                R.id.operationDetailsDialog,
                R.id.periodPickerDialog,
                R.id.calendarDialog,
                R.id.LanguageDialog,
                R.id.countryDialog,
                R.id.themeDialog,
                R.id.chooseFileExportFormatDialog,
                R.id.contactDataDialog,
                R.id.bannedSupportDialog
        });

        this.restrictedDestinations = SetsKt.setOf(new Integer[]{
                R.id.officeFragment,
                R.id.blockedDeviceFragment,
                R.id.verificationBlockFragment
        });
    }

    /**
     * Fills in defaulted arguments the way Kotlin default parameters do: bit 2 of mask forces
     * clearBackstack to false and bit 4 forces args to null, whatever was passed. For example mask
     * 6 navigates with no clearing and no arguments, while mask 0 keeps both values; destinationId
     * is always used as given.
     */
    public static void navigateTo$default(AppNavigator navigator, int destinationId, boolean clearBackstack,
                                          Bundle args, int mask) {
        if ((mask & 2) != 0) {
            clearBackstack = false;
        }

        if ((mask & 4) != 0) {
            args = null;
        }

        navigator.navigateTo(destinationId, clearBackstack, args);
    }

    /** navigateTo$default under the name the location step calls. */
    public static void navigateWithDefaults(AppNavigator navigator, int destinationId, boolean clearBackstack, Bundle args, int mask) {
        navigateTo$default(navigator, destinationId, clearBackstack, args, mask);
    }

    /**
     * True when the current screen is one of the blocking screens checked below; false when there
     * is no controller or no current destination, via isCurrentDestination.
     */
    public final boolean isBlockedScreenShown() {
        return this.isCurrentDestination(R.id.internetConnectionFragment) ||
                this.isCurrentDestination(R.id.blockedLocationPermissionFragment) ||
                this.isCurrentDestination(R.id.blockedLocationCoordianteFragment) ||
                this.isCurrentDestination(R.id.blockedDeviceFragment) ||
                this.isCurrentDestination(R.id.updateBlockedFragment) ||
                this.isCurrentDestination(R.id.internetConnectionFragment);
    }

    /**
     * Compares the id of the controller's current destination with destinationId; a null
     * controller or no current destination yields false.
     */
    public final boolean isCurrentDestination(int destinationId) {
        boolean destId;
        NavController controller = this.navController;
        if (controller != null) {
            NavDestination current = controller.getCurrentDestination();
            if (current != null && current.getId() == destinationId) {
                destId = true;
                return destId;
            }
        }

        destId = false;
        return destId;
    }

    /**
     * Any throwable, including the one raised for a missing controller and any error from
     * NavController.navigate, leaves through sneakyThrow unchanged and undeclared.
     */
    public final void navigateTo(int destinationId, boolean clearBackstack, Bundle args) {
        try {
            NavOptions options;
            // Clearing the back stack pops up to the graph itself, so every screen shown so far
            // goes (the start screen may already be gone); 0 when there is no controller.
            if (clearBackstack) {
                NavController controller = this.navController;
                int startDestId = controller != null ? controller.getGraph().getId() : 0;
                // Arguments in order: single top on, restore state off, pop up to the graph id
                // inclusively without saving state, and -1 for all four animations.
                options = new NavOptions(true, false, startDestId, true, false, -1, -1, -1, -1);
            } else {
                options = null;
            }

            // Skipping a repeat of the current screen keeps the same destination from being
            // stacked twice.
            NavController controller = this.navController;
            if (controller != null) {
                NavDestination current = controller.getCurrentDestination();
                if (current != null && current.getId() == destinationId) {
                    return;
                }
            }

            NavController target = this.navController;
            if (target == null) {
                throw new Throwable("Null NavController");
            }
            target.navigate(destinationId, args, options);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The captcha flag chooses between navigating through an action id and going straight to the
     * first verification step fragment.
     */
    public final void showVerificationStep(boolean isVerificationCaptha) {
        if (isVerificationCaptha) {
            this.navigateTo(R.id.actionNavigateVerificationFirstStep, false, null);
        } else {
            this.navigateTo(R.id.verificationStepFirstFragment, false, null);
        }
    }

    public final void showLanguageDialog() {
        if (!this.isCurrentDestination(R.id.LanguageDialog)) {
            this.navigateTo(R.id.LanguageDialog, false, null);
        }
    }

    /**
     * Passes the wallet type's id under KEY_FIND_USER_TARGET; a null walletType throws before any
     * navigation.
     */
    public final void showFindUser(DepositType walletType) {
        Bundle args = new Bundle();
        args.putInt("KEY_FIND_USER_TARGET", walletType.id);
        this.navigateTo(R.id.findUserFragment, false, args);
    }

    /**
     * Pops the current destination itself (inclusive) and returns the controller's result; with no
     * controller or an empty back stack it returns false and does nothing.
     */
    public final boolean popBackStack() {
        boolean popped;
        NavController controller = this.navController;
        if (controller != null && !controller.getCurrentBackStack().getValue().isEmpty()) {
            NavDestination current = controller.getCurrentDestination();
            Intrinsics.checkNotNull(current);
            popped = controller.popBackStack(current.getId(), true);
        } else {
            popped = false;
        }

        return popped;
    }

    /** Opens the no-internet screen when the connection is gone (it leaves by itself once back). */
    public final void showNetworkProblemDialog(boolean hasInternet) {
        if (!hasInternet && !this.isCurrentDestination(R.id.internetConnectionFragment)) {
            this.navigateTo(R.id.internetConnectionFragment, false, null);
        }
    }

    /**
     * The required flag travels as KEY_UPDATE_REQUIRED in the dialog's arguments.
     */
    public final void showUpdateDialog(boolean isRequired) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_UPDATE_REQUIRED", isRequired);
        this.navigateTo(R.id.updateAppDialog, false, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
