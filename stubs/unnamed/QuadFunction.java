package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Name the decompiled callers use for kotlin.jvm.functions.Function4 (a suspend lambda of three
 * arguments takes its Continuation as the fourth): a subinterface.
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
