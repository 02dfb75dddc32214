package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (one level of a persistent hash
 * map iterator's path): elements is the buffer of the trie node at that level (see HashTrieNode),
 * its first dataSize slots are key/value pairs, the slots after them child nodes; index is the
 * current slot.
 */
public class NodeEntryIterator {
    public Object[] elements = HashTrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    /** Points this level at buffer, whose first dataSize slots are entries, from slot index on. */
    public final void setRange(Object[] buffer, int dataSize, int index) {
        this.elements = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final void reset(Object[] buffer, int dataSize) {
        setRange(buffer, dataSize, 0);
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final Object currentKey() {
        return elements[index];
    }

    public final void moveToNextKey() {
        index += 2;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < elements.length;
    }

    public final HashTrieNode currentNode() {
        return (HashTrieNode) elements[index];
    }

    public final void moveToNextNode() {
        index++;
    }
}
