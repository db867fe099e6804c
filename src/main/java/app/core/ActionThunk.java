/*
 * Packs five ChatFragment actions into one Function0, with the index fixed at construction
 * choosing the action. Indices 0 and 1 build or fetch objects: a MediaListAdapter tied to the
 * fragment's lifecycle scope, and the fragment's content marker. Index 2 clears the input view.
 * Index 3 starts a refresh coroutine and then updates the list's item count. Any other index only
 * updates the item count. Indices 2 and up return Unit.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ActionThunk implements Function0 {

    public final int index;
    public final ChatFragment owner;

    public ActionThunk(ChatFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ChatFragment this_ = this.owner;
                return new MediaListAdapter(LifecycleOwnerKt.getLifecycleScope(this_), this_.mainActivityLauncher);
            case 1:
                return (ContentMarker) this.owner.getContentMarker();
            case 2:
                BaseBindingFragment this_2 = this.owner;
                try {
                    // binding is read at call time. checkNotNull throws when it is null, and the
                    // catch reports that to Crashlytics instead of crashing.
                    ViewProvider binding = this_2.binding;
                    Intrinsics.checkNotNull(binding);
                    ((BindingHolder) binding).inputView.setText("");
                } catch (Exception exception_) {
                    FirebaseCrashlytics.getInstance().recordException(exception_);
                }
                return Unit.INSTANCE;
            case 3:
                ChatFragment this_3 = this.owner;
                // The refresh runs in the view lifecycle's scope, so it is cancelled with the
                // view. The item count update below runs right away and does not wait for it.
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this_3.getViewLifecycleOwner()), null, null, new RefreshCoroutine(this_3, null), 3, null);
                try {
                    ViewProvider binding2 = this_3.binding;
                    Intrinsics.checkNotNull(binding2);
                    AppUtils2.refreshItemCount(((BindingHolder) binding2).recyclerView);
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
                return Unit.INSTANCE;
            default:
                BaseBindingFragment this_4 = this.owner;
                try {
                    ViewProvider binding3 = this_4.binding;
                    Intrinsics.checkNotNull(binding3);
                    AppUtils2.refreshItemCount(((BindingHolder) binding3).recyclerView);
                } catch (Exception exception2) {
                    FirebaseCrashlytics.getInstance().recordException(exception2);
                }
                return Unit.INSTANCE;
        }
    }
}
