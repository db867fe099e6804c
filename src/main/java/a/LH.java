/*
 * Reads and writes a preferences protobuf, and also serves several unrelated interfaces from one
 * final class. f parses a k60 message from input into a typed oY map, and i turns such a map back
 * into a k60 message written to output; both handle the same eight value types. The int field b
 * holds each instance's kind, and g uses it to pick which qualified Executor to fetch from a
 * container. The no-arg constructor records each new instance in the shared static array d, and
 * the static d(int) is a lookup table that depends on no instance.
 */
package a;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class LH implements Hk, gm, gc0, bn, Ql, RG0, Tj0, aW, g3 {
    /**
     * These shared instances differ only in b; B, C and D are three separate objects with kind 14,
     * so they behave alike yet are not equal by ==.
     */
    public static final LH c = new LH(1);
    /**
     * Holds every instance made by the no-arg constructor, in creation order; it starts empty and
     * is swapped for a longer copy on each such construction.
     */
    public static LH[] d = new LH[0];
    public static final LH e = new LH(3);
    public static final LH f = new LH(4);
    public static final LH g = new LH(5);
    public static final LH i = new LH(6);
    public static final LH j = new LH(7);
    public static final LH o = new LH(8);
    public static final LH p = new LH(9);
    public static final LH x = new LH(10);
    public static final LH y = new LH(11);
    public static final LH z = new LH(12);
    public static final LH A = new LH(13);
    public static final LH B = new LH(14);
    public static final LH C = new LH(14);
    public static final LH D = new LH(14);
    public static final LH E = new LH(15);
    public static final LH F = new LH(16);
    public static final LH G = new LH(17);
    public static final LH H = new LH(18);
    public static final LH I = new LH(19);
    public static final LH J = new LH(20);
    public static final LH K = new LH(21);
    public static final LH L = new LH(22);
    public static final LH M = new LH(23);
    public final int b;

    public LH(int kind) {
        b = kind;
    }

    /** Maps an encoding constant to its fixed rate; unknown constants are rejected. */
    public static int d(int encoding) {
        // Worked cases: 20 returns 63750 and 30 returns 2250000 before the switch is reached; 6
        // breaks out and falls to 768000, the same rate as 18; a value with no case, such as 4, 13
        // or 19, reaches the inner default and throws.
        if (encoding != 20) {
            if (encoding != 30) {
                switch (encoding) {
                    case 5:
                        return 80000;
                    case 6:
                        break;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    default:
                        switch (encoding) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                throw new IllegalArgumentException();
                        }
                }
                return 768000;
            }
            return 2250000;
        }
        return 63750;
    }

    @Override
    public void a(IV menu, boolean closing) {}

    @Override
    public Tb0 b(Tb0 value, R30 other) {
        return value;
    }

    public long c() {
        return System.currentTimeMillis();
    }

    @Override
    public aH0 e(Class messageClass) {
        // h applies the same test, so a caller that checks h first never gets this exception; the
        // class must be nG0 or one of its subtypes.
        if (!nG0.class.isAssignableFrom(messageClass)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageClass.getName()));
        }
        try {
            // The object from nG0.g is asked for m(3) and cast to aH0; any exception here,
            // including a failed cast, is wrapped with the class name attached.
            return (aH0) nG0.g(messageClass.asSubclass(nG0.class)).m(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(messageClass.getName()), e);
        }
    }

    /**
     * Each of the eight value cases here matches one of the eight value types that i writes.
     */
    public oY f(j80 input) {
        try {
            ae stream = new ae(input, 1);
            k60 preferencesProto;
            try {
                // Lets the checked parse exception be caught below.
                if (false) {
                    throw (YL) null;
                }
                preferencesProto = k60.q(stream);
            } catch (YL parseError) {
                throw new um("Unable to parse preferences proto.", parseError);
            }
            g60[] pairs = new g60[0];
            oY mutablePreferences = new oY(false);
            g60[] pairsCopy = Arrays.copyOf(pairs, 0);
            RL.n(pairsCopy, "pairs");
            mutablePreferences.b();
            if (pairsCopy.length > 0) {
                g60 pair = pairsCopy[0];
                throw null;
            }
            Map map = preferencesProto.o();
            RL.m(map, "preferencesProto.preferencesMap");
            // Every proto entry is copied under its own name with nothing filtered; the first
            // entry with an unset or unknown case aborts the whole read.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                o60 value = (o60) entry.getValue();
                RL.m(key, "name");
                RL.m(value, "value");
                int valueCase = value.E();
                // A case of 0 becomes -1 and fails with "Value case is null" without touching
                // p60's table; any other case is turned into a table index by dm.y.
                switch (valueCase == 0 ? -1 : p60.$EnumSwitchMapping$0[dm.y(valueCase)]) {
                    case -1:
                        throw new um("Value case is null.", null);
                    case 1:
                        mutablePreferences.e(new f60(key), value.v());
                        continue;
                    case 2:
                        mutablePreferences.e(new f60(key), value.z());
                        continue;
                    case 3:
                        mutablePreferences.e(new f60(key), value.y());
                        continue;
                    case 4:
                        mutablePreferences.e(new f60(key), value.A());
                        continue;
                    case 5:
                        mutablePreferences.e(new f60(key), value.B());
                        continue;
                    case 6:
                        {
                            f60 stringKey = gG0.T(key);
                            String s = value.C();
                            RL.m(s, "value.string");
                            mutablePreferences.e(stringKey, s);
                            continue;
                        }
                    case 7:
                        {
                            f60 setKey = new f60(key);
                            LL strings = value.D().p();
                            RL.m(strings, "value.stringSet.stringsList");
                            mutablePreferences.e(setKey, Jj.v0(strings));
                            continue;
                        }
                    case 8:
                        {
                            f60 bytesKey = new f60(key);
                            Te byteString = value.w();
                            int size = byteString.size();
                            byte[] bytes;
                            // An empty byte string reuses the shared ML.b array; for size 3, a new
                            // 3-byte array is filled by f.
                            if (size == 0) {
                                bytes = ML.b;
                            } else {
                                bytes = new byte[size];
                                byteString.f(size, bytes);
                            }
                            RL.m(bytes, "value.bytes.toByteArray()");
                            mutablePreferences.e(bytesKey, bytes);
                            continue;
                        }
                    case 9:
                        throw new um("Value not set.", null);
                    default:
                        throw new e8();
                }
            }
            // The result wraps a LinkedHashMap copy of the collected values, which keeps their
            // iteration order, and is built with true where the working map used false.
            Map values = mutablePreferences.a();
            LinkedHashMap copy = new LinkedHashMap<>(values);
            return new oY(copy, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object g(Kh container) {
        // Kinds 7, 8 and 9 (instances j, o and p) fetch the Executor qualified by Xa, CO and ed;
        // any other kind, such as 1 for c, uses dr0. The found executor is always passed to Cz0.m.
        switch (b) {
            case 7:
                {
                    Object executor = container.h(new S70(Xa.class, Executor.class));
                    RL.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return Cz0.m((Executor) executor);
                }
            case 8:
                {
                    Object executor = container.h(new S70(CO.class, Executor.class));
                    RL.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return Cz0.m((Executor) executor);
                }
            case 9:
                {
                    Object executor = container.h(new S70(ed.class, Executor.class));
                    RL.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return Cz0.m((Executor) executor);
                }
            default:
                {
                    Object executor = container.h(new S70(dr0.class, Executor.class));
                    RL.m(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return Cz0.m((Executor) executor);
                }
        }
    }

    @Override
    public boolean h(Class messageClass) {
        return nG0.class.isAssignableFrom(messageClass);
    }

    /**
     * Each entry is converted by its runtime type into an o60 value and stored in the k60 builder
     * under the key's a_4 name; the built message is then written to output.
     */
    public void i(Object value, i80 output) throws IOException {
        Map map = ((oY) value).a();
        vF builder = k60.p();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            f60 key = (f60) entry.getKey();
            Object entryValue = entry.getValue();
            String name = key.a_4;
            o60 protoValue;
            // The checks go by boxed type, so a Short, Byte or Character value matches none of
            // them and ends in the IllegalStateException below, as does a List.
            if (entryValue instanceof Boolean) {
                vF valueBuilder = o60.F();
                boolean booleanValue = (Boolean) entryValue;
                valueBuilder.c();
                o60.s((o60) valueBuilder.c, booleanValue);
                protoValue = (o60) valueBuilder.a();
            } else if (entryValue instanceof Float) {
                vF valueBuilder = o60.F();
                float floatValue = ((Number) entryValue).floatValue();
                valueBuilder.c();
                o60.t((o60) valueBuilder.c, floatValue);
                protoValue = (o60) valueBuilder.a();
            } else if (entryValue instanceof Double) {
                vF valueBuilder = o60.F();
                double doubleValue = ((Number) entryValue).doubleValue();
                valueBuilder.c();
                o60.q((o60) valueBuilder.c, doubleValue);
                protoValue = (o60) valueBuilder.a();
            } else if (entryValue instanceof Integer) {
                vF valueBuilder = o60.F();
                int intValue = ((Number) entryValue).intValue();
                valueBuilder.c();
                o60.u((o60) valueBuilder.c, intValue);
                protoValue = (o60) valueBuilder.a();
            } else if (entryValue instanceof Long) {
                vF valueBuilder = o60.F();
                long longValue = ((Number) entryValue).longValue();
                valueBuilder.c();
                o60.n((o60) valueBuilder.c, longValue);
                protoValue = (o60) valueBuilder.a();
            } else if (entryValue instanceof String) {
                vF valueBuilder = o60.F();
                String s = (String) entryValue;
                valueBuilder.c();
                o60.o((o60) valueBuilder.c, s);
                protoValue = (o60) valueBuilder.a();
            } else if (entryValue instanceof Set) {
                vF valueBuilder = o60.F();
                vF setBuilder = m60.q();
                RL.l(entryValue, "null cannot be cast to non-null type kotlin.collections.Set<kotlin.String>");
                // The set's elements are not checked here before the set is handed to m60.n.
                Set set = (Set) entryValue;
                setBuilder.c();
                m60.n((m60) setBuilder.c, set);
                valueBuilder.c();
                o60.p((o60) valueBuilder.c, (m60) setBuilder.a());
                protoValue = (o60) valueBuilder.a();
            } else {
                if (!(entryValue instanceof byte[])) {
                    throw new IllegalStateException("PreferencesSerializer does not support type: "
                            .concat(entryValue.getClass().getName()));
                }
                vF valueBuilder = o60.F();
                byte[] bytes = (byte[]) entryValue;
                Te empty = Te.d;
                Te byteString = Te.c(0, bytes, bytes.length);
                valueBuilder.c();
                o60.r((o60) valueBuilder.c, byteString);
                protoValue = (o60) valueBuilder.a();
            }
            builder.getClass();
            name.getClass();
            builder.c();
            k60.n((k60) builder.c).put(name, protoValue);
        }
        xF message = (k60) builder.a();
        be stream = new be(output, 1);
        int serializedSize = message.a(null);
        Logger logger = Dj.u;
        // The buffer holds at most 4096 bytes: a 100-byte message gets a 100-byte buffer, a
        // 10000-byte message gets 4096, and an empty message gets a zero-length buffer.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        Dj codedOutput = new Dj(stream, bufferSize);
        message.b(codedOutput);
        if (codedOutput.s > 0) {
            codedOutput.G0();
        }
    }

    @Override
    public Object j(Cn0 task) throws IOException {
        // If h() is true, the task's f() result is returned as a Bundle; otherwise the IOException
        // carries task.e() as its cause.
        if (task.h()) {
            return (Bundle) task.f();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String message = "Error making request: ".concat(String.valueOf(task.e()));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.e());
    }

    @Override
    public boolean q(IV menu) {
        return false;
    }

    @Override
    public Cn0 then(Object result) {
        BaseBundle bundle = (Bundle) result;
        int init = Yc0.h;
        // A null bundle and a bundle holding "google.messenger" both give Md.l(null); any other
        // bundle is passed through.
        return bundle != null && bundle.containsKey("google.messenger") ? Md.l(null) : Md.l(bundle);
    }

    /**
     * This form fixes kind 2, which no static field uses, and registers the instance in d. Each
     * call copies the whole previous array, so n such constructions copy n(n-1)/2 entries in
     * total.
     */
    public LH() {
        b = 2;
        LH[] previous = LH.d;
        System.arraycopy(previous, 0, LH.d = new LH[previous.length + 1], 0, previous.length);
        LH.d[previous.length] = this;
    }

    /**
     * The cast to T is erased, so any Throwable leaves here without being declared. The method
     * never returns; its RuntimeException return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
