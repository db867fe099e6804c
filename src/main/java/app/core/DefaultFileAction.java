package app.core;

/** The download state of a chat file not downloaded yet: a tap starts the download. */
public final class DefaultFileAction extends DownloadState {
}
