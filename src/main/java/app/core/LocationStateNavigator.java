/*
 * Suspend lambda that applies one location ApiEvent to MainActivity: errors are shown, an empty
 * event does nothing, and a success is routed by the LocationState it carries. Ordinal 0 goes to
 * blockedLocationCoordianteFragment, 1 opens the office, and 2 shows a "State unknown" error. Each
 * navigation is skipped when that destination is already current, so repeated events don't stack
 * the same screen.
 */
package app.core;

import com.lorrabex.mobcash.R;
import com.lorrabex.mobcash.presentation.MainActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
public final class LocationStateNavigator extends SuspendLambdaBase implements Function2 {
   public final MainActivity activity;
   public final ApiEvent state;

   public LocationStateNavigator(ApiEvent state, MainActivity activity, Continuation completion) {
      super(2, completion);
      this.state = state;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LocationStateNavigator(this.state, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh copy is created per call and run straight away. Its body makes no suspending
      // calls, so Unit is returned without checking for a suspension marker.
      LocationStateNavigator navigator = (LocationStateNavigator)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      navigator.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure passed in as the result is rethrown before any work.
      ResultKt.throwOnFailure(result);
      ApiEvent event = this.state;
      if (event instanceof ApiEvent.ErrorResult) {
         ApiEvent.ErrorResult error = (ApiEvent.ErrorResult)event;
         this.activity.showError(error, (String)null);
      } else if (!Intrinsics.areEqual(event, ApiEvent.Empty.INSTANCE)) {
         if (!(event instanceof ApiEvent.Success)) {
            // An ApiEvent that is none of the three handled kinds throws, as does an unknown
            // ordinal below.
            throw new NoWhenBranchMatchedException();
         }

         LocationState locationState = (LocationState)((ApiEvent.Success)event).value;
         int ordinal = locationState.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
               }
               this.activity.showError(null, "State unknown");
            } else if (!((AppNavigator)this.activity.getNavigator()).isCurrentDestination(R.id.officeFragment)) {
               NavigationActions.openOffice(this.activity.getNavigator());
            }
         } else if (!((AppNavigator)this.activity.getNavigator()).isCurrentDestination(R.id.blockedLocationCoordianteFragment)) {
            AppNavigator.navigateWithDefaults((AppNavigator)this.activity.getNavigator(), R.id.blockedLocationCoordianteFragment, true, null, 4);
         }
      }

      return Unit.INSTANCE;
   }
}
