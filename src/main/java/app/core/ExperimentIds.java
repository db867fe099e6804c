/*
 * Value object pairing a clear and an encrypted byte array. Equality and hashing compare array
 * contents, not array identity.
 */
package app.core;

import java.util.Arrays;

public final class ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] otherEncryptedBlob;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExperimentIds) {
            ExperimentIds experimentIds_ = (ExperimentIds) obj;
            // Arrays.equals treats two null arrays as equal, so instances holding null blobs can
            // still be equal.
            if (Arrays.equals(this.clearBlob, experimentIds_ instanceof ExperimentIds ? experimentIds_.clearBlob : experimentIds_.clearBlob)) {
                byte[] encryptedBlob = this.encryptedBlob;
                if (experimentIds_ instanceof ExperimentIds) {
                    otherEncryptedBlob = experimentIds_.encryptedBlob;
                } else {
                    otherEncryptedBlob = experimentIds_.encryptedBlob;
                }
                if (Arrays.equals(encryptedBlob, otherEncryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With both arrays null each Arrays.hashCode is 0, giving (0 ^ 1000003) * 1000003 =
        // 1000006000009, which wraps in int to -721379959.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
