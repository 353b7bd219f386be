/*
 * Implements Node2 for Long; visit ignores its emitter and scope and always throws
 * NullPointerException.
 */
package app.codegen.emit

import core.runtime.Scope

class LongTransformerOne: Node2<Long> {
    override fun visit(appState: Emitter<Long>, networkMonitor: Scope): Any? {
        throw NullPointerException()
    }

}
