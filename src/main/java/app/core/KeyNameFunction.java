/*
 * One Function1 whose behaviour is fixed by the index given at construction. Every case except 2
 * casts the argument to KProperty and checks it is non-null under the name "it", then returns a
 * constant key string that does not depend on which property was passed. Indexes the switch does
 * not list (0, 1, 3, 4, any value above 28 and any negative one) fall to the default and return
 * KEY_USER_TOKEN.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The index picks the behaviour. Index 2 picks the dispatcher out of a coroutine-context entry, and
 * indexes from 5 on return fixed preference key names. The Room queries once merged in at 0, 1, 3
 * and 4 run from the lambdas of the generated DAOs (ContactDataDao_Impl, CountriesDao_Impl).
 */
public final class KeyNameFunction implements Function1 {
    /**
     * Set once in the constructor and read on every invoke.
     */
    public final int index;

    /**
     * Any int is accepted with no range check, so an unknown index is not an error; it selects the
     * default key.
     */
    public KeyNameFunction(int i) {
        this.index = i;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the null check, so an argument of another type fails with
        // ClassCastException, while a null one gets past the cast and is rejected by the check.
        switch (this.index) {
            // This case takes a CoroutineContext.Element rather than a KProperty and makes no null
            // check; a null element gives null because instanceof is false.
            case 2:
                CoroutineContext.Element it = (CoroutineContext.Element) obj;
                // Context entries that are not a CoroutineDispatcher yield null.
                return it instanceof CoroutineDispatcher ? (CoroutineDispatcher) it : null;
            // Cases 5 to 28 each map to one fixed key, e.g. index 6 returns KEY_DEVICE_UUID for
            // any non-null property passed.
            case 5:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_PERMISSION_WITHDRAW";
            case 6:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_DEVICE_UUID";
            case 7:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_PERMISSION_GPS";
            case 8:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_PERMISSION_CHECK_LINK";
            case 9:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_PERMISSION_HELP_DESK";
            case 10:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_PERMISSION_AGENT_DEPOSIT";
            case 11:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_IS_NEED_VERIFICATION";
            case 12:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_REF_ID";
            case 13:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_IMPERIUM";
            case 14:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_BALANCE_CONTROL";
            case 15:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_CASHIER_NAME";
            case 16:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_LOCATION_ADDRESS";
            case 17:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_SHIFT_TIME";
            case 18:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_USER_CASH_ID";
            case 19:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_CASHIER_LIMIT";
            case 20:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_RADIUS";
            case 21:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_GPS_LAT";
            case 22:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_GPS_LON";
            case 23:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_SESSION_DATA";
            case 24:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_SESSION_ID";
            case 25:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_STATE_FINGER_PRINT";
            case 26:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_CASHIER_AVATAR_URL";
            case 27:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_IMPERIUM_LIMIT";
            case 28:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_BALANCE";
            // Reached for 0, 1, 3, 4 and any index outside 2 to 28; e.g. new
            // KeyNameFunction(0).invoke(p) returns KEY_USER_TOKEN once p passes the null check.
            default:
                Intrinsics.checkNotNullParameter((KProperty) obj, "it");
                return "KEY_USER_TOKEN";
        }
    }
}
