/*
 * State holder whose five untyped fields mean something different for each constructor, so every
 * method works only on an instance built by the constructor it expects and otherwise fails its
 * casts. The subtitle-tree constructor stores sorted event times in anchor for c, g and s, plus
 * the maps that m reads to build cues for a time. The Ui constructor feeds setPoint and
 * drawOverlay, which draw a fill and a drawable centered on a point. The Wi constructor serves
 * getValue, the settings constructors serve the typed property accessors, and restoreQueue
 * rebuilds a queue saved in SharedPreferences.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class OverlayState implements Jj0, VN {
    /**
     * host and anchor are set by every constructor; the other three may stay null, e.g. the
     * ItemSource constructor leaves delegate and pending unset.
     */
    public final Object host;
    public Object delegate;
    public final Object anchor;
    public Object cachedValue;
    public Object pending;

    /**
     * getValue later calls the second argument for the factory, the third for the store and the
     * fourth for the extras, and passes the class through a9.t.
     */
    public OverlayState(Wi kClass, JE function0, JE function0Arg2, JE function0Arg3) {
        this.host = kClass;
        this.anchor = (CN) function0;
        this.delegate = function0Arg2;
        this.pending = (CN) function0Arg3;
    }

    /**
     * Adds a fresh dn0(11) listener to the ConstraintLayout shared-values set for the widget's id,
     * creating that set on first use; the set holds only a WeakReference to it.
     */
    public static void registerSharedValueListener(sw0 widget) {
        Pg0 sharedValues = ConstraintLayout.getSharedValues();
        int id = widget.u;
        dn0 listener = new dn0(11);
        HashMap listeners = sharedValues.a;
        HashSet set = (HashSet) listeners.get(id);
        if (set == null) {
            set = new HashSet<>();
            listeners.put(id, set);
        }
        set.add(new WeakReference<>(listener));
    }

    // Builds the cues active at the given time from the parsed subtitle tree.
    @Override
    public final List m(final long n) {
        final Eq0 root = (Eq0) this.host;
        final ArrayList list = new ArrayList<>();
        // root.g fills list with pairs later read as (region key, image key); root.i and root.h
        // fill treeMap with a text builder per region key, h also taking the styles in delegate
        // and the regions in pending.
        root.g(n, root.h, list);
        final TreeMap treeMap = new TreeMap<>();
        root.i(n, false, root.h, treeMap);
        final HashMap regions = (HashMap) this.pending;
        root.h(n, (Map) this.delegate, regions, root.h, treeMap);
        final ArrayList cues = new ArrayList<>();
        for (final Pair pair : (ArrayList<Pair>) list) {
            // Pairs with no entry in the images map in cachedValue are skipped; the others hold
            // Base64 data decoded into the bitmap for an image cue.
            final String s = (String) ((HashMap) this.cachedValue).get(pair.second);
            if (s == null) {
                continue;
            }
            final byte[] decode = Base64.decode(s, Base64.DEFAULT);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            final Gq0 region = (Gq0) regions.get(pair.first);
            // Image cues take several layout values from fields of the region found by the pair's
            // first element.
            cues.add(new Cue(null, null, null, bitmap, region.c, 0, region.e, region.b, 0, Integer.MIN_VALUE,
                    -3.4028235E38f, region.f, region.g, false, -16777216, region.j, 0.0f));
        }
        for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            final Gq0 region = (Gq0) regions.get(entry.getKey());
            final hn value = (hn) entry.getValue();
            final SpannableStringBuilder builder = (SpannableStringBuilder) value.a;
            // Text covered by each Hs span is deleted before whitespace is tidied.
            for (Hs span : builder.getSpans(0, builder.length(), Hs.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces into a single space.
            for (int i = 0; i < builder.length(); i++) {
                if (builder.charAt(i) == ' ') {
                    int end;
                    // Example: "a   b" at i=1 gives end=4 and extra=2, so indices 1 and 2 are
                    // deleted, leaving "a b".
                    int start = end = i + 1;
                    for (; end < builder.length() && builder.charAt(end) == ' '; end++) {}
                    int extra = end - start;
                    if (extra > 0) {
                        builder.delete(i, extra + i);
                    }
                }
            }
            // After collapsing, the leading space, each space right after a newline, the trailing
            // space, each space right before a newline and the trailing newline are removed, in
            // that order.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == '\n') {
                    int next = i + 1;
                    if (builder.charAt(next) == ' ') {
                        builder.delete(next, i + 2);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == ' ') {
                    int next = i + 1;
                    if (builder.charAt(next) == '\n') {
                        builder.delete(i, next);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // The cue text is built only after eight layout fields are copied from the region into
            // value.
            value.e = region.c;
            value.f = region.d;
            value.g = region.e;
            value.h = region.b;
            value.l = region.f;
            value.k = region.i;
            value.j = region.h;
            value.p = region.j;
            cues.add(value.a());
        }
        return cues;
    }

    @Override
    public final int c(final long n) {
        final long[] array = (long[]) anchor;
        // Returns the index Ts0.a gives in the sorted times, or -1 when it equals the array
        // length, e.g. 3 for three times becomes -1.
        final int index = Ts0.a(array, n, false);
        int n2;
        if (index < array.length) {
            n2 = index;
        }
        else {
            n2 = -1;
        }
        return n2;
    }

    @Override
    public final long g(final int n) {
        // Valid indexes run from 0 to s() - 1; anchor must be the long[] built by the
        // subtitle-tree constructor.
        return ((long[]) anchor)[n];
    }

    @Override
    public final Object getValue() {
        // The model is built once: the first call invokes the three factory functions and builds
        // it through yv0, and later calls return cachedValue without calling them again.
        uv0 viewModel = (uv0) cachedValue;
        if (viewModel == null) {
            final xv0 store = (xv0) ((JE) delegate).invoke();
            final zv0 factory = (zv0) ((JE) (CN) anchor).invoke();
            final cn extras = (cn) ((JE) (CN) pending).invoke();
            viewModel = new yv0(factory, store, extras).a(a9.t((Wi) host));
            cachedValue = viewModel;
        }
        return viewModel;
    }

    @Override
    public final int s() {
        return ((long[]) anchor).length;
    }

    public void setPoint(Ti rectanglePoint) {
        // pending keeps its own Ti copy: the first point is copied, later ones overwrite x, y and
        // radius in place, and null clears it.
        View view = (View) this.anchor;
        if (rectanglePoint == null) {
            this.pending = null;
        } else {
            Ti rectanglePoint2 = (Ti) this.pending;
            if (rectanglePoint2 == null) {
                this.pending = new Ti(rectanglePoint);
            } else {
                float x = rectanglePoint.a;
                float y = rectanglePoint.b;
                float radius = rectanglePoint.c;
                rectanglePoint2.a = x;
                rectanglePoint2.b = y;
                rectanglePoint2.c = radius;
            }
            // A radius within 1.0E-4 of jQ.h for this point and the view size is stored as
            // Float.MAX_VALUE, the value drawOverlay checks alongside a null point.
            if (rectanglePoint.c + 1.0E-4f >= jQ.h(rectanglePoint.a, rectanglePoint.b, view.getWidth(), view.getHeight())) {
                ((Ti) this.pending).c = Float.MAX_VALUE;
            }
        }
        view.invalidate();
    }

    public void drawOverlay(Canvas canvas) {
        boolean z = this.pending == null || ((Ti) this.pending).c == Float.MAX_VALUE;
        Paint paint = (Paint) this.delegate;
        FrameLayout hostLayout = (FrameLayout) host;
        View view = (View) anchor;
        // The widget draws itself through b, then the paint fills the whole view unless its color
        // is fully transparent; with the constructor's color 0 the fill is skipped.
        if (z) {
            ((Ui) hostLayout).b(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            ((Ui) hostLayout).b(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0f, 0.0f, view.getWidth(), view.getHeight(), paint);
            }
        }
        Drawable dr;
        // The drawable is centered on the point by shifting the canvas by half its bounds and
        // shifting back afterwards, e.g. point (100, 50) with 40 by 20 bounds draws from (80, 40).
        if ((dr = (Drawable) cachedValue) != null && this.pending != null) {
            Rect bounds = dr.getBounds();
            float horOffset = ((Ti) this.pending).a - (float) bounds.width() / 2.0f;
            float verOffset = ((Ti) this.pending).b - (float) bounds.height() / 2.0f;
            canvas.translate(horOffset, verOffset);
            ((Drawable) this.cachedValue).draw(canvas);
            canvas.translate(-horOffset, -verOffset);
        }
    }

    public Integer getIntProperty(Object thisRef, dN property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Each getter runs its loader through fF0.R with Ow.b and returns the result as the boxed
        // type; each setter hands its writer, carrying the value, to fF0.S. Both throw on a null
        // thisRef or property before any work.
        IntegerLoader loader = new IntegerLoader(this, property, null);
        return (Integer) fF0.R(Ow.b, loader);
    }

    public void setIntegerProperty(Object thisRef, dN property, Integer value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        EncryptedPageSaver writer = new EncryptedPageSaver(this, property, value, null);
        fF0.S(writer);
    }

    public Double getDoubleProperty(Object thisRef, dN property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ValueLoader loader = new ValueLoader(this, property, null);
        return (Double) fF0.R(Ow.b, loader);
    }

    public void setDoubleProperty(Object thisRef, dN property, Double value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        DoubleToWrite writer = new DoubleToWrite(this, property, value, null);
        fF0.S(writer);
    }

    public Boolean getBooleanProperty(Object thisRef, dN property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        BooleanLoader loader = new BooleanLoader(this, property, null);
        return (Boolean) fF0.R(Ow.b, loader);
    }

    public void setBooleanProperty(Object thisRef, dN property, Boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        BooleanToWrite writer = new BooleanToWrite(this, property, value, null);
        fF0.S(writer);
    }

    public OverlayState(Eq0 root, HashMap styles, HashMap regions, HashMap images) {
        this.host = root;
        this.pending = regions;
        this.cachedValue = images;
        // delegate is an unmodifiable view of the styles map, so nothing can change the styles
        // through it.
        this.delegate = Collections.unmodifiableMap((Map) styles);

        final TreeSet set = new TreeSet<>();
        // root.d collects event times into a TreeSet, which sorts them and drops duplicates, e.g.
        // 200, 0, 100, 100 become [0, 100, 200] in anchor.
        root.d(set, false);
        final long[] array = new long[set.size()];
        final Iterator iterator = set.iterator();
        for (int i = 0; iterator.hasNext(); ++i) {
            array[i] = (Long) iterator.next();
        }
        this.anchor = array;
    }

    public OverlayState(final SettingsStore dataStore, final SettingsStoreEngine dataStoreEngine, final Function1 delegate, final Integer n) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
        this.host = dataStore;
        this.anchor = dataStoreEngine;
        this.delegate = delegate;
        this.pending = n;
        // The Integer, Double and Boolean constructors differ only in the value stored in pending
        // and the ServiceProvider code, 22, 21 or 20, wrapped by the bn0 in cachedValue.
        ServiceProvider provider = new ServiceProvider(this, 22);
        this.cachedValue = new bn0(provider);
    }

    public OverlayState(final SettingsStore dataStore, final SettingsStoreEngine dataStoreEngine, final Function1 delegate, final Double n) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
        this.host = dataStore;
        this.anchor = dataStoreEngine;
        this.delegate = delegate;
        this.pending = n;
        ServiceProvider provider = new ServiceProvider(this, 21);
        this.cachedValue = new bn0(provider);
    }

    public OverlayState(final ItemSource iSource) {
        // anchor and cachedValue start as empty lists; delegate and pending stay null.
        this.anchor = new ArrayList<>();
        this.cachedValue = new ArrayList<>();
        this.host = iSource;
    }

    public OverlayState(final SettingsStore dataStore, final SettingsStoreEngine dataStoreEngine, final Function1 delegate, final Boolean n) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
        this.host = dataStore;
        this.anchor = dataStoreEngine;
        this.delegate = delegate;
        this.pending = n;
        ServiceProvider provider = new ServiceProvider(this, 20);
        this.cachedValue = new bn0(provider);
    }

    public OverlayState(final Object state, final Looper looper, final Looper looper2, final en0 en0, final Uy uy) {
        // en0.a builds host and anchor for the two loopers, and the same state object starts in
        // both pending and cachedValue.
        this.host = en0.a(looper, null);
        this.anchor = en0.a(looper2, null);
        this.pending = state;
        this.cachedValue = state;
        this.delegate = uy;
    }

    public OverlayState(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
        // Queue entries live in pending, are loaded from the preference key held in anchor and
        // split on the separator in delegate; cachedValue keeps the executor.
        this.pending = new ArrayDeque<>();
        this.host = preferences;
        this.anchor = "topic_operation_queue";
        this.delegate = ",";
        this.cachedValue = executor;
    }

    public OverlayState(final Ui revealWidget) {
        this.host = (FrameLayout) revealWidget;
        // The widget is both host and anchor; the following setWillNotDraw(false) is needed
        // because a FrameLayout skips its own drawing by default.
        this.anchor = (View) revealWidget;
        ((View) this.anchor).setWillNotDraw(false);
        new Path();
        new Paint(7);
        // Paint flag 1 turns on anti-aliasing, and color 0 leaves the fill transparent until a
        // caller changes it.
        Paint paint = new Paint(1);
        this.delegate = paint;
        paint.setColor(0);
    }

    public static OverlayState restoreQueue(final SharedPreferences host, final ScheduledThreadPoolExecutor cachedValue) {
        final OverlayState queue = new OverlayState(host, cachedValue);
        final ArrayDeque items = (ArrayDeque) queue.pending;
        // The deque is locked while it is cleared and refilled from the stored string.
        synchronized (items) {
            ((ArrayDeque) queue.pending).clear();
            final String string = ((SharedPreferences) queue.host).getString((String) queue.anchor, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) queue.delegate)) {
                // The limit -1 keeps trailing empty pieces, which the loop then drops, e.g.
                // "a,,b," yields a and b; a stored value with no comma, such as "a", leaves the
                // queue empty.
                final String[] split = string.split((String) queue.delegate, -1);
                for (final String s : split) {
                    if (!TextUtils.isEmpty(s)) {
                        ((ArrayDeque) queue.pending).add(s);
                    }
                }
            }
        }
        return queue;
    }
}
