/*
 * Wraps a TextPaint with text size 10 and declares a static ThreadLocal, LOCAL.
 */
package app.core;

import android.text.TextPaint;

public final class PaintHolder {

    public static final ThreadLocal LOCAL = new ThreadLocal();

    public final TextPaint paint = new TextPaint();

    public PaintHolder() {
        paint.setTextSize(10.0f);
    }
}
