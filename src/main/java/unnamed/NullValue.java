/*
 * Value provider whose getValue returns null for every kind. toString gives "null" only for kind
 * 1, so the shared NULL instance (kind 0) falls back to Object's default text.
 */
package unnamed;

import java.io.Serializable;

public final class NullValue implements Serializable, ValueProvider {
    public static final NullValue NULL = new NullValue((byte) 0);

    public final byte kind;

    public NullValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
