package app.lib.office.drawing.geom.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide list (gdLst, ahLst, avLst) of a custom geometry: its guides.
 */
public class RequestThrottle {
   public List<Object> gd;

   /**
    * Created on the first call, so this never returns null; the field itself may still be null.
    */
   public List<Object> getGd() {
      if (gd == null) {
         gd = new ArrayList<>();
      }
      return gd;
   }
}
