package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Name the decompiled callers use for kotlin.jvm.functions.Function4 (a suspend function of three
 * arguments takes its Continuation as the fourth).
 */
public interface FourArgCallback extends Function4<Object, Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third, Object fourth);
}
