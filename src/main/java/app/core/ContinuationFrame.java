package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend function (Kotlin's ContinuationImpl) under the name the app's continuation frames extend.
 */
public abstract class ContinuationFrame extends ContinuationImpl {
   public ContinuationFrame(Continuation<Object> completion) {
      super(completion);
   }
}
