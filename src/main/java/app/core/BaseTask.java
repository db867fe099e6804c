/*
 * Holds one static constant, defaultValue, fixed at zero.
 */
package app.core;

public abstract class BaseTask extends com.google.android.gms.common.BaseComponent {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
