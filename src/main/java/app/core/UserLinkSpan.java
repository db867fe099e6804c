/*
 * Clickable text span for the find-user screen. When the link is enabled, a click starts
 * FindUserHistoryContinuation in the fragment's lifecycle scope. Drawing always underlines the
 * span, in the enabled or the disabled color.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lorrabex.deposite.presentation.finduser.FindUserFragment;

public final class UserLinkSpan extends ClickableSpan {
    public final boolean linkEnabled;
    public final int enabledColor;
    public final int disabledColor;
    public final TextView textView;
    public final FindUserFragment fragment;

    public UserLinkSpan(boolean linkEnabled, int enabledColor, int disabledColor, TextView textView, FindUserFragment findUserFragment) {
        this.linkEnabled = linkEnabled;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        this.textView = textView;
        this.fragment = findUserFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // A disabled link is still drawn as a link, but clicks on it do nothing.
        if (this.linkEnabled) {
            FindUserFragment findUserFragment = this.fragment;
            // Launched with the default context and start mode, so the job is bound to the
            // fragment's lifecycle scope.
            BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(findUserFragment), null, null, new FindUserHistoryContinuation(findUserFragment, null), 3, null);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "");
        // Both colors are resource ids and are resolved through the TextView's context on each
        // draw.
        int colorRes = this.linkEnabled ? this.enabledColor : this.disabledColor;
        textPaint.setColor(this.textView.getContext().getColor(colorRes));
        textPaint.setUnderlineText(true);
    }
}
