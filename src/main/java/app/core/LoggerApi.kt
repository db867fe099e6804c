package app.core

/**
 * The log API holder of the DI (apiLoggerImp). Nothing in the app sends logs through it
 * (ApiRequestLogger has no caller), so it holds nothing.
 */
class LoggerApi
