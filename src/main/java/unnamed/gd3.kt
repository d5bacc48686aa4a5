package unnamed

/**
 * A restricted suspend lambda (the block of a sequence builder) under its shrunk member names: f
 * is its invoke (xe1), q builds a fresh frame for one call, t runs one step.
 */
abstract class gd3(completion: Continuation?) : q14(2, completion), xe1
