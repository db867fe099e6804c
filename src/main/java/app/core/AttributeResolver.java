/*
 * Resolves styled attribute values into pixel sizes, color state lists and drawables, and checks
 * the configured font scale. Each lookup first tries the context's route (the theme, or
 * AppCompatResources for a resource id). It falls back to the TypedArray's own getter only when
 * that route yields nothing. All methods are static and keep no state.
 */
package app.core;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class AttributeResolver {
    public static int getThemeDimensionPixelSize(Context context, TypedArray a, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points at another theme attribute, so
        // value.data holds that attribute's id and is resolved against the context's theme.
        if (a.getValue(index, value) && value.type == 2) {
            int[] attrs = {value.data};
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs);
            int result = typedArray.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled before returning; non-attribute entries skip this
            // and are read directly with the default.
            typedArray.recycle();
            return result;
        }
        return a.getDimensionPixelSize(index, defaultValue);
    }

    public static boolean isFontScaleLarge(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        float fontScale = configuration.fontScale;
        // The threshold is inclusive: a scale of 1.3 counts as large, 1.15 does not.
        return fontScale >= 1.3f;
    }

    public static ColorStateList getThemeColorStateList(Context c, TintTypedArray holder, int i) {
        TintTypedArray a = holder;
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            // A zero id means the entry is not a resource reference, so control drops to the
            // array's own getter; the same happens when AppCompatResources returns null.
            if (resourceId != 0) {
                ColorStateList v = AppCompatResources.getColorStateList(c, resourceId);
                if (v != null) {
                    return v;
                }
            }
        }
        return holder.getColorStateList(i);
    }

    public static ColorStateList getColorStateList(Context c, TypedArray a, int i) {
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList cslFromTheme = AppCompatResources.getColorStateList(c, resourceId);
                if (cslFromTheme != null) {
                    return cslFromTheme;
                }
            }
        }
        return a.getColorStateList(i);
    }

    public static Drawable getDrawable(Context c, TypedArray a, int i) {
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(c, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(i);
    }
}
