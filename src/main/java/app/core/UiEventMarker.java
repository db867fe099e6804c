package app.core;

// Marker
public interface UiEventMarker {
}
