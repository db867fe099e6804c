package app.core;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

/**
 * Reads or skips media samples into a format holder and decoder buffer, and reports readiness and
 * pending errors.
 */
public interface SampleStream {
    int readData(FormatHolder context, DecoderInputBuffer holder, int flags);

    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);
}
