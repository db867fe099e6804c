package common

import android.text.TextUtils
import android.widget.TextView

/**
 * Keeps a long one-line text readable: it stays on one line and scrolls (marquee) instead of being
 * cut, as the cash desk's address on the profile does.
 */
class TextViewWrapper(textView: TextView) {
    init {
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1
        // A marquee only runs on a selected view.
        textView.isSelected = true
    }
}
