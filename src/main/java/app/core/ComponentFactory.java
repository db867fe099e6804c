/*
 * Holds many small components behind one class: socket adapters, encoder registration, executor
 * lookup, metadata decoders, audio tracks, notification parsing and lifecycle hooks. The shared
 * constants differ only in kind, and resolveExecutor is the only method here that reads it. The
 * static helpers format numbers, build a fetch pipeline, map audio attributes, filter lists and
 * clear a flag, each without any instance state.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;

import com.lorrabex.base.domain.language.model.LanguageCode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public class ComponentFactory implements SocketAdapterFactory, Configurable,
        ExecutorProvider, DecoderFactory, AudioTrackFactory,
        NotificationParser, MediaStateListener, LifecycleHook {

    /**
     * Shared instances. VARIANT_12 and VARIANT_12_ALIAS both carry kind 12 and behave the same,
     * but they are separate objects, so comparing them with == is false.
     */
    public static final ComponentFactory VARIANT_1  = new ComponentFactory(1);
    public static final ComponentFactory VARIANT_2  = new ComponentFactory(2);
    public static final ComponentFactory VARIANT_3  = new ComponentFactory(3);
    public static final ComponentFactory VARIANT_4  = new ComponentFactory(4);
    public static final ComponentFactory VARIANT_5  = new ComponentFactory(5);
    public static final ComponentFactory VARIANT_6  = new ComponentFactory(6);
    public static final ComponentFactory VARIANT_7  = new ComponentFactory(7);
    public static final ComponentFactory VARIANT_8  = new ComponentFactory(8);
    public static final ComponentFactory VARIANT_9  = new ComponentFactory(9);
    public static final ComponentFactory VARIANT_10 = new ComponentFactory(10);
    public static final ComponentFactory VARIANT_12 = new ComponentFactory(12);
    public static final ComponentFactory VARIANT_12_ALIAS = new ComponentFactory(12);
    public static final ComponentFactory VARIANT_13 = new ComponentFactory(13);
    public static final ComponentFactory VARIANT_14 = new ComponentFactory(14);
    public static final ComponentFactory VARIANT_15 = new ComponentFactory(15);
    public static final ComponentFactory VARIANT_17 = new ComponentFactory(17);
    public static final ComponentFactory VARIANT_18 = new ComponentFactory(18);
    public static final ComponentFactory VARIANT_19 = new ComponentFactory(19);
    public static final ComponentFactory VARIANT_20 = new ComponentFactory(20);
    public static final ComponentFactory VARIANT_21 = new ComponentFactory(21);
    public static final ComponentFactory VARIANT_22 = new ComponentFactory(22);

    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    public static String formatDecimal(Double d) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setGroupingSize(3);
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(LanguageCode.ENGLISH.getLocale());
        dfs.setDecimalSeparator('.');
        dfs.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(dfs);
        return HashUtils.concat("\u200e", decimalFormat.format(d.doubleValue()));
    }

    /**
     * Builds a coroutine scope from the IO dispatcher plus a new job, wraps noArgFunction as a
     * one-argument function inside the fetch handler, and adds a single items processor. The
     * pipeline is returned inside two nested holders.
     */
    public static PipelineHolder buildPipeline(PushMessage message, Function0 noArgFunction) {
        FetchSource fetchSource = FetchSource.INSTANCE;
        Cr dispatcher = ChatStyleDefaults.DEFAULT_MODE;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        Yj0 createJob = JobFactory.createJob();
        // Dereferences the dispatcher so that a null INSTANCE fails here instead of inside the
        // scope.
        ioDispatcher.getClass();
        Nl CoroutineScope = ViewBinder.createScope(RevealUtils.plus(ioDispatcher, createJob));
        FetchHandler fetchHandler = new FetchHandler(FetchConfig.INSTANCE, new ArityFunction(1, noArgFunction));
        List listOf = CollectUtil.listOf(new ItemsProcessor(fetchSource, null));
        Pipeline pipeline = new Pipeline(fetchHandler, listOf, message, CoroutineScope);
        PipelineHolder holder0 = new PipelineHolder(pipeline);
        return new PipelineHolder(holder0);
    }

    /**
     * Without offload the attributes already held by the config are returned unchanged; with
     * offload a fixed set is built that ignores the config.
     */
    public static AudioAttributes toPlatformAudioAttributes(AudioOutputConfig audioOutputConfig, boolean allowOffload) {
        if (!allowOffload) {
            AudioAttributes attrs = (AudioAttributes) audioOutputConfig.getAttributesHolder().attributes;
            return attrs;
        }
        return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
    }

    /**
     * Keeps only elements whose long value is above zero, in their original order, in a new list.
     * An element that is not a Number throws ClassCastException.
     */
    public static ArrayList filterPositive(List accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        List visibleAccounts = new ArrayList();
        for (Object element : accounts) {
            long orderIndex = ((Number) element).longValue();
            if (orderIndex > 0L) {
                visibleAccounts.add(element);
            }
        }
        return (ArrayList) visibleAccounts;
    }

    /**
     * The descriptor must be a MessageDescriptor. An already disabled flag is left untouched.
     */
    public static void clearFlag(Object descriptor) {
        FlagState flags = ((MessageDescriptor) descriptor).flags;
        if (flags.enabled) flags.enabled = false;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        // Identifies the socket by the package prefix of its runtime class name only.
        return StringExtensions.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public void onInit(ComponentHost host) {
    }

    @Override
    public Nh0 createSocketAdapter(SSLSocket sslSocket) {
        Class current;
        Class sslSocketClass = current = sslSocket.getClass();
        // Walk up the hierarchy to the platform's OpenSSL socket class
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            // Reaching the top of the hierarchy without a match is treated as an assertion failure
            // rather than a null result.
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocketClass);
            }
        }
        return new A3(current);
    }

    @Override
    public void configure(Yw encoderConfig) {
        // Each encoder is registered for two types, so both forms of a record serialize the same
        // way.
        ConfigBuilder builder = (ConfigBuilder)encoderConfig;

        builder.register(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        builder.register(ClientInfoMessage.class, ClientInfoEncoder.INSTANCE);

        builder.register(LogEvent.class, LogEventEncoder.INSTANCE);
        builder.register(LogEventMessage.class, LogEventEncoder.INSTANCE);

        builder.register(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        builder.register(GlobalMetricsMessage.class, GlobalMetricsEncoder.INSTANCE);

        builder.register(Metrics.class, MetricsEncoder.INSTANCE);
        builder.register(MetricsMessage.class, MetricsEncoder.INSTANCE);

        builder.register(Trace.class, TraceEncoder.INSTANCE);
        builder.register(TraceMessage.class, TraceEncoder.INSTANCE);

        builder.register(Session.class, SessionEncoder.INSTANCE);
        builder.register(SessionMessage.class, SessionEncoder.INSTANCE);

        builder.register(AbstractBase.class, PrequestEncoder.INSTANCE);
        builder.register(AbstractBaseMessage.class, PrequestEncoder.INSTANCE);

        builder.register(Rollout.class, RolloutEncoder.INSTANCE);
        builder.register(RolloutMessage.class, RolloutEncoder.INSTANCE);

        builder.register(UserMeta.class, UserMetaEncoder.INSTANCE);
        builder.register(UserMetaMessage.class, UserMetaEncoder.INSTANCE);

        builder.register(ExperimentRecord.class, ExperimentRecordEncoder.INSTANCE);
        builder.register(ExperimentIds.class, ExperimentRecordEncoder.INSTANCE);
    }

    @Override
    public void release(ComponentHost host) {
        // Releasing the host starts it; the host's start method decides what that means.
        host.start();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    @Override
    public Object resolveExecutor(Kh container) {
        Object executor;
        // Kinds 7, 8 and 9 select the blocking, lightweight and background executors. Every other
        // kind, including every other variant constant, gets the Lite executor.
        switch (kind) {
            case 7:
                executor = container.h(new QualifiedKey(BlockingTag.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ViewBinder.toDispatcher((Executor) executor);
            case 8:
                executor = container.h(new QualifiedKey(LightweightTag.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ViewBinder.toDispatcher((Executor) executor);
            case 9:
                executor = container.h(new QualifiedKey(BackgroundTag.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ViewBinder.toDispatcher((Executor) executor);
            default:
                executor = container.h(new QualifiedKey(LiteTag.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ViewBinder.toDispatcher((Executor) executor);
        }
    }

    /**
     * Accepts exactly the five MIME types that supportsMetadata reports. A null or unknown type
     * throws IllegalArgumentException, so callers check supportsMetadata first. DVB AIT and emsg
     * share EventStreamDecoder and differ only by its argument, 0 or 1.
     */
    public ExecutorBase createDecoder(GC format) {
        String mimeType = format.n;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new EventStreamDecoder(0);
                case "application/x-icy":
                    return new WJ();
                case "application/id3":
                    return new bK(null);
                case "application/x-emsg":
                    return new EventStreamDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
            }
        }
        throw new IllegalArgumentException(HashUtils.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    public boolean supportsMetadata(GC format) {
        String mimeType = format.n;
        // Putting the constant first in each equals call lets a null MIME type simply return
        // false.
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    /**
     * On API 23 and later the builder path is used, and offload flags are added from API 29. Older
     * versions use the constructor with the same attributes, format, buffer size, mode 1 and
     * session id.
     */
    public AudioTrack createAudioTrack(AudioConfig audioConfig, AudioOutputConfig audioOutputConfig, int sessionId) {
        int sdkInt = BinarySearch.sdkInt;
        boolean allowOffload = audioConfig.allowOffload;
        int sampleRate = audioConfig.sampleRate;
        int encoding = audioConfig.encoding;
        int channelCount = audioConfig.channelCount;
        if (sdkInt >= 23) {
            AudioFormat createAudioFormat = BinarySearch.createAudioFormat(channelCount, encoding, sampleRate);
            AudioAttributes platformAudioAttributes = toPlatformAudioAttributes(audioOutputConfig, allowOffload);
            AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(platformAudioAttributes).setAudioFormat(createAudioFormat).setTransferMode(1).setBufferSizeInBytes(audioConfig.bufferSize).setSessionId(sessionId);
            if (sdkInt >= 29) {
                AudioTrackHelper.setOffloadFlags(builder, audioConfig.gaplessAllowed);
            }
            return builder.build();
        }
        return new AudioTrack(toPlatformAudioAttributes(audioOutputConfig, allowOffload), BinarySearch.createAudioFormat(channelCount, encoding, sampleRate), audioConfig.bufferSize, 1, sessionId);
    }

    @Override
    public Object parseNotification(NotificationSource notificationSource) {
        // Expects the extras to be a Bundle. A missing "notification_data" entry gives null
        // instead of a payload.
        Intent intent = (Intent) ((Bundle) notificationSource.getExtras()).getParcelable("notification_data");
        if (intent != null) {
            return new NotificationPayload(intent);
        }
        return null;
    }

    public void onEvent(Ru0 tracks) {
    }

    /**
     * Only progress reaches the target; the second value is always 0 and view and metadata are
     * ignored.
     */
    public void applyTransform(float progress, float view, float metadata, TransformTarget target) {
        target.apply(progress, 0.0f);
    }
}
