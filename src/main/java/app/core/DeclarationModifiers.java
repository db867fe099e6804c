/*
 * Callable function type that also reports whether it is external, infix, inline, operator or
 * suspending.
 */
package app.core;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface DeclarationModifiers extends KCallable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
