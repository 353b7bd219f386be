/*
 * Stores a path as two parallel growable arrays, one byte per segment type and the flat x,y
 * coordinates those segments carry, filled by moveTo, lineTo, quadTo, curveTo and closePath. Every
 * append goes through ensureCapacity, which grows both arrays and rejects drawing segments on an
 * empty path. appendPath copies another path in through those same methods, and the inner iterator
 * reads the arrays back out, optionally through an affine transform. clone deep-copies both
 * arrays, which lets createTransformed transform a copy in place.
 */
package app.path.model;

import com.itextpdf.awt.geom.AffineTransform;
import com.itextpdf.awt.geom.IllegalPathStateException;
import com.itextpdf.awt.geom.misc.Messages;

import java.util.NoSuchElementException;

public final class FloatPath implements SignedRequestBuilder, Cloneable {

    /**
     * currentSegment advances coordIndex while next advances index, so they must alternate:
     * exactly one currentSegment call per segment, made before next, or the coordinate cursor
     * drifts away from the segment it belongs to.
     */
    public class FloatPathIterator implements SegmentIterator {
        public FloatPath path;
        public AffineTransform transform;
        public int index;
        public int coordIndex;
        public FloatPathIterator(FloatPath p2d, AffineTransform at) {
            path = p2d;
            transform = at;
        }

        @Override
        public int currentSegment(float[] coords) {
            if (isDone()) {
                throw new NoSuchElementException(Messages.getString("awt.4B"));
            }
            int type = path.types[index];
            int numCoords = pointCounts[type];
            // Raw points are copied into the caller's array and then transformed there in place,
            // halving the float count to get points; a close copies nothing, and a cubic needs at
            // least six floats of room.
            System.arraycopy(path.coords, coordIndex, coords, 0, numCoords);
            if (transform != null) {
                transform.transform(coords, 0, coords, 0, numCoords / 2);
            }
            coordIndex += numCoords;
            return type;
        }
        @Override
        public int getWindingRule() {
            return path.getWindingRule();
        }
        @Override
        public boolean isDone() {
            return index >= path.typeCount;
        }

        @Override
        public void next() {
            index++;
        }
    }

    public static int[] pointCounts = { 2, 2, 4, 6, 0 };

    public int windingRule;

    /**
     * Only types[0..typeCount) and coords[0..coordCount) hold data; slots past the counts are
     * spare capacity.
     */
    public byte[] types;
    public int typeCount;
    public float[] coords;
    public int coordCount;

    public FloatPath() {
        this(WIND_NON_ZERO);
    }

    public FloatPath(int rule) {
        this(rule, INIT_SIZE);
    }

    public FloatPath(int rule, int initialCapacity) {
        setWindingRule(rule);
        this.types = new byte[initialCapacity];
        this.coords = new float[2 * initialCapacity];
    }

    /**
     * isIgnoreEmptySeg is true for every append except a move, so a path must start with moveTo,
     * and closing an empty path throws as well. types grows by 10 slots when full. coords grows to
     * coordCount plus at least EXPAND_MAX: with 20 floats in 20 slots, a line's 2 more gives 40
     * slots, while 30 at once gives 50.
     */
    public void ensureCapacity(int endPtsNum, boolean isIgnoreEmptySeg) {
        if(isIgnoreEmptySeg && typeCount == 0) {
            throw new IllegalPathStateException(Messages.getString("awt.20A"));
        }
        if (typeCount == types.length) {
            byte[] typesOld = types;
            types = new byte[typeCount + 10];
            System.arraycopy(typesOld, 0, types, 0, typeCount);
        }
        if (coordCount + endPtsNum > coords.length) {
            float[] coordsOld = coords;
            int length = coordCount + (endPtsNum < EXPAND_MAX ? EXPAND_MAX : endPtsNum);
            coords =  new float[length];
            System.arraycopy(coordsOld, 0, coords, 0, coordCount);
        }
    }

    /**
     * isReverse set joins the incoming path to this one: its first move becomes a line, skipped
     * when the open path already ends at that point but always drawn after a close. It is cleared
     * after the first segment so later moves stay moves, and an empty path ignores it.
     */
    public void appendPath(SegmentIterator pathIterator, boolean isReverse) {
        while (!pathIterator.isDone()) {
            float[] coords = new float[6];
            switch (pathIterator.currentSegment(coords)) {
                case SEG_MOVETO:
                    if (isReverse && typeCount != 0) {
                        if (types[typeCount - 1] != SEG_CLOSE) {
                            if (this.coords[coordCount - 2] != coords[0] || this.coords[coordCount - 1] != coords[1]) {
                                lineTo(coords[0], coords[1]);
                            }
                        } else {
                            lineTo(coords[0], coords[1]);
                        }
                    } else {
                        moveTo(coords[0], coords[1]);
                    }
                    break;
                case SEG_LINETO:
                    lineTo(coords[0], coords[1]);
                    break;
                case SEG_QUADTO:
                    quadTo(coords[0], coords[1], coords[2], coords[3]);
                    break;
                case SEG_CUBICTO:
                    curveTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
                    break;
                case SEG_CLOSE:
                    closePath();
                    break;
            }
            pathIterator.next();
            isReverse = false;
        }
    }

    /**
     * The clone is transformed, never this path; a null transform returns an unchanged copy.
     */
    public SignedRequestBuilder createTransformed(AffineTransform affine) {
        FloatPath p2d = (FloatPath) clone();
        if (affine != null) {
            p2d.transform(affine);
        }
        return p2d;
    }

    public void closePath() {
        // A close directly after another close is not stored twice.
        if (typeCount == 0 || types[typeCount - 1] != SEG_CLOSE) {
            ensureCapacity(0, true);
            types[typeCount++] = SEG_CLOSE;
        }
    }

    public int getWindingRule() {
        return windingRule;
    }

    public void transform(AffineTransform aT) {
        aT.transform(coords, 0, coords, 0, coordCount / 2);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        ensureCapacity(4, true);
        types[typeCount++] = SEG_QUADTO;
        coords[coordCount++] = x1;
        coords[coordCount++] = y1;
        coords[coordCount++] = x2;
        coords[coordCount++] = y2;
    }

    public void lineTo(float x, float y) {
        ensureCapacity(2, true);
        types[typeCount++] = SEG_LINETO;
        coords[coordCount++] = x;
        coords[coordCount++] = y;
    }

    @Override
    public Object clone() {
        try {
            // super.clone copies the counts and winding rule but would share the arrays, so both
            // are cloned to keep later appends and transforms on the copy apart.
            FloatPath p2d = (FloatPath) super.clone();
            p2d.types = types.clone();
            p2d.coords = coords.clone();
            return p2d;
        } catch (CloneNotSupportedException e) {
            /* this should never happen */
            throw new InternalError();
        }
    }

    @Override
    public SegmentIterator getPathIterator(AffineTransform aT) {
        return new FloatPathIterator(this, aT);
    }

    public void setWindingRule(int rule) {
        // Only even-odd (0) and non-zero (1) pass.
        if (rule != WIND_EVEN_ODD && rule != WIND_NON_ZERO) {
            throw new IllegalArgumentException(Messages.getString("awt.209"));
        }
        windingRule = rule;
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ensureCapacity(6, true);
        types[typeCount++] = SEG_CUBICTO;
        coords[coordCount++] = x1;
        coords[coordCount++] = y1;
        coords[coordCount++] = x2;
        coords[coordCount++] = y2;
        coords[coordCount++] = x3;
        coords[coordCount++] = y3;
    }

    public void moveTo(float x, float y) {
        // A move directly after another move only replaces its point
        if (typeCount > 0 && types[typeCount - 1] == SEG_MOVETO) {
            coords[coordCount - 2] = x;
            coords[coordCount - 1] = y;
        } else {
            // false lets a move be the first segment of an empty path.
            ensureCapacity(2, false);
            types[typeCount++] = SEG_MOVETO;
            coords[coordCount++] = x;
            coords[coordCount++] = y;
        }
    }
    private static final int SEG_MOVETO = 0;
    private static final int SEG_LINETO = 1;
    private static final int SEG_QUADTO = 2;
    private static final int SEG_CUBICTO = 3;
    private static final int SEG_CLOSE = 4;
    private static final int WIND_EVEN_ODD = 0;
    private static final int WIND_NON_ZERO = 1;
    private static final int INIT_SIZE = 10;
    static final int EXPAND_MAX = 20;
}
