/*
 * Holds two lookup tables that turn enum positions into consecutive case numbers, one for
 * MediaFileState and one for UserAccessState. Each table is sized to its enum's constant count and
 * is filled when the class loads.
 */
package app.core;

public abstract class MediaEventSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Index k is set to k + 1, so positions 0 to 5 map to cases 1 to 6, and any slot not
        // written stays 0. Each write sits in its own try, so a NoSuchFieldError skips only that
        // entry.
        int[] iArr = new int[MediaFileState.values().length];
        try {
            MediaFileState state = MediaFileState.LOAD_MEDIA;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediaFileState state = MediaFileState.LOAD_MEDIA;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediaFileState state = MediaFileState.LOAD_MEDIA;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediaFileState state = MediaFileState.LOAD_MEDIA;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediaFileState state = MediaFileState.LOAD_MEDIA;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediaFileState state = MediaFileState.LOAD_MEDIA;
            iArr[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Same scheme for two positions, mapping 0 and 1 to cases 1 and 2.
        int[] iArr2 = new int[UserAccessState.values().length];
        try {
            UserAccessState accessState = UserAccessState.USER_BANNED;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            UserAccessState accessState = UserAccessState.USER_BANNED;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
