package app.lib.office;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.storage.format.core.BlockIndex;
import app.core.util.model.util.PaletteBytes;
import app.core.util.model.util.PermissionHelper;
import app.lib.office.storage.property.RequestThrottle;

import org.apache.poi.hssf.record.common.UnicodeString;
import org.apache.poi.hssf.record.cont.ContinuableRecordOutput;
import org.apache.poi.util.IntMapper;
import org.apache.poi.util.LittleEndian;
import org.apache.poi.xssf.model.StylesTable;
import org.junit.Test;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColors;

/** The office record pieces: property record, string block index, number formats, palette. */
public class OfficeRecordsTest {

    private static RequestThrottle property(int index) {
        // RequestThrottle is created through an empty anonymous subclass.
        RequestThrottle p = new RequestThrottle() { };
        p.index = index;
        return p;
    }

    @Test
    public void propertyRecordStoresNameSizeAndLinks() {
        RequestThrottle p = property(-1);
        // The name is stored as UTF-16LE from offset 0. Offset 64 holds its byte length including
        // the null terminator: (2 + 1) * 2 = 6.
        p.setTitle("ab");
        assertEquals('a', LittleEndian.getShort(p.source, 0));
        assertEquals('b', LittleEndian.getShort(p.source, 2));
        assertEquals(6, LittleEndian.getShort(p.source, 64));
        // 40 chars are cut to 31, giving 31 * 2 + 2 = 64 bytes, with the terminator at offset 62.
        p.setTitle("0123456789012345678901234567890123456789");
        assertEquals(31, p.getTitle().length());
        assertEquals(64, LittleEndian.getShort(p.source, 64));
        assertEquals(0, LittleEndian.getShort(p.source, 62));

        // The linked property's index is written at offset 68, and offset 72 stays -1.
        p.setFirstLink(property(5));
        assertEquals(5, LittleEndian.getInt(p.source, 68));
        assertEquals(-1, LittleEndian.getInt(p.source, 72));
        // A null link writes -1.
        p.setFirstLink(null);
        assertEquals(-1, LittleEndian.getInt(p.source, 68));
    }

    @Test
    public void blockIndexRecordsTheOffsetOfEveryEighthString() {
        IntMapper<UnicodeString> strings = new IntMapper<>();
        // Nine strings: with one entry per eight strings, strings 0 and 8 are recorded, giving two
        // offsets.
        for (int i = 0; i < 9; i++) {
            strings.add(new UnicodeString("s" + i));
        }
        BlockIndex index = new BlockIndex(strings, 9, 9);
        ContinuableRecordOutput out = ContinuableRecordOutput.createForCountingOnly();
        int start = out.getTotalSize();
        index.write(out);
        // each one-char string takes 2 (length) + 1 (flags) + 2 (chars) = 5 bytes
        assertArrayEquals(new int[] {start + 8, start + 8 + 8 * 5}, index.getStartOffsets());
        assertArrayEquals(index.getStartOffsets(), index.getLengths());
    }

    @Test
    public void numberFormatsFallBackToTheBuiltInTable() {
        StylesTable styles = new StylesTable();
        // putNumberFormat returns the id assigned to the custom format.
        short custom = (short) styles.putNumberFormat("0.000");
        PermissionHelper formats = new PermissionHelper(styles);
        assertEquals("0.000", formats.getString(custom));
        // Id 2 is not in the styles table, so the built-in table supplies "0.00".
        assertEquals("0.00", formats.getString((short) 2));
    }

    @Test
    public void paletteNeedsIndexedColors() {
        // Null colors and colors without indexed colors both give null.
        assertNull(PaletteBytes.fromWorkbookColors(null));
        CTColors colors = CTColors.Factory.newInstance();
        assertNull(PaletteBytes.fromWorkbookColors(colors));
        colors.addNewIndexedColors().addNewRgbColor().setRgb(new byte[] {1, 2, 3, 4});
        assertEquals(PaletteBytes.class, PaletteBytes.fromWorkbookColors(colors).getClass());
    }
}
