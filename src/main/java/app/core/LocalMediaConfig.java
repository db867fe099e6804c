/*
 * Describes a local media item by its URI, track list, segment list, cache key and duration, with
 * equality based on those values. The constructor sets cacheKey from TypeNames.normalize(null) and
 * sets durationUs to a fixed constant. equals and hashCode cover all five fields.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class LocalMediaConfig {
    public final String cacheKey;
    public final long durationUs;
    public final SegmentList segments;
    public final List tracks;
    public final Uri uri;

    static {
        ListFactory.of(0, 1, 2, 3, 4);
        KeyFormat.keyFor(5);
        KeyFormat.keyFor(6);
        KeyFormat.keyFor(7);
    }

    public LocalMediaConfig(Uri uri, List list, SegmentList segmentList) {
        this.uri = uri;
        this.cacheKey = TypeNames.normalize(null);
        this.tracks = list;
        this.segments = segmentList;
        ListBuilder builder = ListSupport.builder();
        // A new Segment is created for each entry, and getClass throws if an entry is null.
        for (int i = 0; i < segmentList.size(); i++) {
            ((Segment) segmentList.get(i)).getClass();
            builder.add(new Segment());
        }
        builder.build();
        // This value equals Long.MIN_VALUE + 1.
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalMediaConfig)) {
            return false;
        }
        LocalMediaConfig other = (LocalMediaConfig) obj;
        // cacheKey may be null, hence Objects.equals; the other fields are dereferenced directly.
        return this.uri.equals(other.uri) && Objects.equals(this.cacheKey, other.cacheKey) && this.tracks.equals(other.tracks) && this.segments.equals(other.segments) && this.durationUs == other.durationUs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uri.hashCode() * 31;
        String str = this.cacheKey;
        // 29791 is 31 cubed, and the 961 below is 31 squared.
        int withKey = (hashCode + (str == null ? 0 : str.hashCode())) * 29791;
        int withTracks = (this.tracks.hashCode() + withKey) * 961;
        // Multiplying by 31L widens to long before durationUs is added, then the sum is truncated
        // to int.
        return (int) ((this.segments.hashCode() + withTracks) * 31 * 31L + this.durationUs);
    }
}
