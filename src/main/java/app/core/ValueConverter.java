/*
 * Implements several unrelated callbacks in one class, with the int kind fixed at construction
 * selecting the behaviour. Through apply, kind 7 rebuilds a SubtitleCue from a Bundle and kind 8
 * flattens a SubtitleCue into one. These two are inverse paths over the same SubtitleCue and
 * SpanBundleKeys keys. Other kinds name a Reportable's class, normalize a timestamp or hand a
 * CrashlyticsReport on. The Event callbacks only check their argument, and decodeBitmap wraps
 * BitmapDecoder failures in ImageDecodeException.
 */
package app.core;

import androidx.media3.common.util.Assertions;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.room.support.AutoCloser;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ValueConverter implements AutoCloser.Watch, ValueFunction, ValueTransform, ActionInvoker, Sink {
    /**
     * Shared instances for kinds 0, 1 and 2; with these kinds, apply takes its default branch.
     */
    public static final ValueConverter BITMAP_CODEC_0 = new ValueConverter(0);
    public static final ValueConverter BITMAP_CODEC_1 = new ValueConverter(1);
    public static final ValueConverter BITMAP_CODEC_2 = new ValueConverter(2);
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. Every cast throws ClassCastException when the input has another type,
     * and kinds without their own case fall to the default branch.
     */
    @Override
    public Object apply(Object input) {
        boolean flag = true;
        switch (this.kind) {
            case 6: {
                Reportable reportable = (Reportable) input;
                // Throws NullPointerException on a null input; the result is the simple class
                // name, which is empty for an anonymous class.
                reportable.getClass();
                return reportable.getClass().getSimpleName();
            }
            case 7: {
                Bundle bundle = (Bundle) input;
                // Decoding reads what case 8 writes; missing scalar keys get fixed defaults rather
                // than causing a failure.
                CharSequence text = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
                if (text != null) {
                    ArrayList spanList = bundle.getParcelableArrayList(SubtitleCue.KEY_SPANS);
                    // Spans are rebuilt only when both the text and a span list are present;
                    // otherwise the text is used as stored.
                    if (spanList != null) {
                        SpannableString string = SpannableString.valueOf(text);
                        text = string;
                        for (Bundle spanBundle : (ArrayList<Bundle>) spanList) {
                            int start = spanBundle.getInt(SpanBundleKeys.KEY_START);
                            int end = spanBundle.getInt(SpanBundleKeys.KEY_END);
                            int flags = spanBundle.getInt(SpanBundleKeys.KEY_FLAGS);
                            // A span without a stored type reads as -1 and, like any type outside
                            // 1 to 4, is skipped.
                            int type = spanBundle.getInt(SpanBundleKeys.KEY_TYPE, -1);
                            BaseBundle spanData = spanBundle.getBundle(SpanBundleKeys.KEY_PARAMS);
                            // Type codes match the encoder in case 8: 1 is font size, 2 is
                            // VersionedKeys, 3 is bold and 4 is URL. Types 1, 2 and 4 need a
                            // params bundle, and their getClass and requireNonNull calls throw
                            // NullPointerException when it or its string is absent; type 3 ignores
                            // the params.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            continue;
                                        } else {
                                            spanData.getClass();
                                            string.setSpan(new SpanUrl(Objects.requireNonNull(spanData.getString(SpanUrl.KEY_URL))), start, end, flags);
                                            continue;
                                        }
                                    } else {
                                        string.setSpan(new SpanBold(), start, end, flags);
                                        continue;
                                    }
                                } else {
                                    spanData.getClass();
                                    string.setSpan(new VersionedKeys(spanData.getInt(VersionedKeys.keyZero), spanData.getInt(VersionedKeys.keyOne), spanData.getInt(VersionedKeys.keyTwo)), start, end, flags);
                                    continue;
                                }
                            } else {
                                spanData.getClass();
                                string.setSpan(new SpanFontSize(Objects.requireNonNull(spanData.getString(SpanFontSize.KEY_TEXT)), spanData.getInt(SpanFontSize.KEY_SIZE)), start, end, flags);
                            }
                        }
                    }
                } else {
                    text = null;
                }
                // A missing alignment key yields null.
                Layout.Alignment alignmentObject = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_ALIGNMENT);
                Layout.Alignment alignment = alignmentObject != null ? alignmentObject : null;
                Layout.Alignment alignmentObject1 = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
                Layout.Alignment alignment1 = alignmentObject1 != null ? alignmentObject1 : null;
                // A parcelable bitmap takes precedence. Otherwise the stored bytes, which case 8
                // writes as PNG, are decoded. With neither, or with bytes BitmapFactory cannot
                // decode, the cue has no bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    } else {
                        bitmap = null;
                    }
                }
                String keyX = SubtitleCue.KEY_LINE;
                float textSize;
                int textSizeType;
                // Line value and line type are read only as a pair: if either key is missing, both
                // fall back to -3.4028235E38F, the negative of Float.MAX_VALUE, and
                // Integer.MIN_VALUE.
                if (bundle.containsKey(keyX)) {
                    String keyY = SubtitleCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(keyY)) {
                        textSize = bundle.getFloat(keyX);
                        textSizeType = bundle.getInt(keyY);
                    } else {
                        textSize = -3.4028235E38F;
                        textSizeType = Integer.MIN_VALUE;
                    }
                } else {
                    textSize = -3.4028235E38F;
                    textSizeType = Integer.MIN_VALUE;
                }
                String keyZ = SubtitleCue.KEY_LINE_ANCHOR;
                // Single-valued fields fall back on their own: Integer.MIN_VALUE for ints and
                // -3.4028235E38F for floats.
                int intZ = bundle.containsKey(keyZ) ? bundle.getInt(keyZ) : Integer.MIN_VALUE;
                String keyA = SubtitleCue.KEY_POSITION;
                float floatA = bundle.containsKey(keyA) ? bundle.getFloat(keyA) : -3.4028235E38F;
                String keyB = SubtitleCue.KEY_POSITION_ANCHOR;
                int intB = bundle.containsKey(keyB) ? bundle.getInt(keyB) : Integer.MIN_VALUE;
                String keyD = SubtitleCue.KEY_TEXT_SIZE;
                float floatD;
                int intC;
                // Text size follows the same pair rule as the line fields; the type is passed to
                // the constructor ahead of the size.
                if (bundle.containsKey(keyD)) {
                    String keyC = SubtitleCue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(keyC)) {
                        floatD = bundle.getFloat(keyD);
                        intC = bundle.getInt(keyC);
                    } else {
                        floatD = -3.4028235E38F;
                        intC = Integer.MIN_VALUE;
                    }
                } else {
                    floatD = -3.4028235E38F;
                    intC = Integer.MIN_VALUE;
                }
                String keyE = SubtitleCue.KEY_SIZE;
                float floatE = bundle.containsKey(keyE) ? bundle.getFloat(keyE) : -3.4028235E38F;
                String keyF = SubtitleCue.KEY_BITMAP_HEIGHT;
                float floatF = bundle.containsKey(keyF) ? bundle.getFloat(keyF) : -3.4028235E38F;
                String keyG = SubtitleCue.KEY_WINDOW_COLOR;
                int intG;
                // Without a window colour key, the colour becomes -16777216 (0xFF000000) and flag
                // drops to false.
                if (bundle.containsKey(keyG)) {
                    intG = bundle.getInt(keyG);
                } else {
                    intG = -16777216;
                    flag = false;
                }
                // windowColorSet is true only when the stored set flag is true and a colour was
                // found; a stored true with no colour key still gives false.
                boolean flagH = !bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false) ? false : flag;
                String keyI = SubtitleCue.KEY_VERTICAL_TYPE;
                int intI = bundle.containsKey(keyI) ? bundle.getInt(keyI) : Integer.MIN_VALUE;
                String keyJ = SubtitleCue.KEY_SHEAR_DEGREES;
                // Shear defaults to 0 rather than to a sentinel.
                float floatJ = bundle.containsKey(keyJ) ? bundle.getFloat(keyJ) : 0.0F;
                return new SubtitleCue(text, alignment, alignment1, bitmap, textSize, textSizeType, intZ, floatA, intB, intC, floatD, floatE, floatF, flagH, intG, intI, floatJ);
            }
            case 8: {
                // Encoding writes every scalar field every time, so a bundle from this branch
                // always passes the paired-key checks of case 7.
                SubtitleCue cue = (SubtitleCue) input;
                cue.getClass();
                Bundle bundle = new Bundle();
                CharSequence text = cue.text;
                if (text != null) {
                    bundle.putCharSequence(SubtitleCue.KEY_TEXT, text);
                    // Spans are extracted only from Spanned text; plain text is stored without a
                    // span list.
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        String startKey = SpanBundleKeys.KEY_START;
                        ArrayList list = new ArrayList<>();
                        // Spans are gathered class by class in a fixed order: font size,
                        // VersionedKeys, bold, URL. Each is wrapped by SpanBundleKeys.bundleSpan
                        // with the type code that case 7 switches on, and bold spans carry no
                        // params bundle.
                        for (SpanFontSize fontSize : spanned.getSpans(0, spanned.length(), SpanFontSize.class)) {
                            fontSize.getClass();
                            Bundle spanBundle = new Bundle();
                            spanBundle.putString(SpanFontSize.KEY_TEXT, fontSize.text);
                            spanBundle.putInt(SpanFontSize.KEY_SIZE, fontSize.size);
                            list.add(SpanBundleKeys.bundleSpan(spanned, fontSize, 1, spanBundle));
                        }
                        for (VersionedKeys keys : spanned.getSpans(0, spanned.length(), VersionedKeys.class)) {
                            keys.getClass();
                            Bundle spanBundle = new Bundle();
                            spanBundle.putInt(VersionedKeys.keyZero, keys.version);
                            spanBundle.putInt(VersionedKeys.keyOne, keys.major);
                            spanBundle.putInt(VersionedKeys.keyTwo, keys.minor);
                            list.add(SpanBundleKeys.bundleSpan(spanned, keys, 2, spanBundle));
                        }
                        SpanBold[] spans = spanned.getSpans(0, spanned.length(), SpanBold.class);
                        for (SpanBold bold : spans) {
                            list.add(SpanBundleKeys.bundleSpan(spanned, bold, 3, null));
                        }
                        for (SpanUrl url : spanned.getSpans(0, spanned.length(), SpanUrl.class)) {
                            url.getClass();
                            Bundle spanBundle = new Bundle();
                            spanBundle.putString(SpanUrl.KEY_URL, url.url);
                            list.add(SpanBundleKeys.bundleSpan(spanned, url, 4, spanBundle));
                        }
                        // An empty list is not stored, so case 7 then finds no span list and keeps
                        // the text unchanged.
                        if (!list.isEmpty()) {
                            bundle.putParcelableArrayList(SubtitleCue.KEY_SPANS, list);
                        }
                    }
                }
                // Null alignments are stored as null entries, which case 7 reads back as null.
                bundle.putSerializable(SubtitleCue.KEY_ALIGNMENT, cue.alignment);
                bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                bundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                bundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                Bitmap bitmap = cue.bitmap;
                if (bitmap != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Bitmaps are stored as PNG bytes rather than as a parcelable. PNG ignores the
                    // quality argument 0, and checkState throws IllegalStateException if
                    // compression fails.
                    Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                    bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, stream.toByteArray());
                }
                return bundle;
            }
            case 9: {
                long millis = ((TimestampHolder2) input).timestamp;
                // Long.MIN_VALUE + 1 is mapped to 0; every other timestamp passes through
                // unchanged.
                return millis == -9223372036854775807L ? 0L : millis;
            }
            // Reached by every kind except 6 to 9: the input must be a CrashlyticsReport, which is
            // passed to DataTransportCrashlyticsReportSender.a.
            default: {
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
            }
        }
    }

    /**
     * Delegates to BitmapDecoder.decode. A MalformedContentException becomes an
     * ImageDecodeException whose message gives both the array length and the passed length; any
     * other IOException is wrapped without a message of its own.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageDecodeException {
        try {
            return BitmapDecoder.decode(length, data);
        } catch (MalformedContentException malformed) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", malformed);
        } catch (IOException e) {
            throw new ImageDecodeException(e);
        }
    }

    /**
     * Only casts the value to Event, throwing ClassCastException for anything else; the callback
     * is not invoked.
     */
    @Override
    public void write(Object value, Callback callback) {
        Event event = (Event) value;
    }

    /**
     * Every kind, the default included, does the same thing: it casts to Event, throws
     * NullPointerException on null through getClass, and returns.
     */
    @Override
    public void invoke(Object value) {
        int kind = this.kind;
        Event event = (Event) value;
        switch (kind) {
            case 11: {
                event.getClass();
                return;
            }
            case 12: {
                event.getClass();
                return;
            }
            case 13: {
                event.getClass();
                return;
            }
            case 14: {
                event.getClass();
                return;
            }
            case 15: {
                event.getClass();
                return;
            }
            case 16: {
                event.getClass();
                return;
            }
            case 17: {
                event.getClass();
                return;
            }
            case 18: {
                event.getClass();
                return;
            }
            case 19: {
                event.getClass();
                return;
            }
            case 20: {
                event.getClass();
                return;
            }
            case 21: {
                event.getClass();
                return;
            }
            case 22: {
                event.getClass();
                return;
            }
            case 23: {
                event.getClass();
                return;
            }
            default: {
                event.getClass();
                return;
            }
            case 25: {
                event.getClass();
                return;
            }
            case 26: {
                event.getClass();
                return;
            }
            case 27: {
                event.getClass();
                return;
            }
            case 28: {
                event.getClass();
                return;
            }
        }
    }

    public void noOp() {
    }

    @Override
    public long getMillis() {
        return AutoCloser.a();
    }
}
