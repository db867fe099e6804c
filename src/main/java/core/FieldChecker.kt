package core

import app.core.ContextDataSource

/** The theme screen's reader of the stored day/night choice; kind 7 in the DI graph. */
class FieldChecker(
    val source: ContextDataSource,
    val kind: Int,
)
