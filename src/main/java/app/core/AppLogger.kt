package app.core

/**
 * The app's logger as the DI graph hands it to ExceptionHandler. It is built without arguments and
 * nothing is called on it yet.
 */
class AppLogger
