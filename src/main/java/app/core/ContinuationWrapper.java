/*
 * Holds the state of a suspended call: invokeSuspend stores the resumed result, sets the top bit
 * of label to mark a resumption, and re-enters ValidationMessages.formatMessage with this object
 * as its continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
  public Object result;
  public int label;
  public final ValidationMessages messages;

  public ContinuationWrapper(ValidationMessages messages, Continuation continuation) {
    super(continuation);
    this.messages = messages;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.messages.formatMessage(null, this);
  }
}
