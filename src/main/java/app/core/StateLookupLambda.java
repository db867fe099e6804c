/*
 * A zero-argument Kotlin function whose behaviour is chosen by kind when invoke runs. Nearly every
 * kind resolves a ViewModel factory for one screen: it reads an owner from source, prefers that
 * owner's default factory, and otherwise asks the target screen for its own. Kind 14 instead
 * forwards a DepositSource to a DepositEventSink. Kind 19 creates a DownloadState from an
 * application context and a client provider. target and source are untyped, so each kind depends
 * on its caller passing objects of the types its case casts to.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import com.lorrabex.base.presentation.calendar.CalendarDialog;
import com.lorrabex.base.presentation.calendar.PeriodPickerDialog;
import com.lorrabex.deposite.presentation.deposit.DepositDialog;
import com.lorrabex.deposite.presentation.finduser.FindUserFragment;
import com.lorrabex.deposite.presentation.operation.OperationConfirmDialog;
import com.lorrabex.deposite.presentation.withdraw.WithdrawCodeDialog;
import com.lorrabex.depositepos.presentation.ui.CashPayWebFragment;
import com.lorrabex.depositepos.presentation.ui.dialog.AccountsEposDialog;
import com.lorrabex.history.presentation.HistoryFragment;
import com.lorrabex.history.presentation.dialog.OperationDetailsDialog;
import com.lorrabex.limit_history.presentation.ui.LimitHistoryFragment;
import com.lorrabex.location.presentation.LocationCoordinatesFragment;
import com.lorrabex.login.presentation.LoginFragment;
import com.lorrabex.login.presentation.StartAuthFragment;
import com.lorrabex.notifications.presentation.fragments.details.NotificationDetails;
import com.lorrabex.office.presentation.CashierProfileFragment;
import com.lorrabex.registr.presentation.dialog.CountryDialog;
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment;
import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment;
import com.lorrabex.registr.presentation.fragment.RegisterStateFragment;
import com.lorrabex.settings.presentation.dialog.LanguageDialog;
import com.lorrabex.settings.presentation.dialog.ThemeDialog;
import com.lorrabex.settings.presentation.fragment.BlockedDeviceFragment;
import com.lorrabex.settings.presentation.fragment.InternetConnectionFragment;
import com.lorrabex.update_service.presentation.UpdateAppDialog;

public final class StateLookupLambda extends Lambda implements Function0 {
   /**
    * Picks the branch in invoke. Values 0 to 25 have their own cases, and any other value,
    * negatives included, takes the default branch.
    */
   public final int kind;
   /**
    * Depending on kind, this is the screen used as the fallback factory source, the sink for kind
    * 14, or the Context for kind 19.
    */
   public final Object target;
   /**
    * For factory kinds this is a ValueHolder read again on every invoke. For kind 14 it is the
    * DepositSource, and for kind 19 a ClientConfig.
    */
   public final Object source;

   public StateLookupLambda(int kind, Object target, Object source) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.kind = kind;
      this.target = target;
      this.source = source;
   }

   // Most kinds return the owner's default factory when it has one, else the target's own factory.
   @Override
   public Object invoke() {
      switch (this.kind) {
         // Kind 0, AccountsEposDialog. Trace with a null value in source: null passes the
         // ProviderResult cast but fails instanceof, so factoryOwner stays null and the dialog's
         // own factory is returned. Trace with an owner that is a ViewModelProviderOwner and has a
         // non-null factory: that factory is returned and the dialog is never touched.
         case 0: {
            // If source is not a ValueHolder, or its value is neither null nor a ProviderResult,
            // this cast throws ClassCastException before either factory is asked for.
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               // A null factory from the owner is handled like having no owner and falls through
               // to the target.
               if (factory != null) {
                  return factory;
               }
            }

            // The target is cast only here, so a target of the wrong type fails only when the
            // owner supplies no factory.
            return ((AccountsEposDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 1, BlockedDeviceFragment. The steps are the same as kind 0, with this fragment's
         // default factory as the fallback.
         case 1: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((BlockedDeviceFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 2, CalendarDialog. The owner is fetched from source on each call and not cached
         // here, so its current value decides every invoke.
         case 2: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((CalendarDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 3, CashPayWebFragment. An owner that is a ProviderResult but not a
         // ViewModelProviderOwner is skipped, and the fragment's factory is used.
         case 3: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((CashPayWebFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 4, CashierProfileFragment. The steps match kind 0, with this fragment as the
         // fallback.
         case 4: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((CashierProfileFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 5, CountryDialog. Example: when the owner returns a non-null factory, the
         // CountryDialog target is never cast or called, so even a wrong target type goes
         // unnoticed on that path.
         case 5: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((CountryDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 6, DepositDialog. The owner comes first and the dialog is the fallback.
         case 6: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((DepositDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 7, FindUserFragment. A target of any other type throws ClassCastException, but
         // only on the fallback path.
         case 7: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((FindUserFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 8, HistoryFragment. Same owner-first lookup, with the fragment's own factory as
         // the fallback.
         case 8: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((HistoryFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 9, InternetConnectionFragment. Same lookup, with this fragment as the fallback.
         case 9: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((InternetConnectionFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 10, LanguageDialog. As in every factory kind, the factory is returned as Object,
         // so the caller must cast it.
         case 10: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((LanguageDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 11, LimitHistoryFragment. The owner's factory comes first, then the fragment's.
         case 11: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((LimitHistoryFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 12, LocationCoordinatesFragment. Same owner-first lookup.
         case 12: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((LocationCoordinatesFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 13, LoginFragment. Same owner-first lookup with the login fragment as the
         // fallback.
         case 13: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((LoginFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 14, also set by the sink constructor below. It passes source to the sink's handle
         // method and returns Unit, because a Function0 must still return a value. It is the only
         // branch that acts on another object instead of producing one.
         case 14:
            ((DepositEventSink)this.target).handle((DepositSource)this.source);
            return Unit.INSTANCE;
         // Kind 15, NotificationDetails. Same owner-first lookup.
         case 15: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((NotificationDetails)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 16, OperationConfirmDialog. Same owner-first lookup with this dialog as the
         // fallback.
         case 16: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((OperationConfirmDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 17, OperationDetailsDialog. Owner factory first, then the dialog's.
         case 17: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((OperationDetailsDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 18, PeriodPickerDialog. Owner factory first, then the dialog's.
         case 18: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((PeriodPickerDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 19 builds a DownloadState instead of a factory. target is the application context,
         // and source is a ClientConfig whose clientProvider field is passed along.
         case 19: {
            Context context = (Context)this.target;
            // A null target passes the Context cast, so this check is where it fails, with the
            // label applicationContext, before DownloadState.create is reached.
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            return DownloadState.create(context, ((ClientConfig)this.source).clientProvider);
         }
         // Kind 20, RegisterContactDataFragment. Same owner-first lookup.
         case 20: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((RegisterContactDataFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 21, RegisterPersonalDataFragment. Same owner-first lookup.
         case 21: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((RegisterPersonalDataFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 22, RegisterStateFragment. Same owner-first lookup.
         case 22: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((RegisterStateFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 23, StartAuthFragment. Owner factory first, then the fragment's.
         case 23: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((StartAuthFragment)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 24, ThemeDialog. Owner factory first, then the dialog's.
         case 24: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((ThemeDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Kind 25, UpdateAppDialog, the last explicit case.
         case 25: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((UpdateAppDialog)this.target).getDefaultViewModelProviderFactory();
         }
         // Every kind outside 0 to 25 lands here, so both 26 and -1 resolve against
         // WithdrawCodeDialog. If target is some other type, the fallback path throws
         // ClassCastException.
         default: {
            ProviderResult owner = (ProviderResult)((ValueHolder)this.source).getValue();
            ViewModelProviderOwner factoryOwner;
            if (owner instanceof ViewModelProviderOwner) {
               factoryOwner = (ViewModelProviderOwner)owner;
            } else {
               factoryOwner = null;
            }

            if (factoryOwner != null) {
               ViewModelFactory2 factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            return ((WithdrawCodeDialog)this.target).getDefaultViewModelProviderFactory();
         }
      }
   }

   /**
    * Fixes kind at 14, with the sink as target and depositSource as source, matching the casts in
    * that case of invoke.
    */
   public StateLookupLambda(DepositEventSink sink, DepositSource depositSource, boolean flag) {
      super(0);
      this.kind = 14;
      this.target = sink;
      this.source = depositSource;
   }
}
