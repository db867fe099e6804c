package app.core

import java.io.File

/** Outcome of taking the picked document photo: Success carries the file, Error the reason. */
sealed class ActionResult {
    data class Success(val file: File) : ActionResult()

    /** The photo can't be taken; message says why. */
    data class Error(val message: String) : ActionResult()
}
