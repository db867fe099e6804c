/*
 * Immutable value holder for four cashier strings, compared, hashed and printed by all four
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model class representing cashier information.
 */
public final class CashierInfo {
    public final String cashierAvatarUrl;
    public final String cashierName;
    public final String cashName;
    public final String address;

    /**
     * Every argument must be non-null. checkNotNullParameter throws and names the bad parameter,
     * which lets hashCode call each field's hashCode without null checks.
     */
    public CashierInfo(String cashierAvatarUrl, String cashierName, String cashName, String address) {
        Intrinsics.checkNotNullParameter(cashierAvatarUrl, "cashierAvatarUrl");
        Intrinsics.checkNotNullParameter(cashierName, "cashierName");
        Intrinsics.checkNotNullParameter(cashName, "cashName");
        Intrinsics.checkNotNullParameter(address, "address");
        this.cashierAvatarUrl = cashierAvatarUrl;
        this.cashierName = cashierName;
        this.cashName = cashName;
        this.address = address;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashierInfo)) {
            return false;
        }
        final CashierInfo other = (CashierInfo) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(cashierAvatarUrl, other.cashierAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashierName, other.cashierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(cashName, other.cashName)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, other.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31. For example, if each field hashes to 1, the
        // steps give 1, 32, 993 and 30784.
        int result = cashierAvatarUrl.hashCode();
        result = result * 31 + cashierName.hashCode();
        result = result * 31 + cashName.hashCode();
        return result * 31 + address.hashCode();
    }

    @Override
    public final String toString() {
        // Output lists all four fields in order, e.g. CashierInfo(cashierAvatarUrl=a,
        // cashierName=b, cashName=c, address=d).
        return ("CashierInfo(cashierAvatarUrl=" + this.cashierAvatarUrl + ", cashierName=" + this.cashierName + ", cashName=" + this.cashName + ", address=" + this.address) + ")";
    }
}
