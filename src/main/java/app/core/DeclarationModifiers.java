package app.core;

/**
 * Declaration modifier flags of a callable; isSuspend is redeclared from a parent type.
 */
public interface DeclarationModifiers extends ReflectedCallable, FunctionMarker {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
