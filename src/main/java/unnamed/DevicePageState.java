/*
 * Immutable value for the device page, with value-based equals, hashCode and toString. The
 * constructor rejects null for every string except e and for the list g. It also copies h, i and g
 * into alias fields, which equals and hashCode do not read.
 */
package unnamed;

import java.util.List;

// UI state of the device page.
public final class DevicePageState {

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final List g;
    public final boolean h;
    public final boolean i;
    public final boolean scanAvailable, canFind, hasBoundDevice; // h, h and i, as the screens read them
    public final List actions; // g

    public DevicePageState(String a, String b, String c, String d, String e, String f, List g, boolean h, boolean i) {
        // Each getClass() throws NullPointerException on a null argument; e is left unchecked, so
        // it alone may be null.
        a.getClass();
        b.getClass();
        c.getClass();
        d.getClass();
        f.getClass();
        g.getClass();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        // The aliases come from the same arguments, so scanAvailable and canFind always equal h,
        // hasBoundDevice equals i, and actions is the same list as g.
        this.scanAvailable = h; this.canFind = h; this.hasBoundDevice = i; this.actions = g;
        this.i = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DevicePageState)) {
            return false;
        }
        DevicePageState state = (DevicePageState) other;
        // h and i are compared by value; the other fields use ObjectUtils.i.
        return ObjectUtils.i(this.a, state.a) && ObjectUtils.i(this.b, state.b) && ObjectUtils.i(this.c, state.c) && ObjectUtils.i(this.d, state.d) && ObjectUtils.i(this.e, state.e) && ObjectUtils.i(this.f, state.f) && ObjectUtils.i(this.g, state.g) && this.h == state.h && this.i == state.i;
    }

    @Override
    public final int hashCode() {
        // Folds a through i in order with multiplier 31, the same fields equals compares, so equal
        // states hash alike.
        int hash = ContentSlotter.addHash(this.b, a.hashCode() * 31, 31);
        hash = ContentSlotter.addHash(this.c, hash, 31);
        hash = ContentSlotter.addHash(this.d, hash, 31);
        String cameraEntry = this.e;
        // e is the one field that may be null, so it is hashed inline with null counted as 0.
        int itemHash = (hash + (cameraEntry == null ? 0 : cameraEntry.hashCode())) * 31;
        hash = ContentSlotter.addHash(this.f, itemHash, 31);
        hash = (hash + this.g.hashCode()) * 31;
        hash = ContentSlotter.addBooleanHash(hash, 31, this.h);
        return Boolean.hashCode(this.i) + hash;
    }

    @Override
    public final String toString() {
        // The printed labels map a to connection, b to information, c to standby, d to presence, e
        // to cameraEntry, f to notice, g to actions, h to canFind and i to hasBoundDevice.
        StringBuilder res = IllegalStateFactory.builderOf("DevicePageState(connection=", this.a, ", information=", this.b, ", standby=");
        ContentSlotter.appendFields(res, this.c, ", presence=", this.d, ", cameraEntry=");
        ContentSlotter.appendFields(res, this.e, ", notice=", this.f, ", actions=");
        res.append(this.g);
        res.append(", canFind=");
        res.append(this.h);
        res.append(", hasBoundDevice=");
        res.append(this.i);
        res.append(")");
        return res.toString();
    }
}
