package lib.core.xml.word.core;

import org.apache.poi.xwpf.usermodel.XWPFRun;

import lib.schemas.core.core.core.drawing.ShapeNode;

/**
 * Keeps only the shape node; the run argument is not stored.
 */
public class PictureDescriber {
    public ShapeNode shape;

    public PictureDescriber(ShapeNode imgShape, XWPFRun run) {
        shape = imgShape;

        imgShape.getNvPicPr().getCNvPr().getDescr();
    }

}
