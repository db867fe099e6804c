/*
 * Function reference to ChannelSegments.createSegment that takes a segment id and the previous
 * segment and returns a new segment linked after it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegmentCreator extends FunctionRef implements BinaryFunction {
   public static final ChannelSegmentCreator CREATOR = new ChannelSegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number)id).longValue();
      ChannelSegment prev = (ChannelSegment)previous;
      ChannelSegment nullSegment = ChannelSegments.NULL_SEGMENT;
      SegmentChannel channel = prev.channel;
      // The previous segment must carry a channel, or this Kotlin check fails; the new segment
      // shares that same channel.
      Intrinsics.checkNotNull(channel);
      return new ChannelSegment(segmentId, prev, channel, 0);
   }
}
