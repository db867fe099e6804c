package app.core

/** What TransformingCollector hands each MappableValue to map itself with. */
interface ValueMapper
