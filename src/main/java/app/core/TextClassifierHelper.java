/*
 * Looks up the text classifier for a TextView's context, falling back to TextClassifier.NO_OP when
 * the TextClassificationManager system service is unavailable.
 */
package app.core;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager;
        return ((textClassificationManager = (TextClassificationManager) textView.getContext().getSystemService(TextClassificationManager.class)) == null) ? TextClassifier.NO_OP : textClassificationManager.getTextClassifier();
    }
}
