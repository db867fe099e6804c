package app.core

/**
 * The chat view model's source of placeholder rows, as the DI builds it; ChatFragment builds the
 * rows it shows while the history loads (PlaceholderMessage) itself.
 */
class FakeMessageLoader
