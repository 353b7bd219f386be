/*
 * A node that holds a Parser label and an array of child nodes, and accepts an Emitter<Any?> with
 * a Scope of Sink.
 */
package app.codegen.emit

import runtime.scope.Scope
import runtime.text.parser.Parser
import runtime.Sink

class ChoiceNode : Node<Any?> {
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var label: Parser
    /**
     * Lateinit as well, and the same unset-read rule holds independently of label.
     */
    lateinit var children: Array<Node<Any?>>
    override fun accept(emitter: Emitter<Any?>, scope: Scope<in Sink>): Any? {
        throw NullPointerException()
    }
}
