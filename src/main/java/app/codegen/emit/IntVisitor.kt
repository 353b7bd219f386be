/*
 * Node2 typed to Int, taking an Emitter of Int, yet visit returns Any? and always throws
 * NullPointerException.
 */
package app.codegen.emit

import lang.scope.Scope

class IntVisitor : Node2<Int> {
override fun visit(emitter: Emitter<Int>, scope: Scope): Any? { throw NullPointerException() }
}
