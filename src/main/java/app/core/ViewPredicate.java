/*
 * Test applied to a single View that returns whether the view matches.
 */
package app.core;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
