package app.core

import android.graphics.Paint
import android.view.View

/**
 * Sets up the activity's toolbar for this screen: title and subtitle (null hides each), an action
 * icon with its click, the back arrow, and the background (gray or the toolbar default, unless a
 * colour resource is given).
 */
fun BaseBindingFragment<*>.configureToolbar(
    title: String? = null,
    subtitle: String? = null,
    iconRes: Int? = null,
    grayBackground: Boolean = false,
    onActionClick: View.OnClickListener? = null,
    showHomeAsUp: Boolean = false,
    subtitleIconRes: Int? = null,
    toolbarValue: Int? = null,
    backgroundColorRes: Int? = null,
) = BaseBindingFragment.`configureToolbar$default`(
    this, title, subtitle, iconRes, grayBackground, onActionClick, showHomeAsUp, subtitleIconRes,
    toolbarValue, backgroundColorRes, 0
)

/**
 * The toolbar of a screen that is a plain BaseFragment (it keeps no activity host): the title
 * (null hides it) and the background colour resource, then the toolbar is shown.
 */
fun BaseFragment<*>.configureToolbar(title: String?, colorRes: Int) {
    val host = requireActivity() as ActivityHost
    val toolbarLayout = (host.getHostBinding() as MainBinding).toolbarLayout
    toolbarLayout.titleText.visibility = if (title != null) View.VISIBLE else View.GONE
    toolbarLayout.titleText.text = title
    toolbarLayout.toolbar.setBackgroundColor(requireActivity().getColor(colorRes))
    host.updateToolbar(null)
}

/** The toolbar with a subtitle icon (iconTitle), the subtitle underlined when isUnderline is set. */
fun BaseBindingFragment<*>.configureToolbar(title: String?, subtitle: String?, isUnderline: Boolean, iconTitle: Int?) {
    configureToolbar(title, subtitle, subtitleIconRes = iconTitle)
    val text = (activityHost.getHostBinding() as MainBinding).toolbarLayout.subtitleText
    text.paintFlags = if (isUnderline) text.paintFlags or Paint.UNDERLINE_TEXT_FLAG else text.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}
