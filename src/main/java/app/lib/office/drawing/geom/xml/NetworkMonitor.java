package app.lib.office.drawing.geom.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * The adjust-value list (avLst) of a custom geometry: its guides.
 */
public class NetworkMonitor {
   public List<Object> gd;

   public List<Object> getGd() {
      if (gd == null) {
         gd = new ArrayList<>();
      }
      return gd;
   }
}
