/*
 * Declares a wO target that takes placeholder, loading and error drawables, a tag, a holder it can
 * hand back, and callbacks it can add and remove.
 */
package app.core;

import android.graphics.drawable.Drawable;

import app.core.Ab0;
import app.core.nh0;
import app.core.wO;

public interface DrawableTarget extends wO {
    void setCallback(nh0 callback);

    void setHolder(Ab0 holder);

    void setPlaceholder(Drawable drawable);

    void removeCallback(nh0 callback);

    void setErrorDrawable(Drawable drawable);

    Ab0 getHolder();

    void setLoadingDrawable(Drawable drawable);

    void setTag(Object tag);
}
