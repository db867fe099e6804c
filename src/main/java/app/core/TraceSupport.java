/*
 * Reports whether app tracing is on: API 29 and above ask w7.b(), while older releases call
 * Trace.isTagEnabled with TRACE_TAG_APP through reflection. The static block looks these up once;
 * any failure is swallowed and leaves the later fields unset.
 */
package app.core;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

import app.core.w7;

public abstract class TraceSupport {
    public static Method isTagEnabledMethod;
    public static long traceTagApp;

    static {
        if (Build.VERSION.SDK_INT < 29) {
            try {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                Trace.class.getMethod("asyncTraceBegin", Long.TYPE, String.class, Integer.TYPE);
                Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                Trace.class.getMethod("traceCounter", Long.TYPE, String.class, Integer.TYPE);
            } catch (Exception unused) {
            }
        }
    }

    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return w7.b();
        }
        try {
            // If the lookup failed, the null method throws NullPointerException here, which the
            // catch turns into false.
            return ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception unused) {
            return false;
        }
    }
}
