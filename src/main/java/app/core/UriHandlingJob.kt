/*
 * Delegates the URI to uriUseCase.handleUri and returns its result.
 */
package app.core

import android.net.Uri

suspend fun UriHandler.uriHandlingJob(uri: Uri)  = uriUseCase.handleUri(uri)
