/*
 * A failure result with an optional exception, message, numeric code and error type, all nullable.
 * equals and hashCode cover all four fields with null-aware equality, and toString prints them
 * inside Error(...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<T> extends ConfirmAction<T>{
    public final Throwable exception;
    public final String message;
    public final Integer code;
    public final Enum errorType;

    public ErrorResult(Throwable th, String message, Integer code, Enum en) {
        this.exception = th;
        this.message = message;
        this.code = code;
        this.errorType = en;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ErrorResult)) return false;
        ErrorResult errorResult = (ErrorResult) object;
        if (Intrinsics.areEqual(this.exception, errorResult.exception) && Intrinsics.areEqual(this.message, errorResult.message) && Intrinsics.areEqual(this.code, errorResult.code) && Intrinsics.areEqual(this.errorType, errorResult.errorType)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.exception;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31
        // before the next field; with only code 5 set the result is 5*31 = 155.
        int hashCode = (th == null ? 0 : th.hashCode()) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer code = this.code;
        int hashCode3 = (hashCode2 + (code == null ? 0 : code.hashCode())) * 31;
        Enum en = this.errorType;
        return hashCode3 + (en != null ? en.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ", message=" + this.message + ", code=" + this.code + ", errorType=" + this.errorType + ")";
    }

    public ErrorResult(String message, Integer code, Enum en, int mask) {
        // The exception is always null here; mask bit 2 nulls message, 4 nulls code and 8 nulls
        // errorType, so mask 6 keeps only the error type.
        this(null, (mask & 2) != 0 ? null : message, (mask & 4) == 0 ? code : null, (mask & 8) != 0 ? null : en);
    }
}
