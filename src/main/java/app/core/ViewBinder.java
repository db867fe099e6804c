package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups used by the hand-written bindings: a required child is searched below the root's own
 * children, so a root that happens to carry the same id is never returned in its place.
 */
public final class ViewBinder {

    private ViewBinder() {
    }

    /**
     * Returns the first view with the given id inside one of rootView's children, or null when
     * rootView is not a ViewGroup or no child holds that id.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Like findChildViewById, but a missing view is an error: the exception names the id that was
     * looked up, as the generated bindings report it.
     */
    public static View requireChildViewById(View rootView, int id) {
        View found = findChildViewById(rootView, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return found;
    }
}
