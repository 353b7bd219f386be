package app.core.text.util.rope;

import java.lang.ref.SoftReference;

/**
Builds text from char[] blocks, Strings and RopeNodes. Short results are copied into
a shared block buffer; longer ones are linked together as RopeNodes, which are flattened
into a buffer once they get too deep. Methods leave the offset and length of their
result in bufferOffset and readLength.
*/

public final class RopeBuilder {

  // Results up to this length are copied into the shared buffer instead of linked as nodes.
  private final static int cacheThreshold = 64;

  // The depth above which a flatten() must be called.
  private final static int depthThreshold = 64;

  // Each thread keeps a builder through a soft reference, so the GC may purge it and its buffer
  // if needed. The block size determines a minimum size for any reused buffer:
  public static int defaultBlockSize = 32768;

  public int minBlockSize;

  // The buffer/buffer's output:
  public char[] buffer;
  public int bufferOffset;
  public int bufferLength;
  public int readLength;

  public static ThreadLocal cachedBuilders = new ThreadLocal() {
    @Override
    public Object initialValue() {
      // Each thread gets its own builder, so the shared block buffer is not written by two
      // threads.
      return new SoftReference(new RopeBuilder(getDefaultBlockSize()));
    }
  };

  public static int getDefaultBlockSize() {
    return defaultBlockSize;
  }

  public static String rangeToString(Object source, int start, int length) {
    if (length == 0) {
      return "";
    }
    if (source instanceof char[]) {
      return new String((char[])source, start, length);
    }
    if (source instanceof String) {
      String str = (String)source;
      // A range that covers the whole String returns it directly instead of taking a substring.
      if (start == 0 && length == str.length())
        return str;
      else
        return str.substring(start, start + length);
    }

    StringBuffer buffer = new StringBuffer();
    RopeNode.appendRange((RopeNode)source, buffer, start, length);
    return buffer.toString();
  }

  public static void copyChars(char[] des, int desStart, Object str, int srcStart, int copyChars) {
    if (copyChars == 0) {
      return;
    }
    if (str instanceof char[]) {
      System.arraycopy((char[])str, srcStart, des, desStart, copyChars);
      return;
    }
    if (str instanceof String) {
      ((String)str).getChars(srcStart, srcStart + copyChars, des, desStart);
      return;
    }
    RopeNode.copyRange((RopeNode)str, des, desStart, srcStart, copyChars);
  }

  public RopeBuilder(int minBlockSize) {
    this.minBlockSize = minBlockSize;
  }

  public static RopeBuilder getCachedBuilder() {
    SoftReference ref = (SoftReference)cachedBuilders.get();
    RopeBuilder builder = (RopeBuilder)ref.get();
    // The soft reference may have been cleared by the GC, so a new builder replaces it for this
    // thread.
    if (builder == null) {
      builder = new RopeBuilder(defaultBlockSize);
      cachedBuilders.set(new SoftReference(builder));
    }
    return builder;
  }

  // Skips leading whitespace; returns null if nothing else is left.
  public Object trimStart(Object stringData, int dataOffset, int stringLength) {
    if (stringLength > 0) {
      if (stringData instanceof char[]) {
        char[] charData = (char[])stringData;
        while (stringLength > 0 && isWhitespace(charData[dataOffset])) {
            stringLength--;
            dataOffset++;
        }
      }
      else if (stringData instanceof String) {
        String str = (String)stringData;
        while (stringLength > 0 && isWhitespace(str.charAt(dataOffset))) {
          stringLength--;
          dataOffset++;
        }
      }
      else {
        int whitespaceCount = 0;
        RopeCursor cursor = this.cursor;
        cursor.start(stringData, dataOffset, stringLength);
        while (cursor.hasNext() && isWhitespace(cursor.nextChar())) {
          whitespaceCount++;
        }
        cursor.clear();
        stringLength -= whitespaceCount;
        dataOffset += whitespaceCount;
      }
    }
    if (stringLength == 0) {
      readLength = bufferOffset = 0;
      return null;
    }
    readLength = stringLength;
    bufferOffset = dataOffset;
    return stringData;
  }

  // Drops trailing whitespace; returns null if nothing else is left.
  public Object trimEnd(Object stringData, int dataOffset, int stringLength) {
    if (stringLength > 0) {
      RopeCursor cursor = this.cursor;
      // Starts at the end position so that previousChar walks backwards through the range.
      cursor.reset(stringData, dataOffset, stringLength, stringLength);
      while (cursor.hasPrevious() && isWhitespace(cursor.previousChar())) {
        stringLength--;
      }
      cursor.clear();
    }
    if (stringLength == 0) {
      readLength = bufferOffset = 0;
      return null;
    }
    readLength = stringLength;
    bufferOffset = dataOffset;
    return stringData;
  }

  public Object flatten(Object str, int strOffset, int strLength) {
    return flattenWith(str, strOffset, strLength, null, 0, 0);
  }

  // Copies str into the shared buffer and appends it to other. If the buffer has less room
  // than strLength, the rest goes into a new buffer linked by a RopeNode.
  public Object flattenWith(Object str, int strOffset, int strLength, Object other, int otherOffset, int otherLength) {

    Object result = other;

    char[] buffer = allocate(strLength);
    int bufferOffset = this.bufferOffset;
    int bufferLength = readLength;

    // Only the chars that fit in the current block are copied here; the rest are handled after the
    // result is joined.
    int copyChars = bufferLength;

    copyChars(buffer, bufferOffset, str, strOffset, copyChars);

    int resultLength = copyChars + otherLength;
    int resultOffset = 0;

    if (otherLength == 0) {
      result = buffer;
    }
    else if (other == buffer && otherOffset + otherLength == bufferOffset) {
      bufferOffset = otherOffset;
    }
    else {
      RopeNode node = other instanceof RopeNode ? (RopeNode)other : null;
      // Maps the end of other into the node's right source: past leftLength, positions are offset
      // by rightOffset.
      if (node != null && node.right == buffer && otherOffset + otherLength - node.leftLength + node.rightOffset == bufferOffset) {
        // The other node's right part already ends where the new chars were written.
        bufferOffset = otherOffset;
      }
      else {
        RopeNode joined = new RopeNode(other, otherOffset, otherLength, buffer, bufferOffset);
        result = joined;
        bufferOffset = 0;
        if (joined.depth > depthThreshold) {
          result = flatten(result, 0, resultLength);
          bufferOffset = this.bufferOffset;
        }
      }
    }

    // The number of chars that did not fit in the first block and still need a second block.
    copyChars = (strLength - copyChars);

    if (copyChars > 0) {
      buffer = allocate(copyChars);
      int restOffset = this.bufferOffset;
      copyChars(buffer, restOffset, str, strOffset + (strLength - copyChars), copyChars);
      // The leftover chars go in a fresh block, linked to everything built so far.
      RopeNode node = new RopeNode(result, bufferOffset, resultLength, buffer, restOffset);
      result = node;
      resultLength += copyChars;
      if (node.depth > depthThreshold) {
        result = flatten(result, 0, resultLength);
        resultOffset = this.bufferOffset;
      }
    }
    else {
      // Without a second block the result is addressed from bufferOffset, which may point into a
      // block shared with other results.
      resultOffset = bufferOffset;
    }

    this.bufferOffset = resultOffset;
    this.readLength = resultLength;
    return result;
  }

  // Removes stringOffset chars at index numToDelete of the data range.
  public Object splice(int numToDelete,
                        int stringOffset, Object stringData, int dataOffset, int dataLength) {

    Object result = stringData;
    // The length left after removing stringOffset chars from dataLength.
    int stringLength = dataLength - stringOffset;
    readLength = stringLength;

    if (stringLength == 0) {
      result = null;
      bufferOffset = 0;
    }
    else if (numToDelete == 0) {
      // The deletion is at the front, so the result is a tail of the same data and nothing is
      // copied.
      bufferOffset = dataOffset + stringOffset;
    }
    else if (numToDelete + stringOffset == dataLength) {
      // The deletion reaches the end, so the result is a prefix of the same data.
      bufferOffset = dataOffset;
    }
    else if (stringLength <= cacheThreshold && hasRoom(stringLength)) {
      // Short results are copied into the shared buffer.
      char[] buffer = allocate(stringLength);
      // Copies the part before the deleted run, then the part after it, so the two pieces are
      // contiguous in the buffer.
      copyChars(buffer, bufferOffset, stringData, dataOffset, numToDelete);
      copyChars(buffer, bufferOffset + numToDelete, stringData, dataOffset + numToDelete + stringOffset, dataLength - numToDelete - stringOffset);
      result = buffer;
    }
    else {
      // Both halves reference the same source; the right one starts just past the deleted run.
      RopeNode node = new RopeNode(stringData, dataOffset, numToDelete, stringData, dataOffset + numToDelete + stringOffset);
      if (node.depth > depthThreshold)
        result = flatten(node, 0, readLength);
      else {
        bufferOffset = 0;
        result = node;
      }
    }

    return result;
  }

  public final char[] allocate(int copyChars) {
    // Reserves up to copyChars chars of the shared buffer; the reserved range is left in
    // bufferOffset and readLength. A full buffer is dropped so the next call starts a new one.
    char[] parentBuffer = buffer;
    char[] str;
    if (parentBuffer == null) {
      // A new block is at least minBlockSize long but grows to fit a larger request, so a single
      // long request gets its full size.
      buffer = parentBuffer = new char[Math.max(copyChars, minBlockSize)];
      bufferLength = 0;
    }
    str = parentBuffer;
    int bufferOffset = this.bufferOffset = bufferLength;
    // The reservation is clamped to the space left in the buffer, so readLength may be less than
    // requested. With a 32768-char buffer holding 32760 chars, asking for 20 reserves only 8.
    copyChars = readLength = Math.min(parentBuffer.length - bufferOffset, copyChars);
    // Once the buffer is exactly full it is dropped, so the next allocate starts a fresh block
    // instead of reserving zero chars.
    if ((bufferLength += copyChars) == parentBuffer.length) {
      buffer = null;
      bufferLength = 0;
    }
    return str;
  }

  public final boolean hasRoom(int copyChars) {
    return (buffer == null || buffer.length - bufferLength >= copyChars);
  }

  /**
   * One cursor is shared by the trim and whitespace methods of this builder. Each of them clears
   * it after use so it keeps no reference to the data.
   */
  public RopeCursor cursor = new RopeCursor();
  public final boolean isWhitespaceRange(Object str, int strOffset, int strLength) {
    if (strLength <= 0) {
      return true;
    }
    if (str instanceof char[]) {
      char[] chars = (char[])str;
      while (strLength > 0) {
        if (!isWhitespace(chars[strOffset++])) {
          return false;
        }
        strLength--;
      }
      return true;
    } else {
      if (str instanceof String) {
        String string = (String)str;
        while (strLength > 0) {
          if (!isWhitespace(string.charAt(strOffset++))) {
            return false;
          }
          strLength--;
        }
        return true;
      }
    }
    boolean result = true;
    RopeCursor cursor = this.cursor;
    cursor.start(str, strOffset, strLength);
    while (cursor.hasNext()) {
      if (!isWhitespace(cursor.nextChar())) {
        result = false;
        break;
      }
    }
    cursor.clear();
    return result;
  }

  // Inserts the right data into the left data at segmentBreakIndex.
  public Object concatSegments(int segmentBreakIndex,
                          Object leftStringData, int leftDataOffset, int leftDataLength,
                          Object rightStringData, int rightDataOffset, int rightDataLength) {
    if (rightDataLength == 0) {
      readLength = leftDataLength;
      bufferOffset = leftDataOffset;
      return leftStringData;
    }
    if (leftDataLength == 0) {
      readLength = rightDataLength;
      bufferOffset = rightDataOffset;
      return rightStringData;
    }
    int dataLength = leftDataLength + rightDataLength;
    readLength = dataLength;
    Object result;
    if (dataLength <= cacheThreshold && hasRoom(readLength)) {
      char[] buffer = allocate(readLength);
      result = buffer;
      // The order is left prefix, right data, then left suffix. For left "abcd", break 2 and right
      // "XY", the result is "abXYcd".
      copyChars(buffer, bufferOffset, leftStringData, leftDataOffset, segmentBreakIndex);
      copyChars(buffer, bufferOffset + segmentBreakIndex, rightStringData, rightDataOffset, rightDataLength);
      copyChars(buffer, bufferOffset + segmentBreakIndex + rightDataLength, leftStringData, leftDataOffset + segmentBreakIndex, (leftDataLength - segmentBreakIndex));
    }
    else {
      bufferOffset = 0;
      // A break at either end needs only one node; a break in the middle needs two.
      if (segmentBreakIndex == 0)
        result = new RopeNode(rightStringData, rightDataOffset, rightDataLength, leftStringData, leftDataOffset);
      else if (segmentBreakIndex == leftDataLength)
        result = new RopeNode(leftStringData, leftDataOffset, leftDataLength, rightStringData, rightDataOffset);
      else {
        result = new RopeNode(leftStringData, leftDataOffset, segmentBreakIndex, rightStringData, rightDataOffset);
        // The outer node's left part covers the prefix plus the inserted data, so its length is
        // segmentBreakIndex + rightDataLength.
        result = new RopeNode(result, 0, segmentBreakIndex + rightDataLength, leftStringData, leftDataOffset + segmentBreakIndex);
      }
      if (((RopeNode)result).depth > depthThreshold)
        result = flatten(result, bufferOffset, readLength);
    }
    return result;
  }

  /**
   * Only space, CR, LF and tab count, unlike Character.isWhitespace, which accepts more
   * characters.
   */
  public final static boolean isWhitespace(char ch) {
    return ch == 0x20 || ch == 0xD || ch == 0xA || ch == 0x9;
  }

  // This final class is used by RopeBuilder to traverse a RopeNode to a position.
  public final static class RopeCursor {
    // The original data object and the offset/terminal position:
    public Object source;
    public int sourceStart;
    public int limit;
    // The current position:
    public int position;
    // The char[] or String holding the current segment:
    public char[] charSource;
    public String stringSource;
    // Range of positions covered by the current segment:
    public int segmentBase;
    public int segmentEnd;
    // Index in the segment's source of the char at segmentBase:
    public int segmentStart;

    public boolean hasPrevious() {
      return position > 0;
    }

    public final char currentChar() {
      char[] chars = charSource;
      int segmentIndex = segmentStart + position - segmentBase;
      return chars == null ? stringSource.charAt(segmentIndex) : chars[segmentIndex];
    }

    public boolean hasNext() {
      return position < limit;
    }

    public char nextChar() {
      char ch = currentChar();
      seek(position + 1);
      return ch;
    }

    public char previousChar() {
      seek(position - 1);
      return currentChar();
    }

    public void start(Object source, int sourceStart, int limit) {
      reset(source, sourceStart, limit, 0);
    }

    public void clear() {
      source = null;
      stringSource = null;
      charSource = null;
    }

    public void reset(Object newSource, int sourceOffset, int endOffset, int initialPosition) {
      clear();
      source = newSource;
      sourceStart = sourceOffset;
      limit = endOffset;
      segmentBase = segmentEnd = -1;
      seek(initialPosition);
    }

    /** Moves to the given position. If it lies outside the current segment, the nodes are
     * walked down to the char[] or String holding it.
     */
    public void seek(int offset) {
      // Positions inside the cached segment are read without walking the nodes again.
      if (offset < segmentBase || offset > segmentEnd) {
        Object data = source;
        int segmentIndex = offset + sourceStart;
        int segmentEnd = limit;
        segmentStart = sourceStart;
        while (true) {
          if (data instanceof RopeNode) {
            RopeNode node = (RopeNode)data;
            int leftLength = node.leftLength;
            if ((segmentIndex < leftLength)) {
              data = node.left;
              // The segment is the part of the enclosing range that lies in the left part.
              segmentEnd = Math.min(leftLength, segmentStart + segmentEnd) - segmentStart;
              segmentStart += node.leftOffset;
              segmentIndex += node.leftOffset;
            }
            else {
              data = node.right;
              int partStart = Math.max(segmentStart, leftLength);
              // The right part covers what remains of the enclosing range after the left part.
              segmentEnd = segmentStart + segmentEnd - partStart;
              segmentStart = node.rightOffset + partStart - leftLength;
              // Turns an index past the left part into an index in the right source, which starts
              // at rightOffset.
              segmentIndex -= (leftLength - node.rightOffset);
            }
          }
          else {
            break;
          }
        }
        // segmentBase is the cursor position of the first char in the found segment.
        segmentBase = offset - (segmentIndex - segmentStart);
        this.segmentEnd = segmentBase + segmentEnd;
        // segmentEnd is inclusive. At the limit, the segment is widened by one so that the end
        // position still counts as inside it.
        if (offset < limit)
          this.segmentEnd--;

        charSource = null;
        stringSource = null;
        if (data instanceof char[])
          charSource = (char[])data;
        else
          stringSource = (String)data;
      }
      this.position = offset;
    }
  }


  // Joins a range of a left source with a right source starting at rightOffset;
  // depth counts the node levels down to the plain sources.
  public final static class RopeNode {

    public final Object left;
    public final int leftOffset;
    public final int leftLength;
    public final Object right;
    public final int rightOffset;
    public final int depth;

    public RopeNode(Object left, int leftOffset, int leftLength, Object right, int rightOffset) {
      this.left = left;
      this.leftOffset = leftOffset;
      this.leftLength = leftLength;
      this.right = right;
      this.rightOffset = rightOffset;
      int depth = 0;
      if (left instanceof RopeNode)
        depth = ((RopeNode)left).depth;
      if (right instanceof RopeNode) {
        int subtreeDepth = ((RopeNode)right).depth;
        if (subtreeDepth > depth)
          depth = subtreeDepth;
      }
      // Plain char[] and String sources count as depth 0, so a node over two plain sources has
      // depth 1.
      this.depth = depth + 1;
    }

    public static void appendRange(RopeNode node, StringBuffer buffer, int offset, int copyChars) {
      node.appendRangeTo(buffer, offset, copyChars);
    }

    public static void copyRange(RopeNode node, char[] des, int desOffset, int offset, int copyChars) {
      node.copyRangeTo(des, desOffset, offset, copyChars);
    }

    public final void copyRangeTo(char[] des, int desOffset, int offset, int copyChars) {
      int len1 = leftLength;
      // A range that starts in the left part can run on into the right part. The right part is
      // then read from rightOffset.
      if (offset < len1) {
        len1 = Math.min(len1 - offset, copyChars);
        RopeBuilder.copyChars(des, desOffset, this.left, this.leftOffset + offset, len1);
        if (copyChars > len1)
          RopeBuilder.copyChars(des, desOffset + len1, right, rightOffset, copyChars - len1);
      }
      else
        RopeBuilder.copyChars(des, desOffset, right, rightOffset + offset - len1, copyChars);
    }

    public final void appendRangeTo(StringBuffer buffer, int offset, int copyChars) {
      int len1 = leftLength;
      if (offset < len1) {
        len1 = Math.min(len1 - offset, copyChars);
        RopeBuilder.appendRangeTo(buffer, left, this.leftOffset + offset, len1);
        if (copyChars > len1)
          RopeBuilder.appendRangeTo(buffer, right, rightOffset, copyChars - len1);
      }
      else
        RopeBuilder.appendRangeTo(buffer, right, rightOffset + offset - len1, copyChars);
    }

  }

  public static void appendRangeTo(StringBuffer buffer, Object str, int offset, int copyChars) {
    if (copyChars == 0) {
      return;
    }
    if (str instanceof char[]) {
      buffer.append((char[])str, offset, copyChars);
      return;
    }
    if (str instanceof String) {
      String string = (String)str;
      if (offset == 0 && copyChars == string.length())
        buffer.append(string);
      else
        buffer.append(string.substring(offset, offset + copyChars));
      return;
    }
    RopeNode.appendRange((RopeNode)str, buffer, offset, copyChars);
  }

}
