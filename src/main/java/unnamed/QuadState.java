/*
 * Value object holding four Settings2 entries, compared and hashed field by field so that equal
 * states always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuadState {
    public final Settings2 first;
    public final Settings2 second;
    public final Settings2 third;
    public final Settings2 fourth;

    public QuadState(Settings2 first, Settings2 second, Settings2 third, Settings2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a QuadState, including null, is unequal. Otherwise the four
        // fields are compared null-safely, in order.
        if (other == null || !(other instanceof QuadState)) {
            return false;
        }
        QuadState quadState = (QuadState) other;
        if (!Intrinsics.areEqual(this.first, quadState.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, quadState.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, quadState.third)) {
            return false;
        }
        return Intrinsics.areEqual(this.fourth, quadState.fourth);
    }

    @Override
    public int hashCode() {
        Settings2 firstValue = this.first;
        int hash = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Settings2 secondValue = this.second;
        int hash2 = (hash + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        Settings2 thirdValue = this.third;
        int hash3 = (hash2 + (thirdValue != null ? thirdValue.hashCode() : 0)) * 31;
        Settings2 fourthValue = this.fourth;
        return hash3 + (fourthValue != null ? fourthValue.hashCode() : 0);
    }
}
