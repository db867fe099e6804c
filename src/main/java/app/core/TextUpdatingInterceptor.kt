package app.core

import android.widget.TextView
import com.lorrabex.base.domain.usecase.GetTranslateUseCase
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Gives every inflated TextView whose android:text names a string resource the translated text of that
 * string (the server's translation for the app's language, else the bundled string).
 */
class TextUpdatingInterceptor(val translateUseCase: GetTranslateUseCase) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val textId = result.attrs?.getAttributeResourceValue(ANDROID_NS, "text", 0) ?: 0
        if (view is TextView && textId != 0) {
            // The translation (read from the store later) replaces the layout's text, not a text the screen set since.
            var shown = view.text.toString()
            MainScope().launch(block = TranslateFlowAction(this, textId) {
                if (view.text.toString() == shown) { view.text = it as String; shown = it }
            })
        }
        return result
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
