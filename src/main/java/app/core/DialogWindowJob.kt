/*
 * Waits one second, then rebinds the media with the attempt count raised, or once retries run out
 * shows the fallback view and a placeholder drawable.
 */
package app.core

import android.view.View
import com.lorrabex.base.R

suspend fun DialogWindowJob(attempt: Int, dialog: MediaViewHolder, callback: MessageMedia) {
    DelayUtils.delay(1000L)
    // Attempts 0 and 1 rebind as attempts 1 and 2, so an attempt of 2 or more stops retrying.
    if (attempt < 2) {
        val defaultPosition = MediaViewHolder.DEFAULT_POSITION
        dialog.bindMedia(callback, attempt + 1)
    } else {
        dialog.binding.fallbackView.setVisibility(View.VISIBLE)
        val binding = dialog.binding
        binding.imageView.setImageDrawable(binding.rootView.getContext().getDrawable(R.drawable.bg_dialog_window))
    }
}
