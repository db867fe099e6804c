/*
 * Converts API media attachments into MessageMedia items: toFileItem fills one item from a single
 * attachment, and toFileItems applies it to an optional thumbnail followed by a list. Each item
 * gets its name from the first attribute, a formatted size, a source and file type resolved from
 * the MIME type, a download state, and the stripped-thumbnail bytes when present.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileItemMapper {
    public final DateFormatter fileSource;

    public final FileDownloader downloadFileManager;

    public FileItemMapper(DateFormatter fileSource, FileDownloader downloadFileManager) {
        Intrinsics.checkNotNullParameter(downloadFileManager, "downloadFileManager");
        this.fileSource = fileSource;
        this.downloadFileManager = downloadFileManager;
    }

    /**
     * Returns null for a null attachment; the name stays null when there are no attributes.
     */
    public final MessageMedia toFileItem(ApiMedia attachment, int serviceId) {
        String name = null;
        if (attachment != null) {
            java.util.List attachments = attachment.getAttributes();
            if (attachments != null) {
                ApiMedia.Attribute first = (ApiMedia.Attribute) CollectionsKt.firstOrNull(attachments);
                if (first != null) {
                    name = first.getName();
                }
            }
        }

        if (attachment == null) {
            return null;
        }

        int size = attachment.getSize();
        Long it = (long) size;
        // The size text comes from fileSource.format applied to the byte count as a Long.
        String fileSize = this.fileSource.format(it);
        String mimeType = attachment.getMimeType();
        FileSource source = FileSourceResolver.resolve(mimeType);
        FileSource lookupSource = FileSourceResolver.resolve(mimeType);

        // First known file type that accepts this source, otherwise unknown
        FileType fileType = FileType.UNKNOWN_FILE;
        // The order of FileType.types decides ties: a source listed under two types maps to the
        // earlier one.
        Iterator typeIterator = FileType.types.iterator();
        while (typeIterator.hasNext()) {
            FileType candidate = (FileType) typeIterator.next();
            if (candidate.sources.contains(lookupSource)) {
                fileType = candidate;
                break;
            }
        }

        Integer boxedSize = attachment.getSize();
        DownloadState downloadState;
        // A complete download, judged from name and size, gets ImageFileAction; anything else gets
        // DefaultFileAction.
        if (FileDownloader.isDownloadComplete(name, boxedSize)) {
            downloadState = new ImageFileAction();
        } else {
            downloadState = new DefaultFileAction();
        }

        String imageSize = null;
        // Takes the bytes of the first thumb typed ImageStrippedSize; null thumbs or no such entry
        // leave imageSize null.
        Iterable metadata = attachment.getThumbs();
        if (metadata != null) {
            Iterator iterator = metadata.iterator();
            while (iterator.hasNext()) {
                ApiMedia.Thumb entry = (ApiMedia.Thumb) iterator.next();
                if (Intrinsics.areEqual(entry.getType(), "ImageStrippedSize")) {
                    imageSize = entry.getBytes();
                    break;
                }
            }
        }

        MessageMedia fileItem = new MessageMedia(attachment.getId(), name, serviceId, size, fileSize, null, null,
                mimeType, source, fileType, downloadState, null, imageSize);
        return fileItem;
    }

    /**
     * The thumbnail item, if any, comes first, then items in their order; null attachments are
     * dropped, so a null thumbnail with items [a, null] gives a one-element list.
     */
    public final ArrayList<MessageMedia> toFileItems(ApiMedia thumbnail, ArrayList items, int serviceId) {
        ArrayList fileItems = new ArrayList<>();

        MessageMedia fileItem = toFileItem(thumbnail, serviceId);
        if (fileItem != null) {
            fileItems.add(fileItem);
        }

        if (items != null) {
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                MessageMedia item = toFileItem((ApiMedia) itemIterator.next(), serviceId);
                if (item != null) {
                    fileItems.add(item);
                }
            }
        }

        return fileItems;
    }
}
