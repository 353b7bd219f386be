package app.codegen.emit

import runtime.scope.Scope
import runtime.Sink

/**
 * A node that hands itself to an emitter of its value type.
 */
interface Node<T> {
    /**
     * Returns whatever the emitter gives back; the scope may be any Scope that accepts a Sink.
     */
    fun accept(emitter: Emitter<T>, scope: Scope<in Sink>): Any?
}
