package app.core

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host's default uncaught-exception handler, which Android's runtime installs before the app
 * starts and the test JVM lacks. Crashlytics chains to the handler it finds when it starts, and
 * with none it ends the process (System.exit) after any uncaught exception on any thread. Here,
 * as the JVM does without a handler, the exception is printed and the thread ends. Surefire runs
 * this listener before the first test (pom.xml).
 */
class HostUncaughtHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }
}
