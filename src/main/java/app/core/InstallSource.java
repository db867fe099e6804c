/*
 * Two install source values: UNKNOWN and ANDROID_FIREBASE.
 */
package app.core;

public enum InstallSource {
    UNKNOWN,
    ANDROID_FIREBASE,
}
