package app.core;

/**
 * Reads fill the given holder. Skipping is keyed by positionUs.
 */
public interface SampleStream {
    int readData(ApiContext context, FormatHolder holder, int flags);

    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);
}
