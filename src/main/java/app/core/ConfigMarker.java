/*
 * Marker interface with no members, carrying only the type itself.
 */
package app.core;

public interface ConfigMarker {
}
