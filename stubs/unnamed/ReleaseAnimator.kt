// Part of the Compose stand-in: an animation that plays its release, or its reverse when
// [reverse] is set (ScanFlowCoroutine kind 4 runs one); nothing in the program makes one.
package unnamed

interface ReleaseAnimator {
    val reverse: Boolean

    suspend fun animateRelease()

    suspend fun animateReverse()
}
