package app.core

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FindUserViewModel @Inject constructor(
    val userLookup: UserLookup,
    val navigator: ValueWrapper2,
    val preferences: ConfigProvider
) : BaseViewModel() {

    fun getUserFromBundle(bundle: Bundle?): ModelResult? {
        return bundle?.let {
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_FIND_USER", ModelResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable?>("KEY_FIND_USER")
            }
            data as? ModelResult
        }
    }
 }
