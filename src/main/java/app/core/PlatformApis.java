/*
 * Static helpers that each make a single direct platform call. They create a fallback notification
 * channel with a fixed ID, build audio focus requests, set a configuration's color mode, and move
 * files or set their POSIX permissions through java.nio.file.
 */
package app.core;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class PlatformApis {
    public static NotificationChannel createFallbackChannel(String displayName) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel ID is fixed, so
        // every call returns a channel with the same ID.
        return new NotificationChannel("fcm_fallback_notification_channel", displayName, 3);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder disableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(false);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void moveFile(Path source, Path target, CopyOption[] options) throws IOException {
        Files.move(source, target, options);
    }

    public static void setPosixPermissions(Path path, Set perms) throws IOException {
        Files.setPosixFilePermissions(path, perms);
    }
}
