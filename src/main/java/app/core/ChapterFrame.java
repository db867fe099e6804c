/*
 * Value object for a chapter entry under the CHAP identifier: an element id, a start and end time,
 * a start and end offset, and nested NamedItem sub-frames.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends NamedItem {

    public final String elementId;

    public final int startTime;

    public final int endTime;

    public final long startOffset;

    public final long endOffset;

    public final NamedItem[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset,
                        NamedItem[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means only exact ChapterFrame instances can be equal.
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) obj;
        // subFrames is compared element by element, so two separate arrays with equal items match.
        return startTime == other.startTime
                && endTime == other.endTime
                && startOffset == other.startOffset
                && endOffset == other.endOffset
                && Objects.equals(elementId, other.elementId)
                && Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + startTime;
        result = 31 * result + endTime;
        // Casting a long keeps its low 32 bits, e.g. 4294967297 becomes 1. subFrames is left out
        // of the hash, and equal frames still get equal hashes.
        result = 31 * result + (int) startOffset;
        result = 31 * result + (int) endOffset;
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }
}
