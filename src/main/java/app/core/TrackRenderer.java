/*
 * Pairs a media track's format with its sample reader and writer. TrueHD state is allocated only
 * when the format's MIME type is audio/true-hd; otherwise trueHdInfo is null.
 */
package app.core;

public final class TrackRenderer {
    public final SampleReader sampleReader;
    public final SampleWriter sampleWriter;
    public final TrueHdState trueHdInfo;
    public final MediaTrack format;
    public int trackIndex;

    public TrackRenderer(MediaTrack format, SampleReader sampleReader, SampleWriter sampleWriter) {
        this.format = format;
        this.sampleReader = sampleReader;
        this.sampleWriter = sampleWriter;
        this.trueHdInfo = "audio/true-hd".equals(format.mediaFormat.sampleMimeType) ? new TrueHdState() : null;
    }
}
