package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator as a key iterator: it
 * walks a persistent hash map's trie (HashTrieNode) depth first, keeping one NodeEntryIterator a
 * level in path; path[pathIndex] is at the next key while hasMore. next() answers that key.
 * path needs MAX_HEIGHT + 1 levels: the last one holds a collision node (keys whose hashes agree
 * in all 32 bits).
 */
public abstract class MapNodeIterator implements Iterator {
    /** Levels of hash nodes: 5 hash bits a level up to shift 30; a collision node below them. */
    public static final int MAX_HEIGHT = 7;

    public final NodeEntryIterator[] path;
    public int pathIndex;
    public boolean hasMore = true;

    protected MapNodeIterator(HashTrieNode root, NodeEntryIterator[] path) {
        this.path = path;
        path[0].reset(root.buffer, 2 * Integer.bitCount(root.dataMap));
        this.pathIndex = 0;
        ensureNextEntryIsReady();
    }

    /** From level, descends into child nodes until one with a key; its level, or -1 if none. */
    private int moveToNextNodeWithData(int level) {
        NodeEntryIterator it = path[level];
        if (it.hasNextKey()) {
            return level;
        }
        if (it.hasNextNode()) {
            HashTrieNode node = it.currentNode();
            if (level + 1 == MAX_HEIGHT) {
                // a collision node: its buffer holds key/value pairs only
                path[level + 1].reset(node.buffer, node.buffer.length);
            } else {
                path[level + 1].reset(node.buffer, 2 * Integer.bitCount(node.dataMap));
            }
            return moveToNextNodeWithData(level + 1);
        }
        return -1;
    }

    /** Moves the path to the next key in trie order, or clears hasMore when none is left. */
    protected final void ensureNextEntryIsReady() {
        if (path[pathIndex].hasNextKey()) {
            return;
        }
        for (int level = pathIndex; level >= 0; level--) {
            int found = moveToNextNodeWithData(level);
            if (found == -1 && path[level].hasNextNode()) {
                path[level].moveToNextNode();
                found = moveToNextNodeWithData(level);
            }
            if (found != -1) {
                pathIndex = found;
                return;
            }
            if (level > 0) {
                path[level - 1].moveToNextNode();
            }
            path[level].reset(HashTrieNode.EMPTY.buffer, 0);
        }
        hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        NodeEntryIterator it = path[pathIndex];
        Object key = it.currentKey();
        it.moveToNextKey();
        ensureNextEntryIsReady();
        return key;
    }
}
