/*
 * Implements Node2 for Any? with lateinit transformers and a Lexer fallbackRule that visit never
 * reads, since visit always throws NullPointerException.
 */
package app.codegen.emit

import core.runtime.Scope
import core.language.syntax.Lexer

class CompositeTransformerTwo: Node2<Any?> {
    lateinit var transformers: Array<Node2<*>>
    lateinit var fallbackRule: Lexer

    override fun visit(appState: Emitter<Any?>, networkMonitor: Scope): Any? {
        throw NullPointerException()
    }

}
