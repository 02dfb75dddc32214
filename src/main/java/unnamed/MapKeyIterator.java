/*
 * Iterates the keys of a HashMapBuilder's hash trie and supports remove while iterating. next
 * checks the builder's modCount against the last count seen and records the key under the cursor.
 * remove deletes that key through the map, rebuilds the cursor path to the key that was next
 * because removal can reshape the trie, then resyncs the count.
 */
package unnamed;

public class MapKeyIterator extends MapNodeIterator {
    public Object currentKey;
    public boolean canRemove;
    public final HashMapBuilder map;
    public int expectedModCount;

    public MapKeyIterator(HashMapBuilder builder, NodeEntryIterator[] nodeIterators) {
        super(builder.root, nodeIterators);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }

    // Rebuilds the iterator path from the given node down to the entry holding the key
    public final void insertNode(int hash, HashTrieNode node, Object key, int level) {
        // The shift is level * 5, so level 1 reads shift 5. From level 7 on, the shift of 35
        // exceeds 30, and the node is scanned as a flat list for the key.
        int shift = level * 5;
        NodeEntryIterator[] iterators = path;
        if (shift > 30) {
            NodeEntryIterator it = iterators[level];
            Object[] buffer = node.buffer;
            it.setRange(buffer, buffer.length, 0);
            while (true) {
                NodeEntryIterator currentIt = iterators[level];
                Object currentKey = currentIt.elements[currentIt.index];
                if (ObjectUtils.areEqual(currentKey, key)) {
                    break;
                }
                // Entries sit as key-value pairs, so the scan advances two slots at a time.
                iterators[level].index += 2;
            }
            pathIndex = level;
        } else {
            int position = UiHelpers.extractFiveBits(hash, shift);
            int bit = 1 << position;
            // When the key sits directly in this node, the path stops at its key index, over twice
            // the dataMap bit count of slots.
            if (node.hasEntryAt(bit)) {
                int index = node.entryKeyIndex(bit);
                iterators[level].setRange(node.buffer, Integer.bitCount(node.dataMap) * 2, index);
                pathIndex = level;
            } else {
                int index = node.nodeIndex(bit);
                HashTrieNode childNode = node.nodeAt(index);
                iterators[level].setRange(node.buffer, Integer.bitCount(node.dataMap) * 2, index);
                // Otherwise the path enters the child for that bit and continues one level deeper.
                insertNode(hash, childNode, key, level + 1);
            }
        }
    }

    @Override // unnamed.MapNodeIterator
    public final Object next() {
        if (this.map.modCount == this.expectedModCount) {
            if (hasMore) {
                NodeEntryIterator[] iterators = path;
                NodeEntryIterator it = iterators[pathIndex];
                Object newKey = it.elements[it.index];
                this.currentKey = newKey;
                this.canRemove = true;
                return super.next();
            }
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        ErrorReporter2.throwConcurrentModification();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // With no entry left there is no following key to relocate, so only the removal and
            // the resync are done.
            if (!hasMore) {
                Object newCurrentKey = this.currentKey;
                ChannelFactory.asMutableMap(this.map).remove(newCurrentKey);
                this.currentKey = null;
                this.canRemove = false;
                this.expectedModCount = this.map.modCount;
                return;
            }
            NodeEntryIterator[] iterators = path;
            NodeEntryIterator it = iterators[pathIndex];
            Object currentElement = it.elements[it.index];
            Object newCurrentKey = this.currentKey;
            ChannelFactory.asMutableMap(this.map).remove(newCurrentKey);
            // The key at the cursor, read before removal, is searched again from the updated root
            // so iteration resumes at it; a null key uses hash 0.
            insertNode(currentElement != null ? currentElement.hashCode() : 0, this.map.root, currentElement, 0);
            this.currentKey = null;
            this.canRemove = false;
            this.expectedModCount = this.map.modCount;
            return;
        }
        ErrorReporter.throwIllegalState();
    }
}
