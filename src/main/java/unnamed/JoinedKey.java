/*
 * Value pair used as a key: equality compares both parts with ObjectUtils.equal, and the hash is
 * 31 times the left hash plus the right hash.
 */
package unnamed;

public final class JoinedKey {
    public final Object left;

    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        return ObjectUtils.equal(this.left, joinedKey.left) && ObjectUtils.equal(this.right, joinedKey.right);
    }

    public final int hashCode() {
        int leftHash;
        Object leftValue = this.left;
        // Enums hash by ordinal, which, unlike Enum.hashCode, doesn't vary between runs; e.g. a
        // left ordinal of 2 with a null right gives 2 * 31 + 0 = 62.
        boolean leftIsEnum = leftValue instanceof Enum;
        if (leftIsEnum) {
            leftHash = ((Enum) leftValue).ordinal();
        } else {
            leftHash = leftValue != null ? leftValue.hashCode() : 0;
        }
        int leftPart = leftHash * 31;
        Object rightValue = this.right;
        return (rightValue instanceof Enum ? ((Enum) rightValue).ordinal() : rightValue != null ? rightValue.hashCode() : 0) + leftPart;
    }

    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
