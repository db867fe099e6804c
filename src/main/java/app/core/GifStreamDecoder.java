/*
 * Glide decoder for GIF input streams that are accepted only while animation is not disabled.
 * handles picks the stream by its header type. decode reads the whole stream into memory and
 * passes it as a ByteBuffer to the wrapped ByteBufferGifDecoder, which builds the resource at the
 * requested size.
 */
package app.core;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GifStreamDecoder implements ResourceDecoder {

    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public GifStreamDecoder(ArrayList parsers, ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        InputStream source = (InputStream) obj;
        byte[] data;
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
        try {
            // The stream is copied 16 KB at a time until read returns -1 at the end of the stream.
            byte[] buffer = new byte[16384];
            while (true) {
                int bytesRead = source.read(buffer);
                if (bytesRead != -1) {
                    output.write(buffer, 0, bytesRead);
                } else {
                    break;
                }
            }
            output.flush();
            data = output.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            // A read failure leaves data null, so decode returns null instead of a resource.
            data = null;
        }
        if (data == null) {
            return null;
        }
        ByteBuffer inputByteBuffer = ByteBuffer.wrap(data);
        return this.gifDecoder.decode(inputByteBuffer, width, height, options);
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        InputStream source = (InputStream) obj;
        // The header is read with the given parsers and array pool. A GIF stream is accepted only
        // when DISABLE_ANIMATION is false.
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
