/*
 * Each emit call hands the fixed payload to the owner's mutableEvents and may suspend there.
 */
package app.core

class SharedFlowEmitter(private val owner: ImageUploadViewModel, private val payload: nK) {
    suspend fun emit() {
        owner.mutableEvents.emit(payload)
    }
}
