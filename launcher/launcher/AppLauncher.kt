package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.BackendServer
import stubs.SupportServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app as a phone would start it, against the backend replacement: the Application named in
 * the manifest is created by Robolectric, the launcher intent of the package starts its activity,
 * the main looper runs until the screen settles, and what is on screen is printed and drawn to
 * target/launcher/screen.png.
 *
 * Not a test (surefire runs only *Test classes by default); start it with
 * `mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false`.
 * `-Dlauncher.seconds=N` sets how long the main looper runs (default 5).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppLauncher {

    companion object {
        private lateinit var backend: BackendServer
        private lateinit var support: SupportServer

        /** Started before Robolectric creates the Application, so the app starts against it. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer.start(0)
            // The support chat server in front of it: one base URL serves both.
            support = SupportServer.start(0, backend.baseUrl())
            // The app reads its server address from this property (the base-URL setting).
            System.setProperty("mobcash.baseUrl", support.baseUrl())
            println("backend: ${support.baseUrl()}")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() { support.stop(); backend.stop() }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        println("launcher intent: ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(activityClass, Intent(intent)).setup()
        val activity = controller.get()

        // Network replies arrive on OkHttp's threads and are handed to the main looper.
        val seconds = System.getProperty("launcher.seconds", "5").toLong()
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("screen of ${activity.javaClass.simpleName}:")
        printTexts(root, "  ")
        println("png: ${drawPng(root).absolutePath}")
    }

    /** Prints the texts (and the hints of empty fields) of the shown views, in layout order. */
    private fun printTexts(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            val shown = if (text.isEmpty() && view is EditText) "[${view.hint ?: ""}]" else text
            if (shown.isNotBlank()) println("$indent${view.javaClass.simpleName}: $shown")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
        }
    }

    private fun drawPng(root: View): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/launcher/screen.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
