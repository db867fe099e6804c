package app.core

import com.lorrabex.deposite.presentation.finduser.FindUserFragment

suspend fun FindUserSearchJob(fragment: FindUserFragment) {
    // viewBinding must be non-null here; the search text is read once, when the job starts.
    val binding = fragment.binding
    val s = (binding as FindUserBinding).etId.getText().toString()
    val viewModel = fragment.viewModel
    val flow = viewModel.observeAccountFlow(s)
    flow.collect(FindUserCollector(fragment, 0))
}
