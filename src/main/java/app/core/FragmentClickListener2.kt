package app.core

import android.view.View
import com.lorrabex.history.presentation.HistoryFragment
import com.lorrabex.mobcash.R

/** The history toolbar's calendar button (kind 2): opens the period picker over the history. */
class FragmentClickListener2(private val fragment: HistoryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigation.navigateTo(R.id.periodPickerDialog)
    }
}
