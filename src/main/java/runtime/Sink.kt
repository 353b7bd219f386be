package runtime

/**
 * What a scope writes the emitted output to.
 */
interface Sink
