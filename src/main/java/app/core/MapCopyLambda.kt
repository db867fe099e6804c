/*
 * Runs the edit block on a PreferenceMap backed by a LinkedHashMap copy of state, and returns that
 * copy.
 */
package app.core

class MapCopyLambda(
    private val block: suspend PreferenceMap.() -> Unit
) : suspend (PreferenceMap) -> PreferenceMap {

    override suspend fun invoke(state: PreferenceMap): PreferenceMap {
        val copy = PreferenceMap(LinkedHashMap(state.asMap()), false)
        block(copy)
        return copy
    }
}
