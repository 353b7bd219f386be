/*
 * A Node<Any?> whose accept pairs an Emitter<Any?> with a Scope of Sink or supertypes.
 */
package app.codegen.emit

import runtime.scope.Scope
import runtime.Sink

class IfNode : Node<Any?> {
    override fun accept(emitter: Emitter<Any?>, scope: Scope<in Sink>): Any? {
        throw NullPointerException()
    }
}
