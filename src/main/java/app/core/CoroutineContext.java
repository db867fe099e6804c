/*
 * Declares the lookup, fold, key-removal and combine operations of a coroutine context, using
 * Kotlin's Element and Key types.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    Element get(Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
