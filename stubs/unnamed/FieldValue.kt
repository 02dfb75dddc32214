package unnamed

/**
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the decompiled callers use: a
 * box for a value that lambdas and suspend blocks set and read.
 */
class FieldValue<T> {
    @JvmField
    var value: T? = null

    override fun toString(): String = value.toString()
}
