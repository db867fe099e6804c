/*
 * When a child fragment attaches under the DialogNavigator, this starts observing its lifecycle if
 * its tag was waiting to be restored. In every case it drops that tag from the navigator's
 * entriesByTag map.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentRemovalListener implements ChildAttachListener {

    public final DialogNavigator navigator;

    public FragmentRemovalListener(DialogNavigator navigator) {
        this.navigator = navigator;
    }

    @Override // app.core.ChildAttachListener
    public final void onAttach(androidx.fragment.app.a_2 childFragmentManager, BaseFragment fragment) {
        DialogNavigator navigator = this.navigator;
        Intrinsics.checkNotNullParameter(navigator, "this$0");
        Intrinsics.checkNotNullParameter(childFragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "childFragment");
        LinkedHashSet restoredTags = navigator.restoredTags;
        String tag = fragment.tag;
        CollectionCasts.asMutableCollection(restoredTags);
        // remove succeeds only while the tag is still in the set, so a restored tag gets the
        // observer added once.
        if (restoredTags.remove(tag)) {
            fragment.lifecycle.addObserver(navigator.observer);
        }
        LinkedHashMap entriesByTag = navigator.entriesByTag;
        String tag2 = fragment.tag;
        CollectionCasts.asMutableMap(entriesByTag);
        entriesByTag.remove(tag2);
    }
}
