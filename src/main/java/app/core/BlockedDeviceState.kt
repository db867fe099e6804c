package app.core

/** The answer of the device check on the blocked-device screen. */
sealed class BlockedDeviceState {
    /** The server still refuses this device. */
    data object BlockedState : BlockedDeviceState()

    /** The device is allowed again. */
    data object SuccessState : BlockedDeviceState()

    /** No answer could be had (a failed call, an unknown status). */
    data object UnknownState : BlockedDeviceState()
}
