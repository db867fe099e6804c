package app.core;

/** The download state of a chat file already on the device in full: it opens without a download. */
public final class ImageFileAction extends DownloadState {
}
