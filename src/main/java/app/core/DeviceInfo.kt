package app.core

/**
 * The device the app runs on, as the DI graph builds it (one per client factory). The factory
 * keeps it; the device headers come from DeviceHashProvider.
 */
class DeviceInfo
