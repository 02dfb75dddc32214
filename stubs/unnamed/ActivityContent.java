package unnamed;

import kotlin.jvm.functions.Function2;

/*
 * A two-argument callback run on a handler's thread (kotlin Function2): DispatchTask2 kind 16
 * calls it with a result flag and its message.
 */
public interface ActivityContent extends Function2<Object, Object, Object> {
}
