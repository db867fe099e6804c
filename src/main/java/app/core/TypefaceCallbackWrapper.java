/*
 * Typeface callback that, on success, has its owner apply the retrieved typeface to a stored
 * TextPaint before notifying the wrapped callback; failures pass straight through.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends TypefaceCallback {

    public final TypefaceOwner owner;

    public final Context context;
    public final TextPaint textPaint;
    public final TypefaceCallback callback;

    public TypefaceCallbackWrapper(TypefaceOwner owner, Context context, TextPaint textPaint, TypefaceCallback callback) {
        this.owner = owner;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        this.callback.onFailed(reason);
    }

    @Override
    public final void onRetrieved(Typeface typeface, boolean fontResourcesParsed) {
        TextPaint textPaint = this.textPaint;
        // The paint is updated first, so the wrapped callback already sees the new typeface on the
        // paint when it is called.
        this.owner.applyToPaint(this.context, textPaint, typeface);
        this.callback.onRetrieved(typeface, fontResourcesParsed);
    }
}
