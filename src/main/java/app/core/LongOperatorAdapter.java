/*
 * Turns a LongBinaryOperator plus a fixed operand into a LongUnaryOperator. Each applied value
 * goes, together with the stored operator and operand, to one of two AtomicLongMap helpers.
 */
package app.core;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.AtomicLongMap;

import java.util.function.LongBinaryOperator;
import java.util.function.LongUnaryOperator;

public final class LongOperatorAdapter implements LongUnaryOperator {
    public final int mode;
    public final LongBinaryOperator operator;
    public final long operand;

    public LongOperatorAdapter(LongBinaryOperator operator, long operand, int mode) {
        this.mode = mode;
        this.operator = operator;
        this.operand = operand;
    }

    @Override // java.util.function.LongUnaryOperator
    public final long applyAsLong(long value) {
        // Mode 0 calls AtomicLongMap.b and any other mode calls AtomicLongMap.f, each given
        // operator, operand and the incoming value in that order.
        switch (this.mode) {
            case 0:
                return AtomicLongMap.b(this.operator, this.operand, value);
            default:
                return AtomicLongMap.f(this.operator, this.operand, value);
        }
    }
}
