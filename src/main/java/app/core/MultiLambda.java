/*
 * One-argument function whose behavior is chosen by kind and applied to the receiver given at
 * construction. Kind 0 handles a completion throwable for a ConnectionOwner. Kind 1 wraps a
 * DepositSource into an EntryTask for an EntryGroup. Any other kind builds a MeasurementClient
 * from the receiver Context.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiLambda extends Lambda implements Function1 {
    public final Object receiver;
    public final int kind;

    public MultiLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable it = (Throwable) obj;
                ConnectionOwner owner = (ConnectionOwner) this.receiver;
                // A non-null throwable completes owner.completion as a FinalFailure; with null
                // nothing is completed, but the connection below may still be closed.
                if (it != null) {
                    DoubleChecked doubleChecked = owner.completion;
                    FinalFailure finalFailure = new FinalFailure(it);
                    doubleChecked.complete(finalFailure);
                }
                // The connection is read and closed only when its holder's value is not
                // ComponentFactory.VARIANT_18.
                if (owner.connection.value != ComponentFactory.VARIANT_18) {
                    ((Connection) owner.connection.getValue()).close();
                }
                return Unit.INSTANCE;
            case 1:
                DepositSource entry = (DepositSource) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                EntryGroup receiver = (EntryGroup) this.receiver;
                return new EntryTask(1, receiver, entry);
            default:
                // The argument is only null-checked; the Context actually used is the receiver,
                // and a null MeasurementManager from get throws.
                Intrinsics.checkNotNullParameter((Context) obj, "it");
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullParameter(context, "context");
                MeasurementManager measurementManager = MeasurementManager.get(context);
                Intrinsics.checkNotNullExpressionValue(measurementManager, "get(context)");
                return new MeasurementClient(measurementManager);
        }
    }
}
