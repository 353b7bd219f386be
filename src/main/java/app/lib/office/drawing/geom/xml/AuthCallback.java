/*
 * JAXB-bound custom-geometry element of DrawingML. Fields are mapped directly, and each getter
 * returns its field, or null when the element was absent. The geometry model's constructor reads
 * these getters to decide which parts to process.
 */
package app.lib.office.drawing.geom.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
   name = "CT_CustomGeometry2D",
   namespace = "http://schemas.openxmlformats.org/drawingml/2006/main",
   propOrder = {"avLst", "gdLst", "ahLst", "cxnLst", "rect", "pathLst"}
)
public class AuthCallback {
   @XmlElement(namespace = "http://schemas.openxmlformats.org/drawingml/2006/main")
   public NetworkMonitor avLst;
   @XmlElement(namespace = "http://schemas.openxmlformats.org/drawingml/2006/main")
   public RequestThrottle gdLst;
   // The handle list shares the guide list's type, so both are read through the same getGd call.
   @XmlElement(namespace = "http://schemas.openxmlformats.org/drawingml/2006/main")
   public RequestThrottle ahLst;
   // The model constructor still checks getRect for null and branches on it, despite the required
   // flag.
   @XmlElement(namespace = "http://schemas.openxmlformats.org/drawingml/2006/main", required = true)
   public ResultCallback rect;

   public ResultCallback getRect() {
      return this.rect;
   }

   public RequestThrottle getGdLst() {
      return this.gdLst;
   }

   public RequestThrottle getAhLst() {
      return this.ahLst;
   }

   public NetworkMonitor getAvLst() {
      return this.avLst;
   }
}
