package app.codegen.emit

import lang.scope.Scope

class IntVisitor : Node2<Int> {
override fun visit(emitter: Emitter, scope: Scope): Any? { throw NullPointerException() }
}
