/*
 * Glide Key that turns a Resource into another one for a target width and height.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import android.content.Context;

public interface ResourceTransformer extends Key {
    Resource transform(Context context, Resource resource, int width, int height);
}
