/*
 * Input contract over media3's DataReader. It adds full reads and skips, peeks with a peek
 * position that can be advanced or reset, and variants that tolerate end of input and report
 * success as a boolean.
 */
package app.core;

import androidx.media3.common.DataReader;

public interface PeekableInput extends DataReader {
    boolean peekFullyAllowEof(byte[] bArr, int i, int i2, boolean z);

    long getPeekPosition();

    long getPosition();

    void peekFully(int i, byte[] bArr, int i2);

    void resetPeekPosition();

    boolean readFullyAllowEof(byte[] bArr, int i, int i2, boolean z);

    long getLength();

    void advancePeekPosition(int i);

    void readFully(byte[] bArr, int i, int i2);

    void skipFully(int i);

}
