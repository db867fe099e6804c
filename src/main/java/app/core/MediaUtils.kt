package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lorrabex.base.R

/** Glide pieces of a chat file's picture. */
object MediaUtils {
    /** Cached under the file's id as well as its link; the reload icon when the picture fails to load. */
    fun requestOptions(media: MessageMedia): RequestOptions =
        RequestOptions.signatureOf(ObjectKey(media.id)).error(R.drawable.ic_reload)

    /** A spinning circle shown while the picture loads, of the large size when large. */
    fun loadingDrawable(context: Context, large: Boolean): Drawable = CircularProgressDrawable(context).apply {
        setStyle(if (large) CircularProgressDrawable.LARGE else CircularProgressDrawable.DEFAULT)
        start()
    }
}
