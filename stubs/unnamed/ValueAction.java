package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Name the decompiled callers cast a one-argument function (kotlin Function1) to. It is a
 * super-interface of {@link ValueCallback}, so every ValueCallback (and pr1) passes the cast.
 */
public interface ValueAction extends Function1<Object, Object> {
}
