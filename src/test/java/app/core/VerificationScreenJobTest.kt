package app.core

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.lorrabex.mobcash.R
import com.lorrabex.verify.R as VerifyR
import com.lorrabex.verify.presentation.screen.VerificationStatusFragment
import com.lorrabex.verify.presentation.screen.VerificationStepOneFragment
import com.lorrabex.verify.presentation.screen.VerificationStepTwoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The verification job through the running app: the backend requires the cashier's verification,
 * so after the log-in the office leads through the status screen to the steps: a document photo
 * from the gallery (step one), continue without the selfie once (the step's own message), the
 * selfie from the camera (step two), both sent to the stub, then the status screen in review and,
 * once the backend's reviewer rejects them, the rejected state.
 * The gallery and the camera are the host's: it answers the app's activity-result requests; with
 * no camera app on the device the camera button starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationScreenJobTest {

    init {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun picture(name: String, size: Int) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    /** The camera/gallery dialog the shown step opened. */
    private fun dialog(): CameraFragment {
        app.idleUntil { app.screen!!.childFragmentManager.findFragmentByTag(CameraFragment::class.java.name)?.view != null }
        return app.screen!!.childFragmentManager.findFragmentByTag(CameraFragment::class.java.name) as CameraFragment
    }

    /** The host answers the activity-result request the app made last. */
    private fun answer(data: Intent?) {
        val shadow = shadowOf(app.activity)
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /** From the start screen, for a cashier the backend asks to verify: logged in, a 4096-byte gallery picture on the first step, on to the second. */
    private fun toStepTwo() {
        app.backend.state().cashier.needVerification = true
        app.logIn()
        app.idleUntil { app.screen is VerificationStepOneFragment && app.screen?.view != null }
        app.view<View>(VerifyR.id.button_attach).performClick()
        dialog().view!!.findViewById<View>(VerifyR.id.btn_open_gallery)!!.performClick()
        answer(Intent().setData(Uri.fromFile(picture("passport.jpg", 4096))))
        app.idleUntil { app.view<View>(VerifyR.id.button_continue).isShown }
        app.view<View>(VerifyR.id.button_continue).performClick()
        app.idleUntil { app.screen is VerificationStepTwoFragment && app.screen?.view != null }
    }

    /** A 2048-byte selfie from the camera on the second step, once a camera app is installed; its file. */
    private fun takeSelfie(): File {
        app.view<View>(VerifyR.id.button_attach).performClick()
        val camera = dialog()
        val openCamera = camera.view!!.findViewById<View>(VerifyR.id.btn_open_camera)!!
        // No camera app on the device: the tap starts nothing, the dialog stays.
        openCamera.performClick()
        assertNotEquals("android.media.action.IMAGE_CAPTURE", shadowOf(app.activity).peekNextStartedActivityForResult()?.intent?.action)
        val cameraApp = ComponentName("com.example.camera", "com.example.camera.CaptureActivity")
        shadowOf(app.activity.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(app.activity.packageManager).addIntentFilterForActivity(cameraApp,
            IntentFilter("android.media.action.IMAGE_CAPTURE").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // With one, the capture is started with the photo file as its output.
        openCamera.performClick()
        val output = shadowOf(app.activity).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>("output")
        assertEquals(camera.photoFile!!.name, output?.lastPathSegment)
        camera.photoFile!!.writeBytes(ByteArray(2048) { it.toByte() })
        val selfie = camera.photoFile!!
        answer(null)
        app.idleUntil { app.view<View>(VerifyR.id.button_continue).isShown }
        return selfie
    }

    @Test
    fun sendsTheDocumentAndTheSelfieAndShowsTheRequestInReview() {
        // The backend requires this cashier's verification. From the start screen: after the log-in
        // the office asks, and the status screen (no request yet) leads to the first step.
        toStepTwo()
        app.view<View>(VerifyR.id.button_continue).performClick()
        app.idleUntil { app.view<TextView>(VerifyR.id.text_error).isShown }
        assertEquals(null, app.backend.state().cashier.activation)

        val selfie = takeSelfie()
        app.view<View>(VerifyR.id.button_continue).performClick()

        app.idleUntil { app.screen is VerificationStatusFragment && app.screen?.view != null }
        val activation = app.backend.state().cashier.activation
        assertEquals(2, activation.files.size)
        assertTrue(activation.files[0], activation.files[0].startsWith("GALLERY_") && activation.files[0].endsWith("(4096 bytes)"))
        assertEquals("${selfie.name} (2048 bytes)", activation.files[1])
        app.idleUntil { (app.screen!!.view as View).findViewById<View>(VerifyR.id.layout_in_progress)!!.isShown }
        assertEquals("Sent", app.backend.state().activationStatus().get("Message").asString)

        // The reviewer rejects the photos: the status screen, asked again, shows it, and its retry
        // leads to the first step again.
        app.backend.state().reviewActivation(false)
        (app.screen as VerificationStatusFragment).requestStatus()
        app.idleUntil { (app.screen!!.view as View).findViewById<View>(VerifyR.id.layout_rejected)!!.isShown }
        app.view<View>(VerifyR.id.btn_retry_check).performClick()
        app.idleUntil { app.screen is VerificationStepOneFragment && app.screen?.view != null }

        // Back on the status screen with the token ended at the backend: its request, refused
        // (401), is sent again after the token's refresh (ErrorRecoveryFlow) and shows the rejection.
        app.backend.state().expireTokens()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil {
            val status = (app.screen as? VerificationStatusFragment)?.view
            status != null && status.findViewById<View>(VerifyR.id.layout_rejected)!!.isShown &&
                !status.findViewById<View>(VerifyR.id.layout_in_progress)!!.isShown
        }
    }

    @Test
    fun aFailedSendIsRetriedFromTheReloadIcon() {
        toStepTwo()
        takeSelfie()

        // The backend is down for the first send: its error shows with the reload icon, which sends again.
        app.backend.state().unavailable = "Cash desk service under maintenance"
        app.view<View>(VerifyR.id.button_continue).performClick()
        app.idleUntil { app.view<TextView>(VerifyR.id.text_error).isShown }
        app.backend.state().unavailable = null
        app.view<View>(VerifyR.id.img_state_icon).performClick()
        app.idleUntil { app.screen is VerificationStatusFragment && app.screen?.view != null }
        assertEquals(2, app.backend.state().cashier.activation.files.size)
    }
}
