/*
 * Contract for objects that supply a View on request.
 */
package app.core;

import android.view.View;

public interface ViewProvider {

    View getView();
}
