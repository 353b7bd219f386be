/*
 * Implements Emitter for Any?; emit ignores its value and scope and always throws
 * NullPointerException.
 */
package app.codegen.emit

import core.runtime.Scope

class EmitterThree: Emitter<Any?> {
    override fun emit(value: Any?, networkMonitor: Scope): Any? {
        throw NullPointerException()
    }

}
