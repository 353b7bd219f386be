package app.codegen.emit

import runtime.scope.Scope
import runtime.Sink

/**
 * Base interface for all emitters.
 */
interface Emitter<T> {
    /**
     * The scope is contravariant in Sink, so a Scope typed to any supertype of Sink is accepted
     * here.
     */
    fun emit(value: T, scope: Scope<in Sink>): Any?
}
