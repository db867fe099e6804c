/*
 * Supplies the current thread's ThreadLocalRandom as the Random source, so each calling thread
 * gets its own generator instead of sharing one.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
