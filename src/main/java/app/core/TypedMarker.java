package app.core;

/**
 * Extends BaseMarker and declares no members of its own.
 */
public interface TypedMarker extends BaseMarker {
}
