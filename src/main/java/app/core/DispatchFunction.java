/*
 * Packs many small single-argument functions into one class, with kind chosen at construction
 * selecting which body invoke runs. Several kinds only check their argument for null and return
 * the shared unit result, a few hand a query context to database helpers, two are predicates
 * returning booleans, and kind 12 inflates and binds the first verification step layout. The
 * argument is cast to the type the kind expects, so passing the wrong type fails with
 * ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.room.RoomRawQuery;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;

import com.lorrabex.core.data.db.language.TranslateStringDao_Impl;
import com.lorrabex.core.data.db.register.PersonalDataDao_Impl;
import com.lorrabex.verify.R;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        UnitResult unit = UnitResult.INSTANCE;
        // Kinds 0 to 13 have their own cases; any other value, negative included, reaches default.
        switch (this.kind) {
            case 0:
                // A null item throws through Intrinsics with the given parameter name; otherwise
                // nothing is done.
                Intrinsics.checkNotNullParameter((HistoryItem) o, "historyItem");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((HistoryItem) o, "historyItem");
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((HistoryItem) o, "it");
                return unit;
            case 3:
                ((Boolean) o).getClass();
                return unit;
            case 4:
                return PersonalDataDao_Impl.deleteAll((QueryContext) o);
            case 5:
                return RoomRawQuery.a((RawQueryContext) o);
            case 6:
                // o is only null-checked; the result comes from ViewModelRegistry.initializer.
                Intrinsics.checkNotNullParameter(o, "it");
                return ViewModelRegistry.initializer.invoke();
            case 7:
                // True exactly when the argument is null.
                return o != null ? false : true;
            case 8: {
                LoadTarget target = ((LoadingState) o).target;
                // True only for LOAD_USER or LOAD_OPERATOR targets; a null state throws when its
                // target is read.
                return target != LoadTarget.LOAD_USER && target != LoadTarget.LOAD_OPERATOR ? false : true;
            }
            case 9:
                return TransactorKt.a((RawQueryContext) o);
            case 10:
                return TranslateStringDao_Impl.queryAll((QueryContext) o);
            case 11:
                return TriggerBasedInvalidationTracker.c((RawQueryContext) o);
            case 12: {
                LayoutInflater inflater = (LayoutInflater) o;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // Inflated with no parent and not attached.
                View root = inflater.inflate(R.layout.fragment_verification_step_one, null, false);
                // viewId is updated before each lookup, so when a lookup returns null it still
                // holds that id and the exception below names the missing view; for example a
                // layout without text_error fails with that resource name.
                int viewId = R.id.button_attach;
                View attachView = ViewBinder.findChildViewById(root, viewId);
                if (attachView != null) {
                    AttachItemBinding attachBinding = AttachItemBinding.bind(attachView);
                    viewId = R.id.button_continue;
                    Button continueButton = (Button) ViewBinder.findChildViewById(root, viewId);
                    if (continueButton != null) {
                        viewId = R.id.img_documents;
                        ImageView documentsImage = (ImageView) ViewBinder.findChildViewById(root, viewId);
                        if (documentsImage != null) {
                            viewId = R.id.img_state_icon;
                            ImageView stateIcon = (ImageView) ViewBinder.findChildViewById(root, viewId);
                            if (stateIcon != null) {
                                viewId = R.id.text_add_photo;
                                // These text views are only required to exist; they are not kept
                                // in the binding.
                                if ((TextView) ViewBinder.findChildViewById(root, viewId) != null) {
                                    viewId = R.id.text_document;
                                    if ((TextView) ViewBinder.findChildViewById(root, viewId) != null) {
                                        viewId = R.id.text_ensure;
                                        if ((TextView) ViewBinder.findChildViewById(root, viewId) != null) {
                                            viewId = R.id.text_error;
                                            TextView errorText = (TextView) ViewBinder.findChildViewById(root, viewId);
                                            if (errorText != null) {
                                                viewId = R.id.text_step_one;
                                                if ((TextView) ViewBinder.findChildViewById(root, viewId) != null) {
                                                    viewId = R.id.text_step_two;
                                                    if ((TextView) ViewBinder.findChildViewById(root, viewId) != null) {
                                                        // The root is cast to ScrollView, so the layout's
                                                        // top element must be one.
                                                        return new FragmentVerificationStepOneBinding((ScrollView) root,
                                                                attachBinding, continueButton, documentsImage, stateIcon,
                                                                errorText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when some required child is missing.
                String resourceName = root.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13:
                return unit;
            default: {
                // Every other kind treats the argument as a calendar day, null-checks it and
                // always answers true.
                CalendarDayItem day = (CalendarDayItem) o;
                int z = com.kizitonwose.calendar.view.b.z1;
                Intrinsics.checkNotNullParameter(day, "it");
                return Boolean.TRUE;
            }
        }
    }
}
