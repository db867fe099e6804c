/*
 * Contract for reading media information into a target object, with one method reading from a
 * MediaMetadataRetriever and the other from a MediaExtractor, which may throw IOException.
 */
package app.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader {
    void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj);

    void readTracks(MediaExtractor mediaExtractor, Object obj) throws IOException;
}
