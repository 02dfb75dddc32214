package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function3 under the name these decompiled callers use (a
 * composable lambda with one receiver: receiver, Composer, changed flags): it is SuspendFunction3,
 * so it goes wherever a three-argument function does.
 */
public interface Lambda3 extends SuspendFunction3 {
}
