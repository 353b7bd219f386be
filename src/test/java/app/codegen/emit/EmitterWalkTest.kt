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
        assertThrows(UninitializedPropertyAccessException::class.java) { root.children }
        root.label = object : runtime.text.parser.Parser {}
        root.children = arrayOf(LiteralNode(), ChoiceNode(), IfNode())
        for (node in root.children + root) {
            assertThrows(NullPointerException::class.java) { node.accept(BlockEmitter(), scope) }
        }
        assertThrows(NullPointerException::class.java) { StringEmitter().emit("x", scope) }
    }

    @Test
    fun visitorsVisitWithEmitters() {
        val root = ArrayVisitorA()
        assertThrows(UninitializedPropertyAccessException::class.java) { root.target }
        root.target = object : lang.syntax.parse.Parser {}
        root.children = arrayOf(NullVisitor(), IntVisitor(), root)
        for (node in root.children) {
            assertThrows(NullPointerException::class.java) { (node as Node2<Any?>).visit(ArrayEmitter(), scope) }
        }
    }

    @Test
    fun transformersVisitWithEmitters() {
        val root = CompositeTransformerOne()
        assertThrows(UninitializedPropertyAccessException::class.java) { root.transformers }
        root.fallbackRule = object : core.language.syntax.Parser {}
        root.transformers = arrayOf(TransformerOne(), LongTransformerOne(), root)
        for (node in root.transformers) {
            assertThrows(NullPointerException::class.java) { (node as Node2<Any?>).visit(EmitterOne(), scope) }
        }
    }
}
