/*
 * Contract for a reader that consumes media3 ExtractorInput, can seek to a position and exposes a
 * SeekMap.
 */
package app.core;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import java.io.IOException;

public interface MediaExtractor2 {
   SeekMap getSeekMap();

   long read(ExtractorInput input) throws IOException;

   void seek(long position);
}
