package app.core.storage.format.core;

import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.common.UnicodeString;
import org.apache.poi.hssf.record.cont.ContinuableRecordOutput;
import org.apache.poi.util.IntMapper;

/**
 * Writes a list of records and keeps the stream offset of each group of eight records.
 */
public final class BlockIndex {
    public final IntMapper<UnicodeString> entries;
    public final int firstSeed;
    public final int secondSeed;
    public final int[] startOffsets;
    public final int[] lengths;

    /**
     * @param entries Record entries included in this block
     * @param broadSeed First value written before the records
     * @param primarySeed Second value written before the records
     */
    public BlockIndex(IntMapper<UnicodeString> entries, int broadSeed, int primarySeed) {
        this.entries = entries;
        this.firstSeed = broadSeed;
        this.secondSeed = primarySeed;
        int blockCount = ExtSSTRecord.getNumberOfInfoRecsForStrings(entries.size());
        this.startOffsets = new int[blockCount];
        this.lengths = new int[blockCount];
    }

    /**
     * Retrieve record entry from list
     *
     * @param list Entry list of records
     * @param entryIndex Index of Record in entry list
     * @return Retrieved record entry
     */
    public static UnicodeString lookupEntry(IntMapper<UnicodeString> list, int entryIndex) {
        return list.get(entryIndex);
    }

    public final UnicodeString getEntry(int index) {
        return lookupEntry(this.entries, index);
    }

    public int[] getStartOffsets() {
        return startOffsets;
    }

    public int[] getLengths() {
        return lengths;
    }

    public void write(ContinuableRecordOutput stream) {
        // The two seeds always precede the records, so every recorded offset is at least 8 bytes
        // past where this write began.
        stream.writeInt(this.firstSeed);
        stream.writeInt(this.secondSeed);

        for (int i = 0; i < this.entries.size(); ++i) {
            // Remember the stream position at the start of every group of eight records.
            if (i % 8 == 0) {
                // The offset is the byte count written so far, so it includes the two seed ints;
                // with an empty stream, group 0 starts at 8.
                int length = stream.getTotalSize();
                int index = i / 8;
                // Only the first 128 groups get a slot; the arrays are sized by
                // ExtSSTRecord.getNumberOfInfoRecsForStrings, so this bound is what keeps a longer list from overrunning
                // them.
                if (index < 128) {
                    this.startOffsets[index] = length;
                    // Both arrays receive the same start position here; lengths is not a
                    // difference between offsets.
                    this.lengths[index] = length;
                }
            }

            this.getEntry(i).serialize(stream);
        }
    }
}
