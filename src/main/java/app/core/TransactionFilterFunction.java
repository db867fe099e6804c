/*
 * Coroutine lambda of three inputs that turns a loading state, a filter choice and a search text
 * into a filtered state. invoke makes a new instance per call, stores the three arguments in its
 * fields and runs invokeSuspend at once, which returns a value without suspending. Success lists
 * are filtered, error results pass through unchanged, Empty stays Empty and any other state throws
 * NoWhenBranchMatchedException.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransactionFilterFunction extends SuspendLambdaBase implements Function4 {
    public ApiEvent state;
    public FilterType filter;
    public String query;
    public final LimitHistoryViewModel repository;

    public TransactionFilterFunction(LimitHistoryViewModel limitHistoryViewModel, Continuation continuation) {
        super(4, continuation);
        this.repository = limitHistoryViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ApiEvent state = (ApiEvent) p1;
        FilterType filter = (FilterType) p2;
        String query = (String) p3;
        // A fresh instance per call keeps concurrent invocations from sharing the state, filter
        // and query fields.
        TransactionFilterFunction function = new TransactionFilterFunction(this.repository, (Continuation) p4);
        function.state = state;
        function.filter = filter;
        function.query = query;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ApiEvent state = this.state;
        FilterType filter = this.filter;
        String query = this.query;

        if (state instanceof ApiEvent.Success) {
            Iterable items = (List) ((ApiEvent.Success) state).value;
            this.repository.getClass();
            // Ordinal 0 keeps every item, ordinal 3 searches by text, the rest match by type
            int ordinal = filter.ordinal();
            if (ordinal != 0) {
                // The type match compares enum names, so a filter constant named X keeps only
                // items whose type constant is also named X.
                if (ordinal != 3) {
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (Intrinsics.areEqual(((TransactionItem) item).getType().name(), filter.name())) {
                            list.add(item);
                        }
                    }
                    items = list;
                } else if (query.length() < 2) {
                    items = CollectionsKt.emptyList();
                } else {
                    ArrayList list = new ArrayList<>();
                    for (Object item : items) {
                        if (StringsKt.contains(((TransactionItem) item).getTitle(), query, true)) {
                            list.add(item);
                        }
                    }
                    items = list;
                }
            }
            state = new ApiEvent.Success(items);
        } else if (!(state instanceof ApiEvent.ErrorResult)) {
            ApiEvent.Empty empty = ApiEvent.Empty.INSTANCE;
            if (!Intrinsics.areEqual(state, empty)) {
                throw new NoWhenBranchMatchedException();
            }
            state = empty;
        }
        return state;
    }
}
