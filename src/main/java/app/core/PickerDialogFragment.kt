/*
 * A Hilt-injected dialog fragment that keeps launcher objects built by Q. Three are built at
 * construction by property initializers and three more in A(), where two are kept in lateinit
 * fields. Y() adds a show listener to the Kd dialog that the superclass returns, and
 * launchFlowForIndex wraps the index in an mi and passes it to fF0.D.
 */
package app.core

import android.app.Dialog
import android.os.Bundle
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PickerDialogFragment : YH() {

    /**
     * These are assigned only in A(); reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startPickerLauncher: PC
    lateinit var permissionLauncher: PC

    @Inject
    lateinit var viewModelFactory: M70

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    @Inject
    lateinit var preferences: G40

    lateinit var cacheFile: File

    val viewModelDelegate = bb(
        Ck0::class,
        ni(this, 0),
        ni(this, 2),
        ni(this, 1)
    )

    var currentTitle: String = ""

    var callback: JE = zb(0)

    val firstLauncher = Q(hi(this, 3), r2(3))

    val secondLauncher = Q(hi(this, 4), r2(0))

    val thirdLauncher = Q(hi(this, 5), r2(3))

    val viewModel: Ck0
        get() = viewModelDelegate.value as Ck0

    override fun A(bundle: Bundle?) {
        super.A(bundle)
        startPickerLauncher = Q(hi(this, 0), r2(2))
        // Registered for its result callback only; the launcher is not kept.
        Q(hi(this, 1), r2(2))
        permissionLauncher = Q(hi(this, 2), r2(2))
    }

    override fun Y(bundle: Bundle?): Dialog {
        // The superclass dialog must be a Kd, or this cast throws ClassCastException.
        return (super.Y(bundle) as Kd).apply {
            setOnShowListener(fi(this))
        }
    }

    fun launchFlowForIndex(index: Int) {
        fF0.D(AL.r(this), null, null, mi(this, index, null), 3)
    }
}
