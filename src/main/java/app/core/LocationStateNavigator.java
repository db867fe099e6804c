package app.core;

import com.lorrabex.mobcash.R;
import com.lorrabex.mobcash.presentation.MainActivity;

/**
 * Arity-two suspend lambda that turns one ApiEvent into an error dialog, a navigation, or nothing
 * on the activity.
 */
public final class LocationStateNavigator extends SuspendLambdaBase implements BinaryFunction {
   public final MainActivity activity;
   public final ApiEvent state;

   public LocationStateNavigator(ApiEvent state, MainActivity activity, ResumeCallback completion) {
      super(2, completion);
      this.state = state;
      this.activity = activity;
   }

   @Override
   public final ResumeCallback create(Object value, ResumeCallback completion) {
      return new LocationStateNavigator(this.state, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // create() builds a fresh instance with the same state and activity, so each invocation runs
      // on its own copy.
      LocationStateNavigator navigator = (LocationStateNavigator)this.create((ScopeHandle)scope, (ResumeCallback)completion);
      UnitValue unit = UnitValue.INSTANCE;
      // The body never suspends, so its result is discarded and Unit is always returned.
      navigator.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      ApiEvent event = this.state;
      // An error event is shown with no extra message text.
      if (event instanceof ErrorResult) {
         ErrorResult error = (ErrorResult)event;
         this.activity.showError(error, (String)null);
      } else if (!NullChecks.areEqual(event, Empty.INSTANCE)) {
         if (!(event instanceof Success)) {
            throw new ConfirmActionException();
         }

         LocationState locationState = (LocationState)((Success)event).value;
         // Ordinal 0 and 1 navigate, 2 shows "State unknown", and any other ordinal throws.
         int ordinal = locationState.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw new ConfirmActionException();
               }
               this.activity.showError(null, "State unknown");
            } else if (!((AppNavigator)this.activity.getNavigator()).isCurrentDestination(R.id.officeFragment)) {
               NavigationActions.openOffice(this.activity.getNavigator());
            }
         } else if (!((AppNavigator)this.activity.getNavigator()).isCurrentDestination(R.id.blockedLocationCoordianteFragment)) {
            AppNavigator.navigateWithDefaults((AppNavigator)this.activity.getNavigator(), R.id.blockedDeviceFragment, true, null, 4);
         }
      }

      return UnitValue.INSTANCE;
   }
}
