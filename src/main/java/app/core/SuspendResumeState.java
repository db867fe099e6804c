/*
 * Resume frame for ApiSource.request: it stores the result, sets label's sign bit as a resume
 * marker and re-enters request with this frame.
 */
package app.core;

public final class SuspendResumeState extends ContinuationFrame {
   public int label;
   public Object result;
   public final ApiSource source;

   public SuspendResumeState(ApiSource source, ContinuationFrame completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.request(null, null, this);
   }
}
