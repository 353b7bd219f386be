package app.script.engine.parse.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class Node2Test {

    @Test
    public void factoriesBuildLinkedTypedNodes() {
        Node2 last = Node2.newIntNode(7);
        Node2 list = Node2.newIntNodeWithNext(3, last);
        assertSame(last, list.next);
        // An int node with a next link has type 15, while a plain int node has type 5, as the
        // error message below shows.
        assertEquals(15, list.type);
        assertEquals(3, list.getValue());

        Node2.RangeNode range = Node2.newRangeNode(null, last, 2, 5);
        assertEquals(2, range.getValue());
        assertEquals(5, range.getEnd());
        assertSame(last, range.getChild());
        // An open range reports -1 as its end.
        assertEquals(-1, Node2.newOpenRangeNode(4).getEnd());

        assertEquals("s", Node2.newRefNode(Node2.newStringNode("s")).asStringNode().getText());
        // true and false get distinct node types, 10 and 9.
        assertEquals(10, Node2.newBooleanNode(true).type);
        assertEquals(9, Node2.newBooleanNode(false).type);

        // The vector starts empty whatever number it is built with; size counts added items, and a
        // plain node's size is 0.
        Node2.ButtonStyle vector = Node2.newVectorNode(4);
        vector.addItem(last);
        assertEquals(1, vector.size());
        assertSame(last, vector.getItem(0));
        assertEquals(0, last.size());
    }

    @Test
    public void readingANodeAsTheWrongKindFails() {
        try {
            Node2.newIntNode(7).getText();
            fail();
        } catch (RuntimeException e) {
            // Reading text from a node that isn't a string throws with its type in the message.
            assertEquals("Internal Error: type=5", e.getMessage());
        }
        try {
            // Unwrapping a reference to a node that isn't a string fails with ClassCastException.
            Node2.newRefNode(new SignedRequestBuilder() { }).asStringNode();
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
