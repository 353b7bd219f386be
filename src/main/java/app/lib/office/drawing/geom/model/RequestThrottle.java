/*
 * Holds an object list; the no-argument constructor delegates with both filled and stroked set to
 * true.
 */
package app.lib.office.drawing.geom.model;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.sl.usermodel.PaintStyle;

public class RequestThrottle {
   public final List<Object> list;

   public RequestThrottle() {
      this(true, true);
   }

   public RequestThrottle(boolean filled, boolean stroked) {
      // The list starts empty whatever flags are passed.
      this.list = new ArrayList();
      PaintStyle.PaintModifier modifier = filled?PaintStyle.PaintModifier.NORM:PaintStyle.PaintModifier.NONE;
   }
}
