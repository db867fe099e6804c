package app.core;

/**
 * A context keyed by Key; plus combines contexts and minusKey drops one.
 */
public interface CoroutineContext {

    Element get(Key key);

    Object fold(Object initial, SuspendFunction2 operation);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
