package app.core

import android.view.View
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment
import com.lorrabex.mobcash.R

/** The limit history toolbar's calendar button (kind 12): opens the period picker over the list. */
class IndexedClickListener(private val fragment: LimitHistoryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigation.navigateTo(R.id.periodPickerDialog)
    }
}
