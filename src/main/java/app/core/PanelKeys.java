package app.core;

/**
 * Key module of Hilt view models. The activity component reads keyId before it puts the class name
 * of each of its view models into the set of view-model keys.
 */
public final class PanelKeys {
    public static final int keyId = 1;

    private PanelKeys() {
    }
}
