package app.core

/** A value TransformingCollector passes on mapped by its ValueMapper. */
interface MappableValue {
    fun mapWith(mapper: ValueMapper): Any?
}
