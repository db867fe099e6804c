package app

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.FindUserSearchJob
import com.lorrabex.deposite.presentation.finduser.FindUserFragment
import kotlinx.coroutines.launch

/**
 * Buttons of the find-user screen by kind: 0 search for the typed id, 1 leave the screen, 2 clear
 * the id field.
 */
class FindUserClickListener(private val fragment: FindUserFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.lifecycleScope.launch { FindUserSearchJob(fragment) }
            1 -> fragment.navigation.navigateBack()
            else -> fragment.binding.etId.text.clear()
        }
    }
}
