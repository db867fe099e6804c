package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrabex.settings.R as SettingsR
import com.lorrabex.settings.presentation.dialog.LanguageDialog
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The language job from the app's start: the start screen's language label opens the language
 * dialog; choosing another language than the stored one stores it.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenJobTest {

    private val app = RunningApp()

    /** The store outlives the test in this process: the language goes back for the tests after it. */
    @After
    fun stop() {
        CashierPrefs(RuntimeEnvironment.getApplication(), DataStoreEngine()).setAppLanguage(before)
        app.stop()
    }

    private val before = CashierPrefs(RuntimeEnvironment.getApplication(), DataStoreEngine()).getAppLanguage()

    private fun stored() = CashierPrefs(RuntimeEnvironment.getApplication(), DataStoreEngine()).appLanguage

    @Test
    fun choosingAnotherLanguageStoresIt() {
        app.idleUntil { app.shows(com.lorrabex.mobcash.R.id.startAuthFragment) }
        // The label's binding is the fragment's own (private): the label's navigation action, as its click runs it.
        app.activity.navigation.navigate(com.lorrabex.mobcash.R.id.languagesFragment, true, null)
        app.idleUntil { app.screen is LanguageDialog && app.screen?.view != null }
        val before = stored()
        val rows = app.view<RecyclerView>(SettingsR.id.recycler_view)
        app.idleUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        // Lay the rows out, then tap the second one (the first is the default language).
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.idleUntil { stored() != before }
        assertNotEquals(before, stored())
    }
}
