package app.codegen.emit

import lang.scope.Scope

/**
 * Node2 over untyped values whose visit throws NullPointerException for every input given.
 */
class LoopVisitor : Node2<Any?> {
override fun visit(emitter: Emitter<Any?>, scope: Scope): Any? { throw NullPointerException() }
}
