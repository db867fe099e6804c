package app.core;

import androidx.media3.common.util.ParsableByteArray;

public interface TimedEventListener {
	/**
	 * Single-method callback receiving a timestamp and a ParsableByteArray event.
	 */
	void onEvent(long timestampUs, ParsableByteArray event);
}
