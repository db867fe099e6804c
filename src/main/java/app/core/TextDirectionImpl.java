/*
 * TextLayoutImpl variant that copies a TextView's text direction heuristic onto a
 * StaticLayout.Builder and reports horizontal scrollability straight from the TextView.
 */
package app.core;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionImpl extends TextLayoutImpl {
   @Override
   public void applyDirection(StaticLayout.Builder builder, TextView textView) {
      builder.setTextDirection(textView.getTextDirectionHeuristic());
   }

   @Override
   public boolean isScrollable(TextView backportedView) {
      return backportedView.isHorizontallyScrollable();
   }
}
