package app.core;

public interface TimedEventListener {
	/**
	 * Single-method callback receiving a timestamp and a BufferPool event.
	 */
	void onEvent(long timestampUs, BufferPool event);
}
