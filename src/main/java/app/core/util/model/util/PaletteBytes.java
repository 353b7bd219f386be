/*
 * Turns a workbook's indexed colors into one RGB byte array per entry, kept in list order, and
 * wraps them in a PaletteBytes.
 */
package app.core.util.model.util;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColors;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;

import java.util.List;

public class PaletteBytes implements ResultCallback {
   public PaletteBytes(byte[][] r) {
   }
   public static PaletteBytes fromWorkbookColors(CTColors data) {
      // Yields null, not an empty palette, when no indexed colors are set.
      if (data == null || !data.isSetIndexedColors()) return null;
      List<CTRgbColor> items = data.getIndexedColors().getRgbColorList();
      byte[][] r = new byte[items.size()] [3];
      for (int i = 0; i < items.size(); i++) r[i] = items.get(i).getRgb();
      return new PaletteBytes(r);
   }
}
