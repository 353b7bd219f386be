/*
 * Untyped Emitter whose emit always throws NullPointerException, so no call yields a value.
 */
package app.codegen.emit

import lang.scope.Scope

class ChainedEmitter : Emitter<Any?> {
override fun emit(node: Any?, scope: Scope): Any? { throw NullPointerException() }
}
