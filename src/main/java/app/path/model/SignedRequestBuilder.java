package app.path.model;

import com.itextpdf.awt.geom.AffineTransform;

/**
 * A shape that hands out an iterator over its outline segments.
 */
public interface SignedRequestBuilder {

    /**
     * The transform is itextpdf's AffineTransform, not java.awt's.
     */
    SegmentIterator getPathIterator(AffineTransform transform);
}
