package app.core

/**
 * Receives each translation of the day/night mode's name and shows it on the profile.
 */
class TranslateTitleUpdater(
    private val owner: TranslateOwner,
) : suspend (String) -> Unit {

    override suspend fun invoke(text: String) {
        owner.showModeName(text)
    }
}
