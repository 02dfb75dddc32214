// AndroidX LifecycleOwner under the obfuscated name its decompiled Kotlin callers use (part of the
// Compose stand-in's lifecycle pieces; the owner itself is stubs/unnamed/LifecycleOwner.java).
package unnamed

typealias xu = LifecycleOwner
