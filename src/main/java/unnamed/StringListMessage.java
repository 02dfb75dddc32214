/*
 * Message type holding one repeated string field, strings_, at field number 1. A single default
 * instance is built in the static initializer and registered through au1.i. b maps its argument
 * through IllegalStateFactory.z and answers with a new instance, a builder, the default instance
 * or a lazily built parser. addAllStrings appends to strings_, copying the list first when it is
 * not mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class StringListMessage extends au1 {
    private static final StringListMessage DEFAULT_INSTANCE;
    public static final int STRINGS_FIELD_NUMBER = 1;
    /**
     * Marked volatile so that the double-checked creation in b publishes a fully built parser to
     * other threads.
     */
    private static volatile io3 PARSER = null;
    private FieldList strings_ = ArrayFieldList.EMPTY;

    static {
        StringListMessage accountList = new StringListMessage();
        DEFAULT_INSTANCE = accountList;
        au1.i(StringListMessage.class, accountList);
    }

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseWrapper newBuilder() {
        return (BaseWrapper) ((yt1) DEFAULT_INSTANCE.b(5));
    }

    @Override // unnamed.au1
    public final Object b(int i) {
        switch (IllegalStateFactory.z(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new q14(DEFAULT_INSTANCE, "", new Object[]{"strings_"});
            case 3:
                return new StringListMessage();
            case 4:
                return new BaseWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                io3 parser = PARSER;
                if (parser == null) {
                    synchronized (StringListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new zt1(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code ends in a NullPointerException, because throw null throws one.
                throw null;
        }
    }

    public final void addAllStrings(Iterable iterable) {
        FieldList strings = this.strings_;
        // Copy on write: a list that is not mutable is replaced by a copy whose capacity is twice
        // its size (a size of 0 stays 0) before anything is added.
        if (!((ArrayFieldList) strings).mutable) {
            ArrayFieldList current = (ArrayFieldList) strings;
            strings = current.copyWithCapacity(current.size << 1);
            this.strings_ = strings;
        }
        byte[] emptyBytes = x72.a;
        if (iterable instanceof xg2) {
            ((xg2) iterable).c();
            z02.p();
        } else if (iterable instanceof ax3) {
            ((ArrayFieldList) strings).addAll((Collection) iterable);
        } else {
            // For collections the backing array is grown once up front, so the adds below do not
            // reallocate repeatedly.
            if (iterable instanceof Collection) {
                int addedCount = ((Collection) iterable).size();
                if (strings instanceof ArrayList) {
                    ((ArrayList) strings).ensureCapacity(((ArrayFieldList) strings).size + addedCount);
                } else if (strings instanceof ArrayFieldList) {
                    ArrayFieldList target = (ArrayFieldList) strings;
                    int required = target.size + addedCount;
                    Object[] elements = target.array;
                    if (required > elements.length) {
                        // An empty array jumps straight to max(required, 10).
                        if (elements.length == 0) {
                            target.array = new Object[Math.max(required, 10)];
                        } else {
                            // Otherwise the capacity grows as max(length*3/2+1, 10) until it fits.
                            // Example: length 4 and required 12 go 4 -> 10 -> 16.
                            int length;
                            // grow by half until the required capacity fits
                            for (length = elements.length; length < required; length = Math.max(length * 3 / 2 + 1, 10)) {
                            }
                            target.array = Arrays.copyOf(target.array, length);
                        }
                    }
                }
            }
            ArrayFieldList list = (ArrayFieldList) strings;
            int startSize = list.size;
            // Random-access lists are walked by index instead of through an iterator.
            if (iterable instanceof List && iterable instanceof RandomAccess) {
                List source = (List) iterable;
                int size = source.size();
                for (int index = 0; index < size; index++) {
                    Object element = source.get(index);
                    // A null element stops the append: yt1.d receives the list and its size from
                    // before this call, and then a NullPointerException is thrown.
                    if (element == null) {
                        yt1.d(list, startSize);
                        throw null;
                    }
                    list.add(element);
                }
                return;
            }
            for (Object element : iterable) {
                if (element == null) {
                    yt1.d(list, startSize);
                    throw null;
                }
                list.add(element);
            }
        }
    }

    public final FieldList getStringsList() {
        return this.strings_;
    }
}
