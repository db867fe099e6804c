package app.core;

import java.net.URL;

/**
 * Mutable record of a status, a URL held as Object and a timestamp. The no-argument constructor
 * leaves them at 0 or null.
 */
public final class UrlRecord {
    public int status;
    public Object url;
    public long timestamp;

    public UrlRecord() {
    }

    public UrlRecord(int status, URL url, long timestamp) {
        this.status = status;
        this.url = url;
        this.timestamp = timestamp;
    }
}
