package app.codegen.emit

import org.junit.Assert.assertThrows
import org.junit.Test
import runtime.Sink
import runtime.scope.Scope

/** Walks a small node tree of each dialect with an emitter: every node and emitter throws as written. */
@Suppress("UNCHECKED_CAST")
class EmitterWalkTest {
    private val scope = object : Scope<Sink> {}

    @Test
    fun nodesAcceptEmitters() {
        val root = SequenceNode()
        // children is lateinit, so reading it before assignment throws.
        assertThrows(UninitializedPropertyAccessException::class.java) { root.children }
        root.label = object : runtime.text.parser.Parser {}
        root.children = arrayOf(LiteralNode(), ChoiceNode(), IfNode())
        // Adding root visits the root itself along with its children. Each accept throws
        // NullPointerException.
        for (node in root.children + root) {
            assertThrows(NullPointerException::class.java) { node.accept(BlockEmitter(), scope) }
        }
        assertThrows(NullPointerException::class.java) { StringEmitter().emit("x", scope) }
    }

    @Test
    fun visitorsAndTransformersVisitWithEmitters() {
        val visitor = ArrayVisitorA()
        val transformer = CompositeTransformerOne()
        assertThrows(UninitializedPropertyAccessException::class.java) { visitor.target }
        assertThrows(UninitializedPropertyAccessException::class.java) { transformer.transformers }
        visitor.target = object : lang.syntax.parse.Parser {}
        // visitor is one of its own children, so it is walked as well; the transformer below does
        // the same.
        visitor.children = arrayOf(NullVisitor(), IntVisitor(), visitor)
        transformer.fallbackRule = object : core.language.syntax.Parser {}
        transformer.transformers = arrayOf(TransformerOne(), LongTransformerOne(), transformer)
        for ((nodes, emitter) in listOf(visitor.children to ArrayEmitter(), transformer.transformers to EmitterOne())) {
            for (node in nodes) {
                // The cast to Node2<Any?> lets each element take either emitter. The unchecked
                // cast is suppressed on the class.
                assertThrows(NullPointerException::class.java) { (node as Node2<Any?>).visit(emitter, scope) }
            }
        }
    }
}
