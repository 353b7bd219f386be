/*
 * Holds a picture shape taken from a run's drawing and keeps that shape for later access.
 */
package lib.core.xml.word.core;

import org.apache.poi.xwpf.usermodel.XWPFRun;

import org.openxmlformats.schemas.drawingml.x2006.picture.CTPicture;

public class PictureDescriber {
    public CTPicture shape;

    public PictureDescriber(CTPicture imgShape, XWPFRun run) {
        shape = imgShape;

        imgShape.getNvPicPr().getCNvPr().getDescr();
    }

}
