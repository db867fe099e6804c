/*
 * Loudness codec update listener that hands each update's parameter bundle back unchanged.
 */
package app.core;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

    public final SessionStore host;

    public LoudnessUpdateListener(SessionStore host) {
        this.host = host;
    }

    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle loudnessInfo) {
        // null check on the converter
        ((ValueConverter) this.host.converter).getClass();
        // The incoming bundle is returned as is, so the codec's loudness parameters are left
        // unaltered.
        return loudnessInfo;
    }
}
