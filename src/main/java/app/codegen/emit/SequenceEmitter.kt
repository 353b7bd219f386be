package app.codegen.emit

import lang.scope.Scope

/**
 * Emitter accepting any node; emit always throws NullPointerException instead of emitting
 * anything.
 */
class SequenceEmitter : Emitter<Any?> {
override fun emit(node: Any?, scope: Scope): Any? { throw NullPointerException() }
}
