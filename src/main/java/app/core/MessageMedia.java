/*
 * Describes one media attachment of a message: identifiers, size, a display name or download link
 * with an expiry time, MIME data, source and type, download state, and an optional temp path and
 * bytes. Only link and downloadFileState are mutable, and copy builds a new instance that can
 * replace link, expiry and download state. resolveName and shortName derive display names from the
 * name or link, and isLinkValid compares the expiry with the clock. equals, hashCode and toString
 * cover all thirteen fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMedia {
    public final int idMessage;
    public final Integer expiryIn;
    public final String id;
    public final int size;
    /**
     * Mutable, unlike most fields; because equals and hashCode read it, reassigning it changes the
     * object's hash.
     */
    public String link;
    public final String sizeText;
    public final String name;
    public final String mimeType;
    public final FileSource fileMime;
    public final FileType fileType;
    /**
     * Also mutable; copy demands a non-null value here even though the constructor accepts null.
     */
    public DownloadState downloadFileState;
    public final String tempFilePath;
    public final String bytes;

    public MessageMedia(
            String id,
            String name,
            int i,
            int i2,
            String sizeText,
            String link,
            Integer num,
            String mimeType,
            FileSource fileSource,
            FileType fileType,
            DownloadState downloadFileState,
            String str,
            String bytes) {
        // Only these four of the thirteen arguments are checked for null; name, link, expiry,
        // source, download state, temp path and bytes may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sizeText, "sizeText");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.id = id;
        this.name = name;
        this.idMessage = i;
        this.size = i2;
        this.sizeText = sizeText;
        this.link = link;
        this.expiryIn = num;
        this.mimeType = mimeType;
        this.fileMime = fileSource;
        this.fileType = fileType;
        this.downloadFileState = downloadFileState;
        this.tempFilePath = str;
        this.bytes = bytes;
    }

    // Copies the media; bit 0x20 keeps the link, 0x40 the expiry, 0x400 the download state.
    public static MessageMedia copy(MessageMedia messageMedia, String str, Integer num, DownloadState downloadState, int i) {
        String str2 = messageMedia.id;
        String str3 = messageMedia.name;
        int i2 = messageMedia.idMessage;
        int i3 = messageMedia.size;
        String str4 = messageMedia.sizeText;
        String str5 = (i & 32) != 0 ? messageMedia.link : str;
        Integer num2 = (i & 64) != 0 ? messageMedia.expiryIn : num;
        String str6 = messageMedia.mimeType;
        FileSource fileSource = messageMedia.fileMime;
        FileType fileType = messageMedia.fileType;
        // Example: flags 96 (0x20|0x40) keep the source's link and expiry but take downloadState
        // from the argument. Fields other than these three are always copied from the source.
        if ((i & 1024) != 0) {
            downloadState = messageMedia.downloadFileState;
        }
        DownloadState downloadState2 = downloadState;
        String str7 = messageMedia.tempFilePath;
        String str8 = messageMedia.bytes;
        Intrinsics.checkNotNullParameter(str2, "id");
        Intrinsics.checkNotNullParameter(str4, "sizeText");
        Intrinsics.checkNotNullParameter(str6, "mimeType");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // The resolved state must be non-null: a null argument without bit 0x400, or a source
        // whose state is null when the bit is set, fails here.
        Intrinsics.checkNotNullParameter(downloadState2, "downloadFileState");
        return new MessageMedia(str2, str3, i2, i3, str4, str5, num2, str6, fileSource, fileType, downloadState2, str7, str8);
    }

    // The name, or else the last path segment of the link.
    public final String resolveName() {
        String resolved;
        String str = this.name;
        if (str == null) {
            String str2 = this.link;
            resolved = str2 != null ? StringUtils2.substringAfterLast(str2, "/") : null;
        } else {
            resolved = str;
        }
        return resolved;
    }

    // The name shortened to 20 characters plus its extension when its base is longer than that.
    public final String shortName() {
        String baseName = resolveName();
        if (baseName != null) {
            // Cuts the name at its last dot, so the length test below measures the base name
            // without its extension; a name without a dot is measured whole.
            int dotIndex = StringUtils2.lastIndexOf(6, baseName, ".");
            if (dotIndex != -1) {
                baseName = baseName.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(baseName, "substring(...)");
            }
        }
        // Example: quarterly_financial_report.pdf has a 26-character base, so the result is built
        // from its first 20 characters, quarterly_financial_, then ..., then the text after the
        // last dot, pdf, with no dot placed before the extension. A null name counts as length 0
        // and falls through to return null.
        if ((baseName != null ? baseName.length() : 0) > 20) {
            String fullName = resolveName();
            String prefix;
            if (fullName != null) {
                // This cannot overrun: the full name is at least as long as its base, which
                // exceeds 20 characters here.
                prefix = fullName.substring(0, 20);
                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            } else {
                prefix = null;
            }
            return StringUtils.concat(prefix, "...", fullName != null ? StringUtils2.substringAfterLast(fullName, ".") : null);
        }
        // Names whose base is 20 characters or fewer are returned whole, so the result may still
        // exceed 20 characters once the extension is counted.
        return resolveName();
    }

    // Whether a link exists and its expiry (in seconds) lies in the future.
    public final boolean isLinkValid() {
        String str = this.link;
        if (str != null) {
            Integer num = this.expiryIn;
            // expiryIn holds epoch seconds; multiplying by 1000L widens to long before scaling, so
            // large second counts do not overflow int. A missing link or a missing expiry both
            // count as invalid.
            if (num != null && System.currentTimeMillis() < num.intValue() * 1000L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageMedia)) {
            return false;
        }
        MessageMedia other = (MessageMedia) obj;
        // fileMime and fileType are compared by reference and the rest with null-aware checks. The
        // field set matches hashCode, so equal objects always have equal hashes.
        return Intrinsics.areEqual(this.id, other.id)
                && Intrinsics.areEqual(this.name, other.name)
                && this.idMessage == other.idMessage
                && this.size == other.size
                && Intrinsics.areEqual(this.sizeText, other.sizeText)
                && Intrinsics.areEqual(this.link, other.link)
                && Intrinsics.areEqual(this.expiryIn, other.expiryIn)
                && Intrinsics.areEqual(this.mimeType, other.mimeType)
                && this.fileMime == other.fileMime
                && this.fileType == other.fileType
                && Intrinsics.areEqual(this.downloadFileState, other.downloadFileState)
                && Intrinsics.areEqual(this.tempFilePath, other.tempFilePath)
                && Intrinsics.areEqual(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running hash multiplied by 31, over the same fields and in the
        // same order that equals compares them.
        int hash = this.id.hashCode() * 31;
        String str = this.name;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = HashUtils.hashInt(this.idMessage, hash, 31);
        hash = HashUtils.hashString(HashUtils.hashInt(this.size, hash, 31), 31, this.sizeText);
        String str2 = this.link;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.expiryIn;
        hash = HashUtils.hashString((hash + (num == null ? 0 : num.hashCode())) * 31, 31, this.mimeType);
        // fileMime and downloadFileState may be null and then contribute 0, like the other
        // nullable fields.
        hash = ((this.fileMime == null ? 0 : this.fileMime.hashCode()) + hash) * 31;
        hash = (this.fileType.hashCode() + hash) * 31;
        hash = ((this.downloadFileState == null ? 0 : this.downloadFileState.hashCode()) + hash) * 31;
        String str3 = this.tempFilePath;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.bytes;
        return hash + (str4 == null ? 0 : str4.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all thirteen fields as name=value pairs, in the order that equals compares them.
        return StringUtils.appendAndBuild(new StringBuilder("MessageMedia(id=").append(this.id).append(", name=").append(this.name)
                .append(", idMessage=").append(this.idMessage).append(", size=").append(this.size)
                .append(", sizeText=").append(this.sizeText).append(", link=").append(this.link)
                .append(", expiryIn=").append(this.expiryIn).append(", mimeType=").append(this.mimeType)
                .append(", fileMime=").append(this.fileMime).append(", fileType=").append(this.fileType)
                .append(", downloadFileState=").append(this.downloadFileState).append(", tempFilePath=")
                .append(this.tempFilePath).append(", bytes="), this.bytes, ")");
    }
}
