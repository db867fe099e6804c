package app.core;

import android.content.Context;

public interface ResourceTransformer extends KeyedComponent {
    /**
     * Returns a resource transformed for the given width and height.
     */
    LoadedResource transform(Context context, LoadedResource resource, int width, int height);
}
