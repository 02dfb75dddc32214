package unnamed;

/*
 * Stand-in for Compose UI's TextUnitType under its obfuscated name (part of the Compose stand-in):
 * the unit bits of a packed TextUnit (0: unspecified, 0x100000000: sp, 0x200000000: em).
 */
public final class o15 {
    public final long type;

    public o15(long type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o15 && ((o15) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return type == 0x100000000L ? "Sp" : type == 0x200000000L ? "Em" : "Unspecified";
    }
}
