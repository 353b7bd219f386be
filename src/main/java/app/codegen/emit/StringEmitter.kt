/*
 * An Emitter<Any?>, so emit is not limited to String values at compile time.
 */
package app.codegen.emit

import runtime.scope.Scope
import runtime.Sink

class StringEmitter : Emitter<Any?> {
    override fun emit(value: Any?, scope: Scope<in Sink>): Any? {
        throw NullPointerException()
    }
}
