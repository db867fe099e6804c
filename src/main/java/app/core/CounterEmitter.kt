/*
 * Each emit stores a freshly incremented shared AtomicInteger value in source.b and writes key;
 * only when notify is true does it also post a Tn carrying that number.
 */
package app.core

import java.util.concurrent.atomic.AtomicInteger

class CounterEmitter(private val source: m90, private val handler: pp, private val key: Any?, private val notify: Boolean) {
    suspend fun emit(writer: y20) {
        val llc = handler.h()
        source.b = (llc.b.c as AtomicInteger).incrementAndGet()
        writer.b(key)
        if (notify) {
            // A null key is allowed here, because hashCode() on a null Any? returns 0.
            handler.h.z(Tn(key.hashCode(), source.b, key))
        }
    }
}
