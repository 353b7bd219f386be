package app.path.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.itextpdf.awt.geom.AffineTransform;
import com.itextpdf.awt.geom.IllegalPathStateException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FloatPathTest {

    /** Segment types and their coordinates, as the iterator hands them out. */
    private static List<String> segments(SegmentIterator it) {
        List<String> out = new ArrayList<>();
        float[] c = new float[6];
        for (; !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            StringBuilder s = new StringBuilder().append(type);
            for (int i = 0; i < FloatPath.pointCounts[type]; i++) {
                s.append(' ').append((int) c[i]);
            }
            out.add(s.toString());
        }
        return out;
    }

    @Test
    public void pathIsBuiltAndIteratedThroughATransform() {
        FloatPath path = new FloatPath();
        // A move right after a move replaces it, and a second close adds nothing, so the expected
        // string has one move at 0 0 and a single close.
        path.moveTo(9, 9);
        path.moveTo(0, 0);
        path.lineTo(1, 0);
        path.quadTo(2, 0, 2, 1);
        path.curveTo(2, 2, 1, 2, 0, 2);
        path.closePath();
        path.closePath();
        assertEquals("[0 0 0, 1 1 0, 2 2 0 2 1, 3 2 2 1 2 0 2, 4]", segments(path.getPathIterator(null)).toString());

        // The translated result is a separate path: the source still iterates with its own
        // coordinates, and iterating the source through the same translation gives the same
        // segments.
        SignedRequestBuilder moved = path.createTransformed(AffineTransform.getTranslateInstance(10, 0));
        assertEquals("[0 10 0, 1 11 0, 2 12 0 12 1, 3 12 2 11 2 10 2, 4]",
                segments(moved.getPathIterator(null)).toString());
        assertEquals("[0 0 0, 1 1 0, 2 2 0 2 1, 3 2 2 1 2 0 2, 4]", segments(path.getPathIterator(null)).toString());
        assertEquals(segments(moved.getPathIterator(null)),
                segments(path.getPathIterator(AffineTransform.getTranslateInstance(10, 0))));
    }

    @Test
    public void appendedPathJoinsOnlyItsLeadingMove() {
        FloatPath a = new FloatPath();
        a.moveTo(0, 0);
        a.lineTo(1, 1);
        FloatPath b = new FloatPath();
        b.moveTo(1, 1);
        b.lineTo(2, 2);
        b.moveTo(3, 3);
        // With connect set, a leading move onto the current point is dropped and later moves stay
        // moves.
        a.appendPath(b.getPathIterator(null), true);
        // the leading move lands on the current point, so it is dropped; the later move stays
        assertEquals("[0 0 0, 1 1 1, 1 2 2, 0 3 3]", segments(a.getPathIterator(null)).toString());

        FloatPath c = new FloatPath();
        c.moveTo(0, 0);
        c.closePath();
        // After a close, b's leading move is not dropped: it becomes a line to 1 1, while the
        // later move to 3 3 stays a move.
        c.appendPath(b.getPathIterator(null), true);
        assertEquals("[0 0 0, 4, 1 1 1, 1 2 2, 0 3 3]", segments(c.getPathIterator(null)).toString());
    }

    @Test
    public void storageGrowsAndRulesAreChecked() {
        // Winding rule 0 with room for one segment. Thirteen segments force both arrays to grow,
        // and the twelfth line's point lands at coords 24 and 25 (two floats per point).
        FloatPath path = new FloatPath(0, 1);
        path.moveTo(0, 0);
        for (int i = 1; i <= 12; i++) {
            path.lineTo(i, i);
        }
        assertEquals(13, path.typeCount);
        assertEquals(26, path.coordCount);
        assertArrayEquals(new float[] {12, 12}, new float[] {path.coords[24], path.coords[25]}, 0f);
        assertEquals(0, path.getPathIterator(null).getWindingRule());

        // Each must throw: a line or a close before any move, and a winding rule of 2.
        for (Runnable bad : new Runnable[] {
                () -> new FloatPath().lineTo(1, 1),
                () -> new FloatPath().closePath(),
                () -> new FloatPath(2)}) {
            try {
                bad.run();
                // AssertionError is not caught below, so a call that returns fails the test.
                throw new AssertionError();
            } catch (IllegalPathStateException | IllegalArgumentException expected) {
            }
        }
    }
}
