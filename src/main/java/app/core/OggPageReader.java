/*
 * Rebuilds whole Ogg packets from page data read through ExtractorInput2. pageHeader holds the
 * current page's segment table, payload collects the packet's bytes, and payloadSegmentIndex
 * records where in that table reading resumes. readPacket calls readLacingValue and then reads
 * segmentCursor, which that call has just set. The two calls share state, so they must run in that
 * order.
 */
package app.core;

import java.io.EOFException;

public final class OggPageReader {
    /**
     * Number of lacing entries used by the last readLacingValue call.
     */
    public int segmentCursor;
    /**
     * Set once payload holds a complete packet; the next readPacket clears it and empties payload
     * first.
     */
    public boolean continuedPacket;
    public final PageHeader pageHeader = new PageHeader();
    /**
     * 65025 is 255 segments of 255 bytes, the largest payload one Ogg page can carry.
     */
    public final BufferPool payload = new BufferPool(new byte[65025], 0);
    /**
     * -1 means the next page header must be read; otherwise this is the next segment to read in
     * the current page.
     */
    public int payloadSegmentIndex = -1;

    // Sums lacing values from startSegment until one below 255 ends the packet.
    public final int readLacingValue(int startSegment) {
        // Laces [255, 255, 10, 40] read from 0 sum to 520, leaving the cursor at 3. Reading also
        // stops at the page's end, so a sum whose last lace is 255 is only part of a packet.
        int valueBytes = 0;
        this.segmentCursor = 0;
        int lacingVal;
        do {
            int idx = this.segmentCursor + startSegment;
            if (idx >= this.pageHeader.pageSegmentCount) {
                break;
            }
            int i = this.segmentCursor;
            this.segmentCursor = i + 1;
            lacingVal = this.pageHeader.laces[idx];
            valueBytes += lacingVal;
        } while (lacingVal == 255);
        return valueBytes;
    }

    public final boolean readPacket(ExtractorInput2 input) throws MalformedContentException {
        ExtractorInput2 in;
        ArgumentChecks.checkArgument(input != null);
        if (this.continuedPacket) {
            this.continuedPacket = false;
            this.payload.reset(0);
        }
        while (!this.continuedPacket) {
            if (this.payloadSegmentIndex < 0) {
                if (!this.pageHeader.seekToNextPage(input, -1L) || !this.pageHeader.readHeader(input, true)) {
                    return false;
                }
                PageHeader header = this.pageHeader;
                int payloadStart = header.headerSize;
                int idx = 0;
                // Type bit 1 marks a page that continues a packet; when nothing is buffered, those
                // bytes are skipped along with the header.
                if ((header.type & 1) == 1 && this.payload.limit == 0) {
                    payloadStart += readLacingValue(0);
                    idx = this.segmentCursor;
                }
                try {
                    in = input;
                    in.skipFully(payloadStart);
                } catch (EOFException e) {
                    return false;
                }
                this.payloadSegmentIndex = idx;
            }
            int size = readLacingValue(this.payloadSegmentIndex);
            // Absolute index just past the last segment used.
            int segsRead = this.segmentCursor + this.payloadSegmentIndex;
            if (size > 0) {
                BufferPool bufferPool = this.payload;
                bufferPool.ensureCapacity(bufferPool.limit + size);
                BufferPool bufferPool2 = this.payload;
                byte[] bArr = bufferPool2.data;
                int i = bufferPool2.limit;
                try {
                    input.readFully(bArr, i, size, false);
                } catch (EOFException e2) {
                    return false;
                }
                BufferPool bufferPool3 = this.payload;
                bufferPool3.setLimit(bufferPool3.limit + size);

                // The packet is complete only when its last lace is below 255; a trailing 255
                // makes the loop go on to the next page.
                this.continuedPacket = this.pageHeader.laces[segsRead - 1] != 255;
            }
            // -1 once the page is used up, so the next pass reads a new header.
            this.payloadSegmentIndex = segsRead == this.pageHeader.pageSegmentCount ? -1 : segsRead;
        }
        return true;
    }

}
