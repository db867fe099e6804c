/*
 * Builds a platform WindowInsets that an InsetsCompat wrapper can hold. It starts either from an
 * empty consumed WindowInsets or from the platform form of given compat insets. onSecondary
 * replaces the system-window insets, and onPrimary records the stable insets. createContext wraps
 * the result and copies in the overridden slot insets and the stable insets. The consumed starting
 * value is found by reflection, and the field and constructor it finds are cached in static
 * fields.
 */
package app.core;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class InsetsBuilder extends ChannelHandler {
    /**
     * Each fetched flag is set after the first lookup attempt, whether or not it succeeds. A
     * failed lookup therefore leaves its cached value null and is never retried.
     */
    public static Constructor sConstructor;
    public static boolean sConstructorFetched;
    public static Field sConsumedField;
    public static boolean sConsumedFieldFetched;
    public WindowInsets insets;
    public Insets stableInsets;

    public InsetsBuilder() {
        this.insets = createConsumedInsets();
    }

    @Override // app.core.ChannelHandler
    public InsetsCompat createContext() {
        dispatch();
        InsetsCompat encode = InsetsCompat.wrap(null, insets);
        Insets[] overridden = slots;
        InsetsCompatBuilder builder = encode.impl;
        builder.setOverriddenInsets(overridden);
        builder.setStableInsets(stableInsets);
        return encode;
    }

    @Override // app.core.ChannelHandler
    public void onPrimary(Insets value) {
        stableInsets = value;
    }

    @Override // app.core.ChannelHandler
    public void onSecondary(Insets value) {
        // insets is null when neither reflective route produced a WindowInsets, and in that case
        // the system-window insets passed here are dropped.
        if(insets != null) {
            insets = insets.replaceSystemWindowInsets(value.left, value.top, value.right, value.bottom);
        }
    }

    private static WindowInsets createConsumedInsets() {
        if(!sConsumedFieldFetched) {
            try {
                InsetsBuilder.sConsumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            }
            catch(ReflectiveOperationException unused_ex) {
            }

            sConsumedFieldFetched = true;
        }

        Field field = InsetsBuilder.sConsumedField;
        if(field != null) {
            try {
                WindowInsets consumed = (WindowInsets)field.get(null);
                if(consumed != null) {
                    // Returns a new instance built from the static CONSUMED value rather than that
                    // shared instance itself.
                    return new WindowInsets(consumed);
                }
            }
            catch(ReflectiveOperationException unused_ex) {
            }
        }

        // Fallback used when the CONSUMED field is missing, cannot be read or holds null: build a
        // WindowInsets from an empty Rect.
        if(!sConstructorFetched) {
            try {
                Class[] parameterTypes = {Rect.class};
                InsetsBuilder.sConstructor = WindowInsets.class.getConstructor(parameterTypes);
            }
            catch(ReflectiveOperationException unused_ex) {
            }
            sConstructorFetched = true;
        }

        Constructor constructor = InsetsBuilder.sConstructor;
        if(constructor != null) {
            try {
                return (WindowInsets)constructor.newInstance(new Rect());
            }
            catch(ReflectiveOperationException unused_ex) {
            }
        }
        // Null only when both reflective routes fail; createContext then wraps null insets.
        return null;
    }

    public InsetsBuilder(InsetsCompat insetsCompat) {
        super(insetsCompat);
        // Starts from the caller's compat insets in platform form instead of an empty consumed
        // value.
        this.insets = insetsCompat.toWindowInsets();
    }
}
