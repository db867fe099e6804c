package common

/**
 * The device check's answer kept at log-in (CheckFingerPrint Status): 1 the device may work, 2 it
 * is blocked; anything else is unknown.
 */
enum class DeviceStatus(val code: Int) {
    UNKNOWN(0),
    ALLOWED(1),
    BLOCKED(2);

    companion object {
        val byCode: Map<Int, DeviceStatus> = entries.associateBy { it.code }
    }
}
