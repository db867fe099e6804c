/*
 * Exception for a failed decoder setup, carrying the decoder name, whether a secure decoder was
 * required, fallback decoder info and a diagnostic string.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

public final class DecoderInitException extends Exception {
   public final String decoderName;
   public final MediaCodecInfo fallbackDecoderInfo;
   public final String diagnosticInfo;
   public final boolean secureDecoderRequired;

   public DecoderInitException(Format format, DecoderQueryException cause, boolean secureDecoderRequired, int errorCode) {
      // Built from a format, the sample MIME type fills decoderName and no fallback is set. For
      // example, errorCode -5 gives "Decoder init failed: [-5], " plus the format, and diagnostic
      // info ending "MediaCodecRenderer_neg_5".
      this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, secureDecoderRequired, (MediaCodecInfo)null,
            "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
   }

   public DecoderInitException(String message, Throwable cause, String decoderName, boolean secureDecoderRequired, MediaCodecInfo fallbackDecoderInfo, String diagnosticInfo) {
      super(message, cause);
      this.decoderName = decoderName;
      this.secureDecoderRequired = secureDecoderRequired;
      this.fallbackDecoderInfo = fallbackDecoderInfo;
      this.diagnosticInfo = diagnosticInfo;
   }
}
