/*
 * Error result carrying a required message; equality, hashing and the text form all derive from
 * that message alone, so two errors with the same message are interchangeable.
 */
package app.core;

public final class ErrorResult2 extends Result {
    public final String message;

    public ErrorResult2(String str) {
        super();
        Checks.checkParameter(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult2) && Checks.areEqual(this.message, ((ErrorResult2) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
