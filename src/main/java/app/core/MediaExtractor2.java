package app.core;

import java.io.IOException;

public interface MediaExtractor2 {
   Timeline getSeekMap();

   long read(ExtractorInput2 input) throws IOException;

   void seek(long position);
}
