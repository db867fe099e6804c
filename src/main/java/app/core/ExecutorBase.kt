package app.core

import io.github.inflationx.viewpump.Interceptor
import io.github.inflationx.viewpump.ViewPump

/**
 * The app's view inflation chain: setting the interceptors installs a ViewPump that runs them, in order,
 * on every view inflated through a ViewPumpContextWrapper (see DelegateWrapper).
 */
object ExecutorBase {
    var interceptors: List<Interceptor> = emptyList()
        set(value) {
            field = value
            val builder = ViewPump.builder()
            value.forEach { builder.addInterceptor(it) }
            ViewPump.init(builder.build())
        }
}
