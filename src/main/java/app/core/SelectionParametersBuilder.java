/*
 * Collects video, audio and text track-selection settings as mutable fields. They start from fixed
 * defaults, from Lp0 parameters via copyFrom, or all at Java defaults via the int constructor. The
 * builder owns its own overrides map of Ip0 values and its disabledTrackTypes set.
 */
package app.core;

import app.core.Ip0;
import app.core.Jp0;
import app.core.Lp0;
import app.core.Ts0;
import app.core.Va0;
import app.core.wK;
import app.core.xK;
import app.core.zK;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class SelectionParametersBuilder {
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    public int viewportWidth;
    public int viewportHeight;
    public boolean viewportOrientationMayChange;
    public boolean adaptiveEnabled;
    public Va0 videoMimeTypes;
    public Va0 videoLanguages;
    public Va0 audioLanguages;
    public int maxAudioChannelCount;
    public int maxAudioBitrate;
    public Va0 audioMimeTypes;
    public Jp0 offloadPreferences;
    public Va0 textLanguages;
    public boolean defaultTextLanguages;
    public int textRoleFlags;
    public HashMap overrides;
    public HashSet disabledTrackTypes;

    public SelectionParametersBuilder() {
        // Every numeric limit starts at Integer.MAX_VALUE, and every language and MIME list starts
        // at the shared empty Va0.f.
        maxVideoWidth = Integer.MAX_VALUE;
        maxVideoHeight = Integer.MAX_VALUE;
        maxVideoFrameRate = Integer.MAX_VALUE;
        maxVideoBitrate = Integer.MAX_VALUE;
        viewportWidth = Integer.MAX_VALUE;
        viewportHeight = Integer.MAX_VALUE;
        viewportOrientationMayChange = true;
        adaptiveEnabled = true;
        xK emptyIterator = zK.c;
        Va0 empty = Va0.f;
        videoMimeTypes = empty;
        videoLanguages = empty;
        audioLanguages = empty;
        maxAudioChannelCount = Integer.MAX_VALUE;
        maxAudioBitrate = Integer.MAX_VALUE;
        audioMimeTypes = empty;
        offloadPreferences = Jp0.a_4;
        textLanguages = empty;
        defaultTextLanguages = true;
        textRoleFlags = 0;
        overrides = new HashMap<>();
        disabledTrackTypes = new HashSet<>();
    }

    public void clearOverridesOfType(int trackType) {
        // Removal goes through the iterator so the map can be edited while it is walked. Entries
        // are matched on the track type at value.a_4.c, and the keys are never consulted.
        Iterator iterator = overrides.values().iterator();
        while (iterator.hasNext()) {
            if (((Ip0) iterator.next()).a_4.c == trackType) {
                iterator.remove();
            }
        }
    }

    public final void copyFrom(Lp0 parameters) {
        maxVideoWidth = parameters.a_4;
        maxVideoHeight = parameters.b;
        maxVideoFrameRate = parameters.c;
        maxVideoBitrate = parameters.d;
        viewportWidth = parameters.e;
        viewportHeight = parameters.f;
        viewportOrientationMayChange = parameters.g;
        adaptiveEnabled = parameters.h;
        videoMimeTypes = parameters.i;
        videoLanguages = parameters.j;
        audioLanguages = parameters.k;
        maxAudioChannelCount = parameters.l;
        maxAudioBitrate = parameters.m;
        audioMimeTypes = parameters.n;
        offloadPreferences = parameters.o;
        textLanguages = parameters.p;
        defaultTextLanguages = parameters.q;
        textRoleFlags = parameters.r;
        // Both collections are copied into new HashSet and HashMap instances, so later edits
        // through this builder leave the source's t and s untouched. The other fields are assigned
        // by reference.
        disabledTrackTypes = new HashSet<>(parameters.t);
        overrides = new HashMap<>(parameters.s);
    }

    public SelectionParametersBuilder setTextLanguages(String... languages) {
        wK builder = zK.k();
        for (String language : languages) {
            // getClass throws NullPointerException on a null entry before that entry is added.
            language.getClass();
            builder.a(Ts0.F(language));
        }
        textLanguages = builder.h();
        // Cleared even when no languages are passed; in that case textLanguages becomes the result
        // of an empty builder.
        defaultTextLanguages = false;
        return this;
    }

    // Leaves every field at its Java default value.
    public SelectionParametersBuilder(int unused) {}
}
