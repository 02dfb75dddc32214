/*
 * Supplies a zero-argument default value selected by a one-byte index, so one class serves as many
 * small factories. Indexes 0–3, 15 and 20–22 give Unit. Most others pass null, an empty string,
 * false or a new list to np1.I, or return a fresh object, a UUID or a time. The marker constructor
 * fixes the index at 29, which falls through to the default branch and yields an empty list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.UUID;

public final class DefaultValueFactory implements Action {
    /**
     * Selects the switch branch; any value outside 0–28 reaches the final empty-list return.
     */
    public final byte typeIndex;

    public DefaultValueFactory(DefaultConstructorMarker token) {
        this.typeIndex = 29;
    }

    public DefaultValueFactory(byte b) {
        this.typeIndex = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.typeIndex;
        Unit unit = ha5.a;

        switch (b) {
            case 0:
            case 1:
            case 2:
            case 3:
                return unit;

            case 4:
                return np1.I(null);

            case 5:
                return np1.I("");

            case 6:
                return np1.I(Boolean.FALSE);

            case 7:
                return np1.I(null);

            case 8:
                return np1.I(Boolean.FALSE);

            case 9:
                return new ValueRef();

            case 10:
                return np1.I(Boolean.FALSE);

            case 11:
                // Monotonic milliseconds, returned boxed as a Long: 5,000,000,000 ns gives 5000.
                return System.nanoTime() / 1000000L;

            case 12:
                return np1.I("");

            case 13:
                return np1.I("");

            case 14:
                return np1.I(new ArrayList<>());

            case 15:
                return unit;

            case 16:
                return np1.I(Boolean.FALSE);

            case 17:
                return np1.I(Boolean.FALSE);

            case 18:
                return np1.I(Boolean.FALSE);

            case 19:
                return UUID.randomUUID();

            default:
                if (b >= 20 && b <= 22) return unit;

                if (b == 23) {
                    // The scope is created and passed to cancel before it is returned.
                    CoroutineScopeHolder2 s = CoroutineScopes2.create(EmptyContext.INSTANCE);
                    CoroutineScopes2.cancel(s, null);
                    return s;
                }


                if (b == 24) return new ql3();

                if (b == 25) return new PathMeasureHolder(new PathMeasure());

                if (b == 26) return null;

                if (b == 27) {
                    CoroutineDispatcher ioDispatcher = Dispatchers2.io;
                    return DispatcherSet.INSTANCE;
                }

                if (b == 28) return null;

                // Reached for 29, the marker constructor's index, and for any other unlisted
                // value.
                return CollectionUtils.toList(new ArrayList(0));
        }
    }
}
