/*
 * Implements Node2 for Any?; visit ignores its emitter and scope and always throws
 * NullPointerException.
 */
package app.codegen.emit

import core.runtime.Scope

class TransformerSeven: Node2<Any?> {
    override fun visit(appState: Emitter<Any?>, networkMonitor: Scope): Any? {
        throw NullPointerException()
    }

}
