/*
 * Maps one input to one result through a single Function1 class whose branch is fixed by the kind
 * value given at construction, with nineteen shared static instances covering kinds 0 to 18. The
 * branches unwrap contexts, walk navigation nodes and views, set navigation option flags, format
 * log entries and check night mode. All of them run inside one try block in invoke, and any
 * Throwable is rethrown unchanged through rethrow, with no wrapping.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.navigation.R;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ConfigLambda extends Lambda implements Function1 {

    public static final ConfigLambda BASE_CONTEXT = new ConfigLambda(1, 0);
    public static final ConfigLambda EXCEPTION_FALLBACK = new ConfigLambda(1, 1);
    public static final ConfigLambda SECOND_EXCEPTION_FALLBACK = new ConfigLambda(1, 2);
    public static final ConfigLambda ENTRY_VALUE = new ConfigLambda(1, 3);
    public static final ConfigLambda ENTRY_FORMATTER = new ConfigLambda(1, 4);
    public static final ConfigLambda WRAPPER_BASE_CONTEXT = new ConfigLambda(1, 5);
    public static final ConfigLambda RESTORE_STATE_OPTIONS = new ConfigLambda(1, 6);
    public static final ConfigLambda START_PARENT = new ConfigLambda(1, 7);
    public static final ConfigLambda HIERARCHY_START_PARENT = new ConfigLambda(1, 8);
    public static final ConfigLambda NODE_ID = new ConfigLambda(1, 9);
    public static final ConfigLambda NODE_PARENT = new ConfigLambda(1, 10);
    public static final ConfigLambda START_NODE = new ConfigLambda(1, 11);
    public static final ConfigLambda VIEW_PARENT = new ConfigLambda(1, 12);
    public static final ConfigLambda VIEW_NAV_CONTROLLER = new ConfigLambda(1, 13);
    public static final ConfigLambda SINGLE_TOP_OPTIONS = new ConfigLambda(1, 14);
    public static final ConfigLambda CONTEXT_DEFAULT = new ConfigLambda(1, 15);
    public static final ConfigLambda MODEL_INITIALIZER = new ConfigLambda(1, 16);
    public static final ConfigLambda IS_NIGHT_MODE = new ConfigLambda(1, 17);
    public static final ConfigLambda VIEW_GROUP_ITERATOR = new ConfigLambda(1, 18);

    /**
     * Chooses the branch in invoke; kinds 0 to 17 have their own cases, and 18 or any other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * Every shared instance passes arity 1, which matches Function1's single-argument invoke.
     */
    public ConfigLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Context context;
        // A wrong argument type raises a ClassCastException here, and the catch below passes it on
        // as it is.
        try {
            switch (this.kind) {
                case 0:
                    context = (Context) arg;
                    Intrinsics.checkNotNullParameter(context, "it");
                    // Only a ContextWrapper has a base context to return; any other Context yields
                    // null.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context)
                                .getBaseContext();
                    }
                    return null;
                case 1:
                    // The StorageFailure is only null-checked and the result is a new oY(true) on
                    // every SDK level; above API 33 the name comes from Process.myProcessName, and
                    // below 28, or when Application.getProcessName is null,
                    // ProcessInfo.currentProcessName is called instead.
                    Intrinsics.checkNotNullParameter((StorageFailure) arg, "ex");
                    if (Build.VERSION.SDK_INT > 33) {
                        Intrinsics.checkNotNullExpressionValue(android.os.Process.myProcessName(), "myProcessName()");
                    } else if (Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null) {
                        ProcessInfo.currentProcessName();
                    }
                    return new oY(true);
                case 2:
                    // Runs the same steps as kind 1.
                    Intrinsics.checkNotNullParameter((StorageFailure) arg, "ex");
                    if (Build.VERSION.SDK_INT > 33) {
                        Intrinsics.checkNotNullExpressionValue(android.os.Process.myProcessName(), "myProcessName()");
                    } else if (Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null) {
                        ProcessInfo.currentProcessName();
                    }
                    return new oY(true);
                case 3:
                    BooleanHolder holder = (BooleanHolder) arg;
                    Intrinsics.checkNotNullParameter(holder, "it");
                    // The holder's value is cast to String, so a value of another type throws
                    // ClassCastException.
                    return (String) holder.value;
                case 4:
                    Map.Entry entry = (Map.Entry) arg;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Object value = entry.getValue();
                    String v;
                    // Byte arrays are printed element by element, because String.valueOf on an
                    // array would give its type and hash; for example {1, -2} becomes "[1, -2]".
                    if (value instanceof byte[]) {
                        byte[] bArr = (byte[]) value;
                        Intrinsics.checkNotNullParameter(bArr, "<this>");
                        StringBuilder sb = new StringBuilder();
                        sb.append("[");
                        int length = bArr.length;
                        int i = 0;
                        for (int i2 = 0; i2 < length; i2++) {
                            byte b = bArr[i2];
                            // The counter puts the separator before every element but the first,
                            // so an empty array gives "[]".
                            i++;
                            if (i > 1) {
                                sb.append(", ");
                            }
                            sb.append(String.valueOf(b));
                        }
                        sb.append("]");
                        v = sb.toString();
                    } else {
                        v = String.valueOf(entry.getValue());
                    }
                    // The result is two spaces, the key's tag, " = " and the value, e.g. "  name =
                    // [1, -2]"; the key must be a LogTag.
                    return "  " + ((LogTag) entry.getKey())
                            .tag + " = " + v;
                case 5:
                    // Same unwrapping as kind 0.
                    context = (Context) arg;
                    Intrinsics.checkNotNullParameter(context, "it");
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context)
                                .getBaseContext();
                    }
                    return null;
                case 6:
                    NavOptionsConfig options = (NavOptionsConfig) arg;
                    Intrinsics.checkNotNullParameter(options, "$this$navOptions");
                    // Sets restoreState on the options receiver and returns kr0.a, as kind 14 does
                    // for launchSingleTop.
                    options.restoreState = true;
                    return kr0.a;
                case 7:
                    NavNode destination = (NavNode) arg;
                    Intrinsics.checkNotNullParameter(destination, "destination");
                    NavNodeGraph graph = destination.parent;
                    // The parent graph is returned only when this node is its start node; with
                    // parent startId 5, a node with id 5 gets the graph, while id 6, or a node
                    // with no parent, gets null.
                    if (graph != null && graph.startId == destination.id) {
                        return graph;
                    }
                    return null;
                case 8:
                    NavNode destination2 = (NavNode) arg;
                    Intrinsics.checkNotNullParameter(destination2, "destination");
                    NavNodeGraph graph2 = destination2.parent;
                    // Same check as kind 7.
                    if (graph2 != null && graph2.startId == destination2.id) {
                        return graph2;
                    }
                    return null;
                case 9:
                    NavNode node = (NavNode) arg;
                    Intrinsics.checkNotNullParameter(node, "it");
                    return Integer.valueOf(node.id);
                case 10:
                    NavNode node2 = (NavNode) arg;
                    Intrinsics.checkNotNullParameter(node2, "it");
                    return node2.parent;
                case 11:
                    NavNode node3 = (NavNode) arg;
                    Intrinsics.checkNotNullParameter(node3, "it");
                    // Only a graph is searched for its start node, with startId, the graph itself,
                    // false and null as arguments; any other node yields null.
                    if (node3 instanceof NavNodeGraph) {
                        return ((NavNodeGraph) node3).findNode(((NavNodeGraph) node3).startId, (NavNodeGraph) node3, false, null);
                    }
                    return null;
                case 12:
                    View view = (View) arg;
                    Intrinsics.checkNotNullParameter(view, "it");
                    ViewParent parent = view.getParent();
                    // getParent can return a ViewParent that is not a View, as at the top of a
                    // window; that case yields null.
                    if (parent instanceof View) {
                        return (View) parent;
                    }
                    return null;
                case 13:
                    View view2 = (View) arg;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    // The controller may be stored under this tag directly or inside a
                    // WeakReference; a cleared reference or any other tag type yields null.
                    Object tag = view2.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        return (fZ) ((WeakReference) tag).get();
                    }
                    if (tag instanceof fZ) {
                        return (fZ) tag;
                    }
                    return null;
                case 14:
                    NavOptionsConfig options2 = (NavOptionsConfig) arg;
                    Intrinsics.checkNotNullParameter(options2, "$this$navOptions");
                    options2.launchSingleTop = true;
                    return kr0.a;
                case 15:
                    Intrinsics.checkNotNullParameter((Context) arg, "it");
                    // The Context is only null-checked; every call returns the same
                    // ContextDefaults.VALUE.
                    return ContextDefaults.VALUE;
                case 16:
                    Intrinsics.checkNotNullParameter((InitializerScope) arg, "$this$initializer");
                    // Each call builds a new InitializedState.
                    return new InitializedState();
                case 17:
                    Resources resources = (Resources) arg;
                    Intrinsics.checkNotNullParameter(resources, "resources");
                    // night mode bits of uiMode
                    if ((resources.getConfiguration().uiMode & 48) == 32) {
                        // Mask 48 and value 32 match Configuration.UI_MODE_NIGHT_MASK and
                        // UI_MODE_NIGHT_YES, so both undefined and "no" night mode return false.
                        return true;
                    }
                    return false;
                default:
                    // This branch does no null check on the argument; a non-ViewGroup view gives
                    // null, and a ViewGroup gets a FileTypeIterator built from it and 4.
                    View view3 = (View) arg;
                    ViewGroup viewGroup = view3 instanceof ViewGroup ? (ViewGroup) view3 : null;
                    if (viewGroup != null) {
                        return new FileTypeIterator(viewGroup, 4);
                    }
                    return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
     * being declared. The RuntimeException return type only lets the caller write "throw
     * rethrow(th)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
