/*
 * Continuation that resumes DeviceAccountRepository.getAccountsFlow. invokeSuspend stores the
 * resumed value in result, flags label and calls getAccountsFlow again with this object as its
 * continuation, returning whatever that call returns.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationImpl {
   public DeviceAccountRepository continuation;
   public int label;
   public Object result;
   public final DeviceAccountRepository stateMachine;

   public SuspendContinuation6(DeviceAccountRepository stateMachine, Continuation completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.getAccountsFlow(this);
   }
}
