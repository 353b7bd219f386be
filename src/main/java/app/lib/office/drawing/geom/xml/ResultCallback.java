package app.lib.office.drawing.geom.xml;

/**
 * The text rectangle (rect) of a custom geometry.
 */
public class ResultCallback {
   public String value;

   /**
    * Null until the field is set; nothing here parses it.
    */
   public String getValue() {
      return value;
   }
}
