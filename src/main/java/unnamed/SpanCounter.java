/*
 * Shared ik3 operation, built with (0, 2, 1), that reads an m72 and an it1 from the argument
 * stack. It moves the slotTable2 cursor forward to the anchor's group and counts the items passed
 * on the way. The count starts again whenever a group flagged by x is entered. The result is
 * stored in m72.a, and a cursor that is already at or past the target goes to ik0.a.
 */
package unnamed;

public final class SpanCounter extends ik3 {
    public static final SpanCounter INSTANCE = new SpanCounter(0, 2, 1);

    @Override
    public final void a(wf0 argumentStack, sl slotTable, ml4 slotTable2, m54 scanContext, jk3 callback) {
        m72 intRef2 = (m72) argumentStack.f(0);
        int q = slotTable2.c((it1) argumentStack.f(1));
        int i = slotTable2.t;
        if (i >= q) {
            ik0.a("Check failed");
        }
        eu1.N(slotTable2, slotTable, q);
        int t = slotTable2.t;
        int v = slotTable2.v;
        // Walk up to the nearest enclosing node group
        while (v >= 0 && !slotTable2.x(v)) {
            // Climbs the parent chain from v until a group passes x, or until v drops below zero.
            v = slotTable2.F(slotTable2.b, v);
        }
        // Counts from just after that group up to the cursor. Groups that hold t are entered, and
        // the count resets if they pass x. Any other group adds 1 if it passes x, else E(i2), and
        // is then skipped whole using t(i2).
        int i2 = v + 1;
        int i3 = 0;
        while (i2 < t) {
            if (slotTable2.u(t, i2)) {
                if (slotTable2.x(i2)) {
                    i3 = 0;
                }
                i2++;
            } else {
                i3 += slotTable2.x(i2) ? 1 : slotTable2.E(i2);
                i2 += slotTable2.t(i2);
            }
        }
        // Moves the cursor to q. Groups that hold q are entered with Q(), but first, when bit
        // 0x40000000 of the group's second word is set, D(t) is passed to slotTable.c and the
        // count resets. Any other group is skipped by M(), and its return value is added to the
        // count.
        while (true) {
            i = slotTable2.t;
            if (i >= q) {
                break;
            }
            if (slotTable2.u(q, i)) {
                int i4 = slotTable2.t;
                if (i4 < slotTable2.u && (slotTable2.b[slotTable2.q(i4) * 5 + 1] & 0x40000000) != 0) {
                    slotTable.c(slotTable2.D(slotTable2.t));
                    i3 = 0;
                }
                slotTable2.Q();
            } else {
                i3 += slotTable2.M();
            }
        }
        // The cursor must land exactly on q; overshooting goes to ik0.a.
        if (i != q) {
            ik0.a("Check failed");
        }
        intRef2.a = i3;
    }

    public SpanCounter(int intCount, int objectCount, int mode) {
        super(intCount, objectCount, mode);
    }
}
