/*
 * Holds paging progress: page index, page size, a loading flag and a has-more flag. It also holds
 * two buffer pools made fresh for each instance, one from the default BufferConfig and one built
 * from the value 4.
 */
package app.core;

public final class PagingBufferState extends PlayerBase {
    public int pageIndex;
    public int pageSize;
    public boolean loading;
    public boolean hasMore;
    public final BufferPool firstBuffer;
    public final BufferPool smallBuffer;

    public PagingBufferState(ScrollParams scrollParams) {
        super(scrollParams);
        firstBuffer = new BufferPool(BufferConfig.DEFAULT);
        smallBuffer = new BufferPool(4);
    }
}
