package app.core;

/**
 * Where the download of a chat file stands, as kept in MessageMedia.downloadFileState and shown by
 * the media views: in progress (ProgressState), waiting (PendingState), failed (FailureState),
 * done (CoordinatorScrollBehavior, ImageFileAction for a downloaded picture) or not started
 * (DefaultFileAction). The states carry their own data; this base only groups them.
 */
public abstract class DownloadState {
}
