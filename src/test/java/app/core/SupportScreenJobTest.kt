package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrabex.mobcash.R
import com.lorrabex.support.presentation.dialog.BannedSupportBottomDialog
import com.lorrabex.support.R as SupportR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The support chat from the app's start: log in, open support from the bottom navigation, send two
 * messages and get the operator's answers, get a message the operator writes, attach a picture from
 * the gallery; open the chat again and see the history the stub keeps; away from the chat, the
 * operator's new message on the support tab's badge; once the stub bans the cashier, the banned sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SupportScreenJobTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private val chat get() = app.screen!!.childFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull()

    private fun rows(): List<LoadState> =
        (chat?.view?.findViewById<RecyclerView>(SupportR.id.recycler_view)?.adapter as? MediaListAdapter)?.currentList.orEmpty()

    private fun openSupport() {
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)!!.selectedItemId = R.id.supportFragment
        app.idleUntil { app.shows(R.id.supportFragment) && chat?.view != null }
    }

    private fun send(text: String) {
        val view = chat!!.requireView()
        view.findViewById<EditText>(SupportR.id.et_message)!!.setText(text)
        view.findViewById<View>(SupportR.id.btn_send)!!.performClick()
    }

    @Test
    fun chatWithTheOperatorAndTheBan() {
        app.logIn()
        app.idleUntil { app.shows(R.id.officeFragment) }
        openSupport()
        // The placeholders give way to the (empty) history of the stub's conversation.
        app.idleUntil { app.support.conversations().size == 1 && rows().none { it.isPlaceholder } }
        val conversation = app.support.conversations().single()

        for (text in listOf("Hello, is my deposit through?", "Cash desk 4242")) {
            send(text)
            app.idleUntil { rows().any { it.text?.contains("\"$text\"") == true && it.loadType == LoadType.OPERATOR } }
            assertTrue(rows().any { it.text == text && it.loadType == LoadType.USER })
        }
        assertEquals(listOf("Hello, is my deposit through?", "Cash desk 4242"),
            conversation.messages.filter { it.fromId == conversation.clientId }.map { it.text })

        // The operator writes on its own.
        app.support.operatorSays(conversation.clientId, "Your deposit went through.")
        app.idleUntil { rows().any { it.text == "Your deposit went through." && it.loadType == LoadType.OPERATOR } }

        // A picture from the gallery: the host's picker gives a file back to the chat's launcher.
        val context = app.activity
        val picture = java.io.File(context.filesDir, "receipt.png").apply { writeBytes(PNG) }
        shadowOf(context.application).grantPermissions(android.Manifest.permission.CAMERA)
        chat!!.requireView().findViewById<View>(SupportR.id.btn_attach)!!.performClick()
        app.idleUntil { chat!!.childFragmentManager.findFragmentByTag("ChatImageReviewBottomSheet")?.view != null }
        (chat!!.childFragmentManager.findFragmentByTag("ChatImageReviewBottomSheet") as DialogFragment)
            .requireView().findViewById<View>(SupportR.id.btn_gallery)!!.performClick()
        app.idleUntil { shadowOf(context).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(context).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(context).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Uploaded to the stub, sent as the cashier's message, and shown by its link.
        app.idleUntil { conversation.messages.any { it.mediaIds.isNotEmpty() } }
        val mediaId = conversation.messages.first { it.mediaIds.isNotEmpty() }.mediaIds.single()
        assertTrue(PNG.contentEquals(app.support.media(mediaId).bytes))
        app.idleUntil { rows().any { it.loadType == LoadType.USER_MEDIA && it.media.firstOrNull()?.link == app.support.baseUrl() + "media/" + mediaId } }
        app.idleUntil { rows().any { it.text?.contains("I received your file") == true } }
        // One pick is one message and one row.
        assertEquals(1, conversation.messages.count { it.mediaIds.isNotEmpty() })
        assertEquals(1, rows().count { it.loadType == LoadType.USER_MEDIA })
        // Glide has fetched the link and the row shows the picture.
        val list = chat!!.requireView().findViewById<RecyclerView>(SupportR.id.recycler_view)!!
        val row = rows().indexOfFirst { it.loadType == LoadType.USER_MEDIA }
        list.scrollToPosition(row)
        app.idleUntil { list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<ImageView>(SupportR.id.image_media)?.drawable != null }

        // The picture opens full screen while the operator writes; back in the chat, the rows still come.
        val adapter = list.adapter as MediaListAdapter
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(SupportR.id.image_media)!!.performClick()
        app.idleUntil { app.shows(R.id.supportMediaFragment) }
        app.support.operatorSays(conversation.clientId, "Is the receipt readable?")
        app.idleUntil { adapter.currentList.any { it.text == "Is the receipt readable?" } }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { app.shows(R.id.supportFragment) && chat?.view != null }
        val settled = System.currentTimeMillis() + 2000
        app.idleUntil { System.currentTimeMillis() > settled } // the history asked for on the way back comes first
        app.support.operatorSays(conversation.clientId, "Thank you.")
        app.idleUntil(10) { rows().any { it.text == "Thank you." } }

        // Opened again, the chat shows the history the stub keeps.
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)!!.selectedItemId = R.id.officeFragment
        app.idleUntil { app.shows(R.id.officeFragment) }
        openSupport()
        app.idleUntil { rows().none { it.isPlaceholder } && rows().size == conversation.messages.size }
        assertEquals(conversation.messages.map { it.id }, rows().map { it.id })

        // Away from the chat, the operator's new message is counted on the support tab's badge.
        val tabs = app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)!!
        tabs.selectedItemId = R.id.cashierProfileFragment
        app.idleUntil { app.shows(R.id.cashierProfileFragment) }
        app.support.operatorSays(conversation.clientId, "Anything else?")
        tabs.selectedItemId = R.id.officeFragment
        app.idleUntil { tabs.getBadge(R.id.supportFragment)?.let { it.isVisible && it.number == 1 } == true }

        // The stub bans the cashier: support opened again shows the banned sheet.
        app.support.setBanned(true)
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)!!.selectedItemId = R.id.officeFragment
        app.idleUntil { app.shows(R.id.officeFragment) }
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_menu)!!.selectedItemId = R.id.supportFragment
        app.idleUntil { app.destination == R.id.bannedSupportDialog }
        val banned = { app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<BannedSupportBottomDialog>().firstOrNull() }
        app.idleUntil { banned()?.view?.isShown == true }
        // Closing it leaves support.
        banned()!!.requireView().findViewById<View>(SupportR.id.btn_close)!!.performClick()
        app.idleUntil { app.destination != R.id.bannedSupportDialog && app.destination != R.id.supportFragment }
    }

    private companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}
