/*
 * Node2 whose visit always throws NullPointerException; its child nodes and Parser target are
 * lateinit, so reading them before assignment throws UninitializedPropertyAccessException.
 */
package app.codegen.emit

import lang.scope.Scope
import lang.syntax.parse.Parser

class ArrayVisitorA : Node2<Any?> {
override fun visit(emitter: Emitter<Any?>, scope: Scope): Any? { throw NullPointerException() }


lateinit var children: Array<Node2<*>>
lateinit var target: Parser
}
