package app.core

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.lorrabex.login.R as LoginR
import com.lorrabex.mobcash.R
import com.lorrabex.mobcash.domain.App
import com.lorrabex.office.R as OfficeR
import com.lorrabex.settings.R as SettingsR
import com.lorrabex.settings.presentation.dialog.LanguageDialog
import com.lorrabex.settings.presentation.dialog.ThemeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The language and theme jobs from the app's start: the start screen's language button opens the
 * language dialog, a language the backend translates changes the screen's texts, and they stay
 * after a restart; the profile's theme row opens the theme dialog, and the night mode chosen is
 * the one the activity applies, again after a restart.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenJobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = CashierPrefs(context, DataStoreEngine())
    private val language = prefs.appLanguage
    private val theme = prefs.applicationTheme
    private val locale = Locale.getDefault()
    private val apps = mutableListOf(RunningApp())

    /** The store, the locale and the night mode outlive the test in this process: they go back. */
    @After
    fun stop() {
        prefs.appLanguage = language
        prefs.applicationTheme = theme
        apps.last().finish()
        restartProcessState()
        apps.forEach { it.stop() }
    }

    /** What a new process has: the system's locale and no night mode set. */
    private fun restartProcessState() {
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION") context.resources.updateConfiguration(config, context.resources.displayMetrics)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    /** The app started again: the App's onCreate restores the saved language, a new MainActivity starts. */
    private fun restart(): RunningApp {
        apps.last().finish()
        restartProcessState()
        (context as App).onCreate()
        return RunningApp().also { apps += it }
    }

    private fun tagline(app: RunningApp) = app.view<TextView>(LoginR.id.tv_tagline).text.toString()

    /** From the start screen's language button, the row of the language (scrolled to and tapped). */
    private fun choose(app: RunningApp, code: String) {
        app.view<View>(LoginR.id.btn_language).performClick()
        app.idleUntil { app.screen is LanguageDialog && app.screen?.view != null }
        val rows = app.view<RecyclerView>(SettingsR.id.recycler_view)
        app.idleUntil { ((rows.adapter as? ItemAdapter)?.items as? List<*>)?.isNotEmpty() == true }
        val position = ((rows.adapter as ItemAdapter).items as List<*>).indexOfFirst { (it as LanguageItem).languageCode.locale.language == code }
        rows.scrollToPosition(position)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aLanguageTheBackendTranslatesChangesTheTextsAndStaysAfterARestart() {
        var app = apps.last()
        app.backend.state().translations.getValue("es")["earn_with_us"] = "Gana con nosotros"
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        assertEquals("Earn with us", tagline(app))

        choose(app, "es")
        app.idleUntil { app.shows(R.id.startAuthFragment) && tagline(app) == "Gana con nosotros" }
        assertEquals("es", prefs.appLanguage)

        // The new backend serves no such key: the text comes from what the app kept.
        app = restart()
        app.idleUntil { app.shows(R.id.startAuthFragment) && tagline(app) == "Gana con nosotros" }
        assertEquals("es", Locale.getDefault().language)

        choose(app, "en")
        app.idleUntil { app.shows(R.id.startAuthFragment) && tagline(app) == "Earn with us" }
        assertEquals("en", prefs.appLanguage)
    }

    @Test
    fun theChosenThemeIsTheNightModeTheActivityApplies() {
        var app = apps.last()
        fun night() = app.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        /** Logged in, the profile's theme row, the button of the dialog. */
        fun chooseTheme(button: Int) {
            app.logIn()
            app.idleUntil { app.shows(R.id.officeFragment) }
            app.activity.navigation.navigate(R.id.cashierProfileFragment)
            app.idleUntil { app.shows(R.id.cashierProfileFragment) }
            app.view<View>(OfficeR.id.container_change_theme).performClick()
            app.idleUntil { app.screen is ThemeDialog && app.screen?.view != null }
            app.view<View>(button).performClick()
        }
        chooseTheme(SettingsR.id.radio_night)
        app.idleUntil { app.shows(R.id.cashierProfileFragment) && night() == Configuration.UI_MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // At the next start MainActivity applies the stored mode.
        app = restart()
        app.idleUntil { app.shows(R.id.startAuthFragment) }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night())

        chooseTheme(SettingsR.id.radio_day)
        app.idleUntil { app.shows(R.id.cashierProfileFragment) && night() == Configuration.UI_MODE_NIGHT_NO }
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Choosing a theme adds no step to go back through: one back press leads on to the office.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { app.shows(R.id.officeFragment) }
    }
}
