package app.core;

/**
 * Marker subtype of Source with no members of its own.
 */
public interface ObservableSource extends Source {}
