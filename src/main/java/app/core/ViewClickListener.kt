package app.core

import android.view.View
import com.lorrabex.support.presentation.fragments.SupportMediaFragment

/** The media screen's clicks by kind: 29 is back to the chat, as the screen's back button does. */
class ViewClickListener(
    private val fragment: SupportMediaFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 29) fragment.navigation.popBackStack()
    }
}
