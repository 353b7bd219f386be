/*
 * A Node<Int>, so accept needs an Emitter<Int>; Emitter is invariant, so an Emitter<Any?> is
 * rejected.
 */
package app.codegen.emit

import runtime.scope.Scope
import runtime.Sink

class IntegerNode : Node<Int> {
    override fun accept(emitter: Emitter<Int>, scope: Scope<in Sink>): Any? {
        throw NullPointerException()
    }
}
