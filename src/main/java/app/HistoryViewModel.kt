package app

/**
 * The history screen's view model is the one the DI builds for it (SwitchingProvider case 10).
 */
typealias HistoryViewModel = app.core.MediaViewModel
