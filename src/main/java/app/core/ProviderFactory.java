/*
 * Acts as a no-argument supplier over one held object, where kind decides what invoke returns.
 * Some kinds return the object itself, cast to a fragment, dialog or List type. Other kinds invoke
 * it as another ProviderFactory and cast that result to ProviderResult. Any kind below 0 or above
 * 28 builds a new CashierDepositState from a DepositSource. Nothing is cached, so each call
 * repeats its work, including the inner invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.content.Context;

import com.lorrabex.base.presentation.calendar.CalendarDialog;
import com.lorrabex.deposite.presentation.deposit.DepositDialog;
import com.lorrabex.deposite.presentation.finduser.FindUserFragment;
import com.lorrabex.depositepos.presentation.ui.CashPayWebFragment;
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog;
import com.lorrabex.history.presentation.HistoryFragment;
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment;
import com.lorrabex.location.presentation.LocationCoordinatesFragment;
import com.lorrabex.login.presentation.LoginFragment;
import com.lorrabex.office.presentation.CashierProfileFragment;
import com.lorrabex.registr.presentation.dialog.CountryDialog;
import com.lorrabex.settings.presentation.dialog.LanguageDialog;
import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment;
import com.lorrabex.settings.presentation.fragment.InternetConnectionFragment;

import java.util.List;

public final class ProviderFactory extends Lambda implements Function0 {

    /**
     * Chooses the branch in invoke; its value must match the real type of source.
     */
    public final int kind;
    /**
     * Its type is checked only when invoke runs, so a mismatch throws ClassCastException there and
     * not at construction.
     */
    public final Object source;

    public ProviderFactory(Object obj, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.source = obj;
    }

    // Each kind either hands back the held object or resolves a nested factory.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast only checks the type; every call returns the same held instance.
                return (AccountsEposDialog) this.source;
            case 1:
                // Each call invokes the inner factory again, and its result must be a
                // ProviderResult or the cast throws.
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 2:
                return (BlockedDeviceFragment) this.source;
            case 3:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 4:
                return (CalendarDialog) this.source;
            case 5:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 6:
                return (CashPayWebFragment) this.source;
            case 7:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 8:
                return (CashierProfileFragment) this.source;
            case 9:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 10:
                return (CountryDialog) this.source;
            case 11:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 12:
                return (DepositDialog) this.source;
            case 13:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 14:
                return (FindUserFragment) this.source;
            case 15:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 16:
                // Kind 16 returns the held List as is. The kinds after it are shifted by one, so
                // from 17 on, odd kinds return the held object and even kinds defer to an inner
                // factory.
                return (List) this.source;
            case 17:
                return (HistoryFragment) this.source;
            case 18:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 19:
                return (InternetConnectionFragment) this.source;
            case 20:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 21:
                return (LanguageDialog) this.source;
            case 22:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 23:
                return (LimitHistoryFragment) this.source;
            case 24:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 25:
                return (LocationCoordinatesFragment) this.source;
            case 26:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            case 27:
                return (LoginFragment) this.source;
            case 28:
                return (ProviderResult) ((ProviderFactory) this.source).invoke();
            default:
                // Reached for any kind outside 0 to 28, and source must then be a DepositSource.
                DepositSource depositSource = (DepositSource) this.source;
                Context context = depositSource.context;
                Application application = null;
                // A null context, or an application context that is not an Application, leaves
                // application null.
                Context applicationContext = context != null ? context.getApplicationContext() : null;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                }
                // defaultArgs is called again and a new state is built on every invoke.
                return new CashierDepositState(application, depositSource, depositSource.defaultArgs());
        }
    }
}
