/*
 * Collects headers as a flat list of alternating names and values, then turns them into a
 * HeaderList. Every add path ends in addInternal, which trims the value before storing it.
 * addChecked hands both name and value to DownloadState for validation, while addNameChecked only
 * checks the name's characters. removeAll deletes every pair whose name matches without regard to
 * case.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;


public final class HeadersBuilder {
    /**
     * Even indices hold names and each odd index holds the value for the name before it; the
     * initial capacity of 20 fits ten pairs.
     */
    public final ArrayList headers = new ArrayList(20);

    public final void addInternal(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.headers.add(name);
        this.headers.add(StringUtils2.trim(value).toString());
    }

    public final void addChecked(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        DownloadState.checkName(name);
        DownloadState.checkValue(value, name);
        addInternal(name, value);
    }

    public final void addNameChecked(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty name is rejected before the character loop runs.
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // Only visible ASCII characters are allowed in a header name.
            if ('!' > charAt || charAt >= '\u007f') {
                // For example, a space at index 3 gives the message "Unexpected char 0x20 at 3 in
                // header name: ...".
                String message = FormatUtils.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, name);
                throw new IllegalArgumentException(message);
            }
        }
        addInternal(name, value);
    }

    public final HeaderList build() {
        // toArray fills a new array, so adds made after build do not reach a HeaderList that was
        // already built.
        return new HeaderList((String[]) this.headers.toArray(new String[0]));
    }

    public final void removeAll(String name) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.headers;
            if (i >= arrayList.size()) {
                return;
            }
            // i is always even here, so i2 * 2 equals i and always points at a name.
            int i2 = i / 2;
            if (name.equalsIgnoreCase((String) arrayList.get(i2 * 2))) {
                arrayList.remove(i2 * 2);
                arrayList.remove(i2 * 2);
                // After a pair is removed, the next pair slides into slot i, so i steps back by 2
                // to cancel the increment and check that slot again.
                i -= 2;
            }
            i += 2;
        }
    }
}
