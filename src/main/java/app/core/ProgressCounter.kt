package app.core

/** A count a loop and its steps share (the bytes of the last read). */
class ProgressCounter {
    var value: Int = 0
}
