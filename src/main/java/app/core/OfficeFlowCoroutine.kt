/*
 * Shows every result that the finance view model's update source fetches.
 */
package app.core

import com.lorrabex.office.presentation.OfficeFragment

private suspend fun OfficeFragment.officeFlowCoroutine(){
    financeViewModel.updateSource.fetch(true).collect { responseModel ->
        showOfficeData(responseModel)
    }
}
