package app.core

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs one line per call: method, URL, HTTP code and duration, at the android.util.Log priority
 * level (4 is INFO). A call that fails is logged with its exception and the exception is rethrown.
 */
class StatInterceptor : Interceptor {
    var level: Int = Log.INFO

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.println(level, TAG, "${request.method} ${request.url} failed after ${elapsed(start)} ms: $e")
            throw e
        }
        Log.println(level, TAG, "${request.method} ${request.url} -> ${response.code} in ${elapsed(start)} ms")
        return response
    }

    private fun elapsed(start: Long) = (System.nanoTime() - start) / 1_000_000

    companion object {
        private const val TAG = "Http"
    }
}
