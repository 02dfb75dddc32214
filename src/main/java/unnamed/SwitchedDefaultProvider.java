/*
 * Supplies a default value chosen by the kind byte: random numbers and identifiers, fixed
 * constants and objects, a UI coroutine context, or an error when a required composition local has
 * not been provided. Unknown kinds, like kind 18, return null.
 */
package unnamed;

import kotlin.Unit;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import java.util.UUID;

public final class SwitchedDefaultProvider implements Action {
    public final byte kind;

    public SwitchedDefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.instance;
        switch (this.kind) {
            case 0:
                ThreadLocalRandomSource threadLocalRandomSource = RandomSourceHolder.instance;
                // nextInt(2147418112) gives 0 to 2147418111, so adding 0x10000 (65536) yields
                // 65536 to 2147483647, never below 65536 and never past Integer.MAX_VALUE.
                return RandomSourceHolder.instance.getRandom().nextInt(2147418112) + 0x10000;
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                ProviderHolder providerHolder = DefaultHolders.instance;
                return DefaultValues.instance;
            case 3:
                // Cases 3 to 7 report a missing composition local by name; the throw null that
                // follows ends the case without returning a value.
                CompositionLocals.noLocalProvided("LocalConfiguration");
                throw null;
            case 4:
                CompositionLocals.noLocalProvided("LocalContext");
                throw null;
            case 5:
                CompositionLocals.noLocalProvided("LocalImageVectorCache");
                throw null;
            case 6:
                CompositionLocals.noLocalProvided("LocalResourceIdCache");
                throw null;
            case 7:
                CompositionLocals.noLocalProvided("LocalView");
                throw null;
            case 8:
                return UUID.randomUUID();
            case 9:
                return "DEFAULT_TEST_TAG";
            case 10:
                return UUID.randomUUID();
            case 11:
                final Object key = UiDispatcher.key;
                final Choreographer choreographer;
                // Choreographer.getInstance() belongs to the calling thread's looper, so off the
                // main thread the choreographer is fetched through a blocking task instead.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    final MainDispatchers dispatchers = MainDispatchers.main;
                    choreographer = (Choreographer) ModifierChain.runBlocking(AppDispatchers.instance, new BlockingTask(2, null, (byte) 0));
                }
                // Pairs the choreographer with a handler on the main looper and returns the
                // dispatcher combined with its own context element.
                final UiDispatcher uiDispatcher = new UiDispatcher(choreographer, MediaUiUtils.createHandler(Looper.getMainLooper()));
                return uiDispatcher.plus(uiDispatcher.contextElement);
            case 12:
            case 13:
            case 14:
                // Cases 12 to 14 only read a companion field and return unit.
                AndroidViewHolder.Companion callback = AndroidViewHolder.z0;
                return unit;
            case 15:
                DefaultsHolder defaultsHolder = DefaultsRegistry.instance;
                return AbstractWriteContext.DEFAULT_FACTORY;
            case 16:
                DefaultsHolder registryHolder = DefaultsRegistry.instance;
                return MarqueeRenderer.VARIANT_14;
            case 17:
                long n = ModifierChain.toLongKey(1308617531);
                return new ShadowBrush(n);
            case 18:
                return null;
            case 19:
                return MetricsKey.create(0L, 0L, -1);
            case 20:
                return true;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return new LayoutNodeRef(2);
            default:
                return null;
        }
    }
}
