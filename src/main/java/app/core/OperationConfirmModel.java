/*
 * Immutable parcelable record of an operation awaiting confirmation: its type, amount, limit, user
 * id, token, name, currency symbol and code. Equality, hashing and toString cover all eight
 * fields. writeToParcel flattens them in a fixed order, which the shared creator has to read back
 * in.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OperationConfirmModel implements Parcelable {
    public final double amount;

    public final String code;

    public final String currencySymbol;

    public final String idUser;
    public final double limit;

    public final String name;
    public final int operationType;

    public final String token;

    /**
     * Instances come back through a shared IndexedParcelCreator, which must read values in the
     * exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<OperationConfirmModel> CREATOR = new IndexedParcelCreator(26);

    /**
     * Every string must be non-null, and a null throws before any field is set. The amount and
     * limit are not range-checked.
     */
    public OperationConfirmModel(int operationType, double amount, String token, String name, String idUser, double limit, String currencySymbol, String code) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(idUser, "idUser");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(code, "code");
        this.operationType = operationType;
        this.amount = amount;
        this.token = token;
        this.name = name;
        this.idUser = idUser;
        this.limit = limit;
        this.currencySymbol = currencySymbol;
        this.code = code;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from operationType.
        // HashHelper.combine mixes in each string, and code is added last without a further
        // multiply.
        int typeHash = Integer.hashCode(this.operationType) * 31;
        int textHash = HashHelper.combine(HashHelper.combine(HashHelper.combine((Double.hashCode(this.amount) + typeHash) * 31, 31, this.token), 31, this.name), 31, this.idUser);
        int limitHash = HashHelper.combine((Double.hashCode(this.limit) + textHash) * 31, 31, this.currencySymbol);
        return this.code.hashCode() + limitHash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperationConfirmModel)) {
            return false;
        }
        OperationConfirmModel operationConfirmModel = (OperationConfirmModel) o;
        // Double.compare is used for amount and limit, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches Double.hashCode, so equal objects hash alike.
        return this.operationType == operationConfirmModel.operationType && Double.compare(this.amount, operationConfirmModel.amount) == 0 && Intrinsics.areEqual(this.token, operationConfirmModel.token) && Intrinsics.areEqual(this.name, operationConfirmModel.name) && Intrinsics.areEqual(this.idUser, operationConfirmModel.idUser) && Double.compare(this.limit, operationConfirmModel.limit) == 0 && Intrinsics.areEqual(this.currencySymbol, operationConfirmModel.currencySymbol) && Intrinsics.areEqual(this.code, operationConfirmModel.code);
    }

    @Override
    public String toString() {
        // The first label reads operationTypeValue, although the field is named operationType.
        StringBuilder sb = new StringBuilder("OperationConfirmModel(operationTypeValue=");
        sb.append(this.operationType);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", idUser=");
        sb.append(this.idUser);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", code=");
        return StringUtils.appendAndClose(sb, this.code, ")");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order is int, double, three strings, double, two strings. Any change here needs the
        // same change in the creator, or values get read into the wrong fields.
        dest.writeInt(this.operationType);
        dest.writeDouble(this.amount);
        dest.writeString(this.token);
        dest.writeString(this.name);
        dest.writeString(this.idUser);
        dest.writeDouble(this.limit);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.code);
    }
}
