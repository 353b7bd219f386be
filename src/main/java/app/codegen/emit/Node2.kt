package app.codegen.emit

import lang.scope.Scope

/**
 * A node that is visited with an emitter of its value type.
 */
interface Node2<T> {
    /**
     * Unlike Node, this takes lang.scope's Scope and has no type parameter on it.
     */
    fun visit(emitter: Emitter<T>, scope: Scope): Any?
}
