/*
 * Produces the storage key string for a delegated preference property from an index fixed at
 * construction. invoke switches on that index on every call. Each of the 29 fixed indices
 * therefore returns the same string for any property, while the default branch varies with the
 * property passed in. Every branch rejects a null property before returning, even when the
 * property plays no part in the key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Maps a preference property to a storage key. index picks a fixed name, and any index outside
 * 0..28, including negative ones, takes the property's own name as the key.
 */
public final class PreferenceKeySelector implements Function1 {
    /**
     * Never changes after construction; building an instance with a different number changes the
     * key it returns.
     */
    public final int index;

    public PreferenceKeySelector(int i) {
        this.index = i;
    }

    /**
     * For example, new PreferenceKeySelector(7) returns KEY_CURRENCY_ID for any property, while
     * index 40 applied to a property named userName returns userName.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts the argument to KProperty, so a non-null argument of another type throws
        // ClassCastException before the null check runs.
        switch (this.index) {
            // Cases 0 to 28 read the property only for the null check, so the returned key depends
            // on index alone.
            case 0:
                KProperty property = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property, "it");
                return "KEY_TOKEN";
            case 1:
                KProperty property2 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property2, "it");
                return "KEY_REMEMBER_LOGIN";
            case 2:
                KProperty property3 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property3, "it");
                return "KEY_TOKEN_WEB_PAY";
            case 3:
                KProperty property4 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property4, "it");
                return "KEY_VERIFICATION_CODE";
            case 4:
                KProperty property5 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property5, "it");
                return "KEY_VERIFICATION_CODE_TIMER";
            // The 29 fixed keys are all different strings, so no two indices in 0..28 return the
            // same key.
            case 5:
                KProperty property6 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property6, "it");
                return "KEY_APP_LANGUAGE";
            case 6:
                KProperty property7 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property7, "it");
                return "KEY_TIME_CHECK_APP_UPDATE";
            case 7:
                KProperty property8 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property8, "it");
                return "KEY_CURRENCY_ID";
            case 8:
                KProperty property9 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property9, "it");
                return "KEY_TIME_SHOW_APP_UPDATE";
            case 9:
                KProperty property10 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property10, "it");
                return "KEY_IS_REQUIRED_UPDATE";
            case 10:
                KProperty property11 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property11, "it");
                return "KEY_TIME_APK_DOWNLOAD";
            case 11:
                KProperty property12 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property12, "it");
                return "KEY_TIME_UPDATE_LANGUAGE";
            case 12:
                KProperty property13 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property13, "it");
                return "KEY_TOKEN_EXPIRY";
            case 13:
                KProperty property14 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property14, "it");
                return "KEY_APPLICATION_THEME";
            case 14:
                KProperty property15 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property15, "it");
                return "KEY_FCM_TOKEN";
            case 15:
                KProperty property16 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property16, "it");
                return "KEY_NOTIFICATIONS_ARE_FRESH";
            case 16:
                KProperty property17 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property17, "it");
                return "KEY_NOTIFICATIONS_COUNTER";
            case 17:
                KProperty property18 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property18, "it");
                return "KEY_CHANGE_BALANCE";
            case 18:
                KProperty property19 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property19, "it");
                return "KEY_CURRENCY_CODE";
            case 19:
                KProperty property20 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property20, "it");
                return "KEY_REFRESH_TOKEN";
            case 20:
                KProperty property21 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property21, "it");
                return "KEY_REFRESH_TOKEN_EXPIRY";
            case 21:
                KProperty property22 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property22, "it");
                return "KEY_USER_ID";
            case 22:
                KProperty property23 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property23, "it");
                return "KEY_CASH_LOCATION";
            case 23:
                KProperty property24 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property24, "it");
                return "KEY_CASH_NAME";
            case 24:
                KProperty property25 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property25, "it");
                return "KEY_CURRENCY_SYMBOL";
            case 25:
                KProperty property26 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property26, "it");
                return "KEY_CURRENCY_MIN_BET";
            case 26:
                KProperty property27 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property27, "it");
                return "KEY_CURRENCY_MIN_DEP";
            case 27:
                KProperty property28 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property28, "it");
                return "KEY_CURRENCY_MAX_DEP";
            // A new fixed key needs a new case number; giving it an existing number would replace
            // the key that number returns.
            case 28:
                KProperty property29 = (KProperty) obj;
                Intrinsics.checkNotNullParameter(property29, "it");
                return "KEY_PERMISSION_DEPOSIT";
            // The key follows the Kotlin property's declared name, so renaming that property
            // changes the key this branch returns.
            default:
                KProperty it = (KProperty) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getName();
        }
    }
}
