package app.core;

/**
 * Key module of Hilt view models. The view-model component reads KEY before it maps the class name
 * of each of its view models to the provider that builds it.
 */
public final class SixteenthKeyHolder {
    public static final int KEY = 1;

    private SixteenthKeyHolder() {
    }
}
