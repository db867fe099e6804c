/*
 * Resume frame for LoginRepository.login. The saved fields keep the repository and request across
 * a suspension. Resuming stores the result, sets label's sign bit as a resume marker and re-enters
 * login with this frame.
 */
package app.core;

public final class LoginContinuation extends ContinuationFrame {
   public LoginRepository savedRepository;
   public LoginRequestModel savedRequest;
   public int label;
   public Object result;
   public final LoginRepository repository;

   public LoginContinuation(LoginRepository repository, ContinuationFrame completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.login(null, null, 0, this);
   }
}
