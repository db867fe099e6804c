package app.core;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Runs inserted text through the text processor once it is loaded, and registers for a
 * reload callback while it is still loading.
 */
public final class SpellCheckInputFilter implements InputFilter {
    public final TextView textView;

    public FilterInitCallback spellChecker;

    public SpellCheckInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // In the layout editor, text passes through unchanged.
        if (textView.isInEditMode()) {
            return source;
        }
        switch (TextProcessor.get().getLoadState()) {
            case 0:
            case 3:
                final TextProcessor spellCheckerSession = TextProcessor.get();
                // One callback is created and reused, so each filter call while loading registers
                // the same instance. The text itself is returned unchanged.
                if (spellChecker == null) {
                    spellChecker = new FilterInitCallback(textView, this);
                }
                spellCheckerSession.registerInitCallback(spellChecker);
                break;
            case 1:
                // The view's own full text set into an empty buffer is left unprocessed.
                if (dstart == 0 && dend == 0
                        && dest.length() == 0
                        && source == textView.getText()) break;
                if (source != null) {
                    // The returned text replaces only source[start, end), so the slice is taken
                    // first. For example, "hello" with start 1 and end 3 becomes "el". A null
                    // source is returned as null.
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    source = TextProcessor.get().process(source, 0, source.length());
                }
                break;
            default:
                break;
        }
        return source;
    }
}
