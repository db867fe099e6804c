package core

/** A plain value the DI builds with a number telling its users apart (the chat's ContextHelper gets 4). */
class ConfigFactory(val kind: Int)
