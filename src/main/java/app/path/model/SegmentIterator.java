package app.path.model;

/**
 * Walks a path's segments in order; currentSegment fills float coordinates and returns the type.
 */
public interface SegmentIterator {

    int getWindingRule();

    /**
     * Walk the path by reading currentSegment while isDone is false, then calling next.
     */
    boolean isDone();

    void next();

    int currentSegment(float[] coords);
}
