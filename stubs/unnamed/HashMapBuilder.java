/*
 * Copies every node along the key's path on each put and remove, unlike the builder of
 * kotlinx.collections.immutable, which edits in place the nodes it made itself and copies only
 * nodes it still shares with a built map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable map kept as a
 * hash trie of HashTrieNode (5 hash bits a level, up to shift 30; keys whose hashes agree in all
 * bits share a collision node below). Nodes are never changed in place: an edit builds new nodes
 * along the key's path and replaces root. modCount counts structural edits, as iterators check.
 */
public final class HashMapBuilder extends AbstractMap {
    private static final Object NOT_FOUND = new Object();
    private static final int MAX_SHIFT = 30;

    public HashTrieNode root = HashTrieNode.EMPTY;
    public int modCount;
    private int size;

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return find(root, hashOf(key), key, 0) != NOT_FOUND;
    }

    @Override
    public Object get(Object key) {
        Object value = find(root, hashOf(key), key, 0);
        return value == NOT_FOUND ? null : value;
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = find(root, hashOf(key), key, 0);
        HashTrieNode updated = put(root, hashOf(key), key, value, 0);
        if (updated != root) {
            root = updated;
            if (old == NOT_FOUND) {
                size++;
                modCount++;
            }
        }
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public Object remove(Object key) {
        Object old = find(root, hashOf(key), key, 0);
        if (old == NOT_FOUND) {
            return null;
        }
        HashTrieNode updated = remove(root, hashOf(key), key, 0);
        root = updated == null ? HashTrieNode.EMPTY : updated;
        size--;
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (size != 0) {
            root = HashTrieNode.EMPTY;
            size = 0;
            modCount++;
        }
    }

    /** The entries, read from the trie when iterated; removing through the iterator edits this map. */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // Takes a snapshot of the entries when the iterator is made and never checks
                // modCount, unlike the library's entry iterator, which walks the live trie and
                // throws ConcurrentModificationException after an edit not made through that
                // iterator.
                List<Map.Entry> entries = new ArrayList<>();
                collect(root, 0, entries);
                Iterator<Map.Entry> it = entries.iterator();
                return new Iterator() {
                    Map.Entry last;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Object next() {
                        last = it.next();
                        return last;
                    }

                    @Override
                    public void remove() {
                        if (last == null) {
                            throw new IllegalStateException();
                        }
                        HashMapBuilder.this.remove(last.getKey());
                        last = null;
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    // ---- the trie ----

    private static void collect(HashTrieNode node, int shift, List<Map.Entry> out) {
        Object[] buffer = node.buffer;
        int dataSize = shift > MAX_SHIFT ? buffer.length : 2 * Integer.bitCount(node.dataMap);
        for (int i = 0; i < dataSize; i += 2) {
            // SimpleEntry.setValue changes only this entry object, unlike the library builder's
            // entries, whose setValue also puts the new value into the map.
            out.add(new SimpleEntry(buffer[i], buffer[i + 1]));
        }
        for (int i = dataSize; i < buffer.length; i++) {
            collect((HashTrieNode) buffer[i], shift + 5, out);
        }
    }

    private static Object find(HashTrieNode node, int hash, Object key, int shift) {
        Object[] buffer = node.buffer;
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) {
                    return buffer[i + 1];
                }
            }
            return NOT_FOUND;
        }
        int bit = 1 << UiHelpers.extractFiveBits(hash, shift);
        if (node.hasEntryAt(bit)) {
            int index = node.entryKeyIndex(bit);
            return Objects.equals(buffer[index], key) ? buffer[index + 1] : NOT_FOUND;
        }
        if ((node.nodeMap & bit) != 0) {
            return find(node.nodeAt(node.nodeIndex(bit)), hash, key, shift + 5);
        }
        return NOT_FOUND;
    }

    /** A node of the given maps, its entries (by position, key and value) and child nodes (by position). */
    private static HashTrieNode build(int dataMap, int nodeMap, Object[] keys, Object[] values, HashTrieNode[] nodes) {
        int entries = Integer.bitCount(dataMap);
        int children = Integer.bitCount(nodeMap);
        Object[] buffer = new Object[2 * entries + children];
        int e = 0;
        int n = 0;
        for (int position = 0; position < 32; position++) {
            int bit = 1 << position;
            if ((dataMap & bit) != 0) {
                buffer[e++] = keys[position];
                buffer[e++] = values[position];
            } else if ((nodeMap & bit) != 0) {
                // children from the back, in position order (HashTrieNode.nodeIndex)
                buffer[buffer.length - 1 - n++] = nodes[position];
            }
        }
        return new HashTrieNode(dataMap, nodeMap, buffer);
    }

    /** Splits node into its entries and children by position, for build. */
    private static void split(HashTrieNode node, Object[] keys, Object[] values, HashTrieNode[] nodes) {
        for (int position = 0; position < 32; position++) {
            int bit = 1 << position;
            if (node.hasEntryAt(bit)) {
                int index = node.entryKeyIndex(bit);
                keys[position] = node.buffer[index];
                values[position] = node.buffer[index + 1];
            } else if ((node.nodeMap & bit) != 0) {
                nodes[position] = node.nodeAt(node.nodeIndex(bit));
            }
        }
    }

    /** A node holding two entries whose hashes agree below shift. */
    private static HashTrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new HashTrieNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int position1 = UiHelpers.extractFiveBits(hash1, shift);
        int position2 = UiHelpers.extractFiveBits(hash2, shift);
        Object[] keys = new Object[32];
        Object[] values = new Object[32];
        HashTrieNode[] nodes = new HashTrieNode[32];
        if (position1 != position2) {
            keys[position1] = key1;
            values[position1] = value1;
            keys[position2] = key2;
            values[position2] = value2;
            return build((1 << position1) | (1 << position2), 0, keys, values, nodes);
        }
        nodes[position1] = pair(hash1, key1, value1, hash2, key2, value2, shift + 5);
        return build(0, 1 << position1, keys, values, nodes);
    }

    private static HashTrieNode put(HashTrieNode node, int hash, Object key, Object value, int shift) {
        Object[] buffer = node.buffer;
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) {
                    if (buffer[i + 1] == value) {
                        return node;
                    }
                    Object[] copy = buffer.clone();
                    copy[i + 1] = value;
                    return new HashTrieNode(0, 0, copy);
                }
            }
            Object[] grown = java.util.Arrays.copyOf(buffer, buffer.length + 2);
            grown[buffer.length] = key;
            grown[buffer.length + 1] = value;
            return new HashTrieNode(0, 0, grown);
        }
        int position = UiHelpers.extractFiveBits(hash, shift);
        int bit = 1 << position;
        Object[] keys = new Object[32];
        Object[] values = new Object[32];
        HashTrieNode[] nodes = new HashTrieNode[32];
        split(node, keys, values, nodes);
        int dataMap = node.dataMap;
        int nodeMap = node.nodeMap;
        if ((dataMap & bit) != 0) {
            if (Objects.equals(keys[position], key)) {
                if (values[position] == value) {
                    return node;
                }
                values[position] = value;
            } else {
                // two keys at one position: they move into a child node
                nodes[position] = pair(hashOf(keys[position]), keys[position], values[position], hash, key, value, shift + 5);
                keys[position] = null;
                values[position] = null;
                dataMap &= ~bit;
                nodeMap |= bit;
            }
        } else if ((nodeMap & bit) != 0) {
            HashTrieNode child = put(nodes[position], hash, key, value, shift + 5);
            if (child == nodes[position]) {
                return node;
            }
            nodes[position] = child;
        } else {
            keys[position] = key;
            values[position] = value;
            dataMap |= bit;
        }
        return build(dataMap, nodeMap, keys, values, nodes);
    }

    /**
     * node without key (which it holds), or null when nothing is left of it (an emptied child is
     * dropped from its parent, so no node is empty). The other keys keep their places, so a key
     * iterator that removes as it goes finds the next key where it was.
     */
    private static HashTrieNode remove(HashTrieNode node, int hash, Object key, int shift) {
        Object[] buffer = node.buffer;
        if (shift > MAX_SHIFT) {
            if (buffer.length == 2) {
                return null;
            }
            Object[] shrunk = new Object[buffer.length - 2];
            int j = 0;
            for (int i = 0; i < buffer.length; i += 2) {
                if (!Objects.equals(buffer[i], key)) {
                    shrunk[j++] = buffer[i];
                    shrunk[j++] = buffer[i + 1];
                }
            }
            return new HashTrieNode(0, 0, shrunk);
        }
        int position = UiHelpers.extractFiveBits(hash, shift);
        int bit = 1 << position;
        Object[] keys = new Object[32];
        Object[] values = new Object[32];
        HashTrieNode[] nodes = new HashTrieNode[32];
        split(node, keys, values, nodes);
        int dataMap = node.dataMap;
        int nodeMap = node.nodeMap;
        if ((dataMap & bit) != 0) {
            keys[position] = null;
            values[position] = null;
            dataMap &= ~bit;
        } else {
            HashTrieNode child = remove(nodes[position], hash, key, shift + 5);
            if (child == null) {
                nodes[position] = null;
                nodeMap &= ~bit;
            } else {
                // A child left with a single entry stays a child node here, whereas the library's
                // trie moves that lone entry up into the parent's data slots.
                nodes[position] = child;
            }
        }
        if (dataMap == 0 && nodeMap == 0) {
            return null;
        }
        return build(dataMap, nodeMap, keys, values, nodes);
    }
}
