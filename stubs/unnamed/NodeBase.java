package unnamed;

/**
 * Stand-in for the media library's MP4 box (Atom): id is the box type, a four-character code
 * packed big-endian into an int; describeId spells it out.
 */
public abstract class NodeBase {
    public final int id;

    public NodeBase(int id) {
        this.id = id;
    }

    /** The four-character code of a box type, for example 0x6D6F6F76 gives "moov". */
    public static String describeId(int type) {
        return new String(new char[] {
                (char) ((type >> 24) & 0xFF),
                (char) ((type >> 16) & 0xFF),
                (char) ((type >> 8) & 0xFF),
                (char) (type & 0xFF)});
    }

    @Override
    public String toString() {
        return describeId(id);
    }
}
