package app.core

/**
 * What the support socket hands on through its event flows: a parsed frame model, a list of chat
 * users, an error, or the raw JSON of a frame no model matched.
 */
typealias Outcome = Any
