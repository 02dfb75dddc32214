/*
 * Holds protobuf fields with unrecognized tags as parallel tag and value arrays, where each tag
 * packs the field number above three wire-type bits. Fields are appended only while the set is
 * mutable. getSerializedSize computes and caches the encoded length, and writeTo emits each field
 * in insertion order through the writer, recursing into nested group sets. Equality and hashing
 * look only at the first count entries, so spare array capacity is ignored.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance; it is not mutable, so addField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; entries at index count and beyond in tags and values are spare
     * capacity.
     */
    public int count;
    public int[] tags;
    public boolean mutable;
    public Object[] values;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    /**
     * Grows to one and a half times count, raised to minCapacity if that is larger and to at least
     * 8; for example, count 8, length 8 and minCapacity 9 give 12. Both arrays are copied to the
     * same length, so they stay parallel.
     */
    public final void ensureCapacity(int minCapacity) {
        int i;
        int[] iArr = this.tags;
        if (minCapacity > iArr.length) {
            int newCapacity = (this.count / 2) + this.count;
            i = newCapacity >= minCapacity ? newCapacity : minCapacity;
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    /**
     * Returns the cached size when present; the cache is filled after the first full pass.
     */
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int result = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int tag = this.tags[i2];
            // fieldSize holds the field number above the low three bits, and those bits select the
            // wire type: 0 varint, 1 eight fixed bytes, 2 length-delimited, 3 group, 5 four fixed
            // bytes.
            int fieldSize = tag >>> 3;
            int typeTag = tag & 7;
            switch (typeTag) {
                case 0:
                    long value = ((Long) this.values[i2]).longValue();
                    result += CodedWriter.tagSize(fieldSize) + CodedWriter.int64Size(value);
                    continue;
                case 1:
                    ((Long) this.values[i2]).longValue();
                    result += CodedWriter.tagSize(fieldSize) + 8;
                    continue;
                case 2:
                    ByteString value2 = (ByteString) this.values[i2];
                    int tagSize = CodedWriter.tagSize(fieldSize);
                    int size = value2.size();
                    result = StringFormatter.addLengthDelimited(size, size, tagSize, result);
                    continue;
                case 3:
                    int size2 = ((UnknownFieldSet) this.values[i2]).getSerializedSize();
                    // A group costs its start and end tags, hence the tag size doubled, plus the
                    // size of its nested set.
                    result += (CodedWriter.tagSize(fieldSize) << 1) + size2;
                    continue;
                case 5:
                    ((Integer) this.values[i2]).intValue();
                    result += CodedWriter.tagSize(fieldSize) + 4;
                    continue;
                // Wire type 4 and codes 6 and 7 have no case here and throw.
                default:
                    throw new IllegalStateException(ErrorMessages.unknownTagMessage());
            }
        }
        this.memoizedSize = result;
        return result;
    }

    /**
     * Checks mutability, then grows capacity first so that the write at index count is in bounds.
     */
    public final void addField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.count + 1);
        int[] tags = this.tags;
        int count = this.count;
        tags[count] = tag;
        this.values[count] = value;
        this.count = count + 1;
    }

    /**
     * An empty set writes nothing; otherwise each field goes out as a tag plus payload in stored
     * order.
     */
    public final void writeTo(MessageWriter m) {
        int length = this.count;
        if (length == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object fieldValue = this.values[i];
            int fieldSize = tag >>> 3;
            int wireType = tag & 7;
            switch (wireType) {
                case 0:
                    long longValue = ((Long) fieldValue).longValue();
                    ((CodedWriter) m.writer).writeInt64(fieldSize, longValue);
                    break;
                case 1:
                    long fixed64 = ((Long) fieldValue).longValue();
                    ((CodedWriter) m.writer).writeFixed64(fieldSize, fixed64);
                    break;
                case 2:
                    ByteString value = (ByteString) fieldValue;
                    ((CodedWriter) m.writer).writeBytes(fieldSize, value);
                    break;
                // A group is framed by a start tag (3) and an end tag (4), with the nested set
                // written between them.
                case 3:
                    ((CodedWriter) m.writer).writeTag(fieldSize, 3);
                    ((UnknownFieldSet) fieldValue).writeTo(m);
                    ((CodedWriter) m.writer).writeTag(fieldSize, 4);
                    break;
                // An end-group tag stored as a field, or any unknown wire type, fails and stops
                // the write.
                case 4:
                default:
                    Helpers.fail(ErrorMessages.unknownTagMessage());
                    return;
                case 5:
                    int intValue = ((Integer) fieldValue).intValue();
                    ((CodedWriter) m.writer).writeFixed32(fieldSize, intValue);
                    break;
            }
        }
    }

    /**
     * Sets are equal when they hold the same count, the same tags in the same order and pairwise
     * equal values; the arrays are not compared past count.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        if (this.count != that.count) {
            return false;
        }
        int length = this.count;
        int[] tags = this.tags;
        int[] tags2 = that.tags;
        for (int i = 0; i < length; i++) {
            if (tags[i] != tags2[i]) {
                return false;
            }
        }
        Object[] list = this.values;
        Object[] list2 = that.values;
        int count = this.count;
        for (int i2 = 0; i2 < count; i2++) {
            if (!list[i2].equals(list2[i2])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines count, a hash of the used tags and a hash of the used values, multiplying by 31 at
     * each step, so it covers the same data that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = 527;
        int length = this.count;
        int result2 = result + length;
        int result3 = result2 * 31;
        int result4 = 17;
        int[] numList = this.tags;
        for (int i = 0; i < length; i++) {
            result4 = (result4 * 31) + numList[i];
        }
        int result5 = result3 + result4;
        int result6 = result5 * 31;
        int result7 = 17;
        Object[] objArr = this.values;
        int length2 = this.count;
        for (int i2 = 0; i2 < length2; i2++) {
            result7 = (result7 * 31) + objArr[i2].hashCode();
        }
        return result6 + result7;
    }
}
