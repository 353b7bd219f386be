package app.core.text.util.rope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RopeBuilderTest {
    /**
     * 80 chars, long enough that joins with it are linked as nodes instead of copied.
     */
    private static final String LONG = "0123456789".repeat(8);

    private static String text(RopeBuilder b, Object result) {
        // bufferOffset and readLength are set by the last builder call, so read the result before
        // making another call.
        return RopeBuilder.rangeToString(result, b.bufferOffset, b.readLength);
    }

    @Test
    public void ropeIsBuiltSplitAndJoined() {
        RopeBuilder b = new RopeBuilder(RopeBuilder.getDefaultBlockSize());
        // Inserts "XY" at offset 2 of "abcd".
        assertEquals("abXYcd", text(b, b.concatSegments(2, "abcd", 0, 4, "XY", 0, 2)));
        // Removes 1 char at offset 1: "abcd" becomes "acd".
        assertEquals("acd", text(b, b.splice(1, 1, "abcd", 0, 4)));

        // long results are linked as nodes instead of copied
        Object joined = b.concatSegments(40, LONG, 0, 80, "XY", 0, 2);
        assertTrue(joined instanceof RopeBuilder.RopeNode);
        String expected = LONG.substring(0, 40) + "XY" + LONG.substring(40);
        assertEquals(expected, text(b, joined));
        // 82 = 80 + 2, the whole joined length. Chars 5 and 6 are removed.
        Object cut = b.splice(5, 2, joined, 0, 82);
        assertEquals(expected.substring(0, 5) + expected.substring(7), text(b, cut));
        // Cuts at the very start and the very end of the text.
        assertEquals(LONG.substring(10), text(b, b.splice(0, 10, LONG, 0, 80)));
        assertEquals(LONG.substring(0, 70), text(b, b.splice(70, 10, LONG, 0, 80)));
    }

    @Test
    public void flattenSpillsIntoANewBlockWhenTheBufferIsFull() {
        // A block of 8 holds the first five chars but not five more.
        RopeBuilder b = new RopeBuilder(8);
        Object first = b.flatten("abcde", 0, 5);
        assertEquals("abcde", text(b, first));
        // first's offset and length are passed before this call overwrites them.
        Object both = b.flattenWith("fghij", 0, 5, first, b.bufferOffset, b.readLength);
        assertTrue(both instanceof RopeBuilder.RopeNode);
        assertEquals("abcdefghij", text(b, both));
    }

    @Test
    public void trimAndWhitespaceWalkNodesToo() {
        RopeBuilder b = RopeBuilder.getCachedBuilder();
        assertSame(b, RopeBuilder.getCachedBuilder());
        // The left source is " \t ab" and the right is "c \n", 8 chars in all; trimming both ends
        // leaves "abc".
        RopeBuilder.RopeNode node = new RopeBuilder.RopeNode(" \t ab", 0, 5, "c \n".toCharArray(), 0);
        assertEquals("abc", text(b, b.trimEnd(b.trimStart(node, 0, 8), b.bufferOffset, b.readLength)));
        // Text that is all whitespace trims to null, not to "".
        assertNull(b.trimStart(" \r\n", 0, 3));
        assertTrue(b.isWhitespaceRange(new RopeBuilder.RopeNode("  ", 0, 2, "\t", 0), 0, 3));
        assertTrue(!b.isWhitespaceRange(node, 0, 8));
        // A non-breaking space does not count as whitespace.
        assertTrue(!RopeBuilder.isWhitespace('\u00a0'));
    }

    @Test
    public void trimsOfASplicedNodeSkipTheDeletedChars() {
        RopeBuilder b = new RopeBuilder(1024);
        String spaces = " ".repeat(70);
        // "12 " is cut out of the node's left source, so only "xy" and the spaces remain
        Object cut = b.splice(2, 3, new RopeBuilder.RopeNode("xy12 " + spaces, 0, 75, "Z", 0), 0, 75);
        assertEquals("xy", text(b, b.trimEnd(cut, b.bufferOffset, b.readLength)));
        cut = b.splice(2, 3, new RopeBuilder.RopeNode("  12x" + spaces, 0, 75, "Z", 0), 0, 75);
        assertNull(b.trimStart(cut, b.bufferOffset, b.readLength));
        // the same with the cut in the node's right source
        cut = b.splice(2, 2, new RopeBuilder.RopeNode("ab", 0, 2, "1 " + spaces, 0), 0, 74);
        // "ab" + "1 " + 70 spaces is 74 chars; cutting 2 at offset 2 removes "1 ".
        assertEquals("ab", text(b, b.trimEnd(cut, b.bufferOffset, b.readLength)));
    }
}
