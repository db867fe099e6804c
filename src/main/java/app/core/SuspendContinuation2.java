/*
 * Coroutine continuation for LocalCacheRepository.observeCache. It keeps the resumed result, a
 * label and a CountryRow slot between suspensions, and each resumption calls observeCache again
 * with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public CountryRow state;
    public Object result;
    public int label;
    public final LocalCacheRepository owner;

    public SuspendContinuation2(LocalCacheRepository localCacheRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = localCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeCache(null, this);
    }
}
