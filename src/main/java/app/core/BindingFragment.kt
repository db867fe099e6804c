package app.core

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel

/** A BaseBindingFragment (toolbar helper, activity host) that names the view model its screen works with. */
abstract class BindingFragment<VB : ViewProvider>(bindingInflater: (LayoutInflater) -> VB) :
    BaseBindingFragment<VB>(bindingInflater) {

    abstract val viewModel: ViewModel
}
