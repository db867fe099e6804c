/*
 * Draws one glyph in place of a run of text. getSize scales the glyph's stored dimensions to the
 * line height taken from the paint's font metrics, and saves the ratio and the resulting width.
 * draw then uses that width for any background and draws the glyph's two chars with the
 * repository's typeface. getSize must run before draw, since width starts at -1.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {

    public final GlyphRasterizer rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public short width = -1;

    public float ratio = 1.0f;

    public TextPaint workingPaint;

    public GlyphSpan(GlyphRasterizer rasterizer) {
        AppUtils2.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = (CharacterStyle[]) ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // When this span is the only CharacterStyle over the range, the incoming paint is used
            // directly, provided it is a TextPaint.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            } else {
                textPaint = this.workingPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.workingPaint = textPaint;
                }
                // The caller's paint is copied first, so overlapping spans change only the reused
                // working copy.
                textPaint.set(paint);
                for (int i = 0; i < spans.length; i++) {
                    spans[i].updateDrawState(textPaint);
                }
            }
        } else {
            textPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
        }
        // A non-zero bgColor fills a rectangle as wide as the glyph, then the paint's color and
        // style are restored.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = this.width + x;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiSupport.get().getClass();
        float baseline = y;
        Paint drawPaint = paint;
        if (textPaint != null) {
            drawPaint = textPaint;
        }
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        GlyphRepository repository = glyphRasterizer.repository;
        Typeface typeface = (Typeface) repository.typeface;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph takes two chars in the shared array, so glyph index 3 draws chars 6 and 7.
        // The typeface is swapped only for this call.
        canvas.drawText((char[]) repository.chars, glyphRasterizer.index * 2, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt);
        // Line height is descent minus ascent; for example, an ascent of -40 and a descent of 10
        // give 50.
        int abs = Math.abs(fontMetricsInt.descent - fontMetricsInt.ascent);
        float lineHeight = abs * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        GlyphMetadata metadata = glyphRasterizer.getMetadata();
        int offset = metadata.offsetOf(14);
        // The ratio is the line height divided by the metadata short found through offsetOf(14),
        // or by 0 when that offset is 0; for example, 50 over 100 gives 0.5.
        float scale = lineHeight / (offset != 0 ? ((ByteBuffer) metadata.buffer).getShort(offset + metadata.position) : (short) 0);
        this.ratio = scale;
        GlyphMetadata metadata2 = glyphRasterizer.getMetadata();
        int offset2 = metadata2.offsetOf(14);
        int ignored = offset2 != 0 ? ((ByteBuffer) metadata2.buffer).getShort(offset2 + metadata2.position) : 0;
        GlyphMetadata metadata3 = glyphRasterizer.getMetadata();
        int offset3 = metadata3.offsetOf(12);
        // The width is the ratio times the short found through offsetOf(12), cast to a short; for
        // example, 0.5 × 120 gives 60.
        short size = (short) (scale * (offset3 != 0 ? ((ByteBuffer) metadata3.buffer).getShort(offset3 + metadata3.position) : (short) 0));
        this.width = size;
        // A passed FontMetricsInt is overwritten with the paint's own metrics, so the line keeps
        // the text's height.
        if (fm != null) {
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return size;
    }
}
