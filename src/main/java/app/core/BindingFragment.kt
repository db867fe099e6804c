package app.core

import android.view.LayoutInflater
import androidx.lifecycle.ViewModel

/** A BaseFragment that names the view model its screen works with. */
abstract class BindingFragment<VB : ViewProvider>(bindingInflater: (LayoutInflater) -> VB) :
    BaseFragment<VB>(bindingInflater) {

    abstract val viewModel: ViewModel
}
