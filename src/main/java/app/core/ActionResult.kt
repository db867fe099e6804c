package app.core

import java.io.File

/** Outcome of taking the picked document photo: Success carries the file. */
sealed class ActionResult {
    data class Success(val file: File) : ActionResult()
}
