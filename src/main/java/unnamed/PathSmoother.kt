/*
 * Detects a multi-pointer transform gesture and reports centroid, pan, zoom and rotation to the
 * listener. Each invoke waits for a first down, then reads main-pass snapshots until a change
 * arrives already consumed or no pointer is still pressed. For each frame it derives a zoom ratio,
 * a distance-weighted rotation in degrees and the centroid movement, and accumulates them until
 * one of them passes the touch slop. After that, each frame that changed something is sent to the
 * listener, and moved pointers are consumed.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs

class PathSmoother(
    private val listener: FirmwareListener,
) {

    /**
     * These fields accumulate motion for the slop check: startX sums rotation in degrees, startY
     * multiplies zoom, elapsedTime sums centroid movement as a packed offset, and startZ holds the
     * slop.
     */
    private var startX = 0f
    private var startY = 1f
    private var startZ = 0f
    private var elapsedTime = 0L
    /**
     * finished becomes true once the accumulated motion passes the slop. While reset is true,
     * reported rotation is zero.
     */
    private var finished = false
    private var reset = false

    suspend operator fun invoke(scope: CoroutineScope2) {
        // The touch slop from the config becomes the threshold, and the accumulators are cleared
        // so each gesture starts from rest.
        startZ = scope.config().touchSlop().also {
            startX = 0f
            startY = 1f
            elapsedTime = 0L

            finished = false
            reset = false
        }

        scope.awaitFirstDown(false)

        startX = 0f
        startY = 1f
        elapsedTime = 0L
        reset = false
        finished = false

        var snapshot = scope.snapshot(EventPass.Main)
        while (true) {
            val pointers = snapshot.changes
            // If another handler already consumed any change, this frame is skipped and the loop
            // ends.
            val canceled = pointers.any { it.consumed() }

            if (!canceled) {
                val snapshotCount = ArrayHelpers.centroidSize(snapshot, true)
                val previousCount = ArrayHelpers.centroidSize(snapshot, false)
                // Zoom is the current centroid size over the previous one, so 150/100 gives 1.5. A
                // zero size yields 1, which avoids dividing by zero.
                val curZoom = if (snapshotCount == 0f || previousCount == 0f) {
                    1f
                } else {
                    snapshotCount / previousCount
                }

                val pressedCount = pointers.count { it.previousPressed && it.pressed }

                // Rotation needs at least two pointers that were pressed in both frames.
                val curPan = if (pressedCount < 2) {
                    0f
                } else {
                    val centroid0 = ArrayHelpers.centroid(snapshot, true)
                    val prevCentroid = ArrayHelpers.centroid(snapshot, false)

                    // Angle change of every pointer around the centroid, weighted by its distance
                    var angleSum = 0f
                    var weightSum = 0f
                    for (i in pointers.indices) {
                        val pointer = pointers[i]
                        if (pointer.pressed && pointer.previousPressed) {
                            val centroid = pointer.position
                            val centroidDelta = Angle.subtract(pointer.previousPosition, prevCentroid)
                            val d2 = Angle.subtract(centroid, centroid0)
                            val a1 = ArrayHelpers.angle(centroidDelta)
                            val a2 = ArrayHelpers.angle(d2)
                            val aD = a2 - a1
                            // The weight is half the length of the sum of the current and previous
                            // offsets from the centroid, roughly the pointer's mean distance from
                            // it.
                            val aC = Angle.distance(Angle.add(d2, centroidDelta)) / 2f
                            // The change wraps into -180..180, so 350 becomes -10 and a crossing
                            // of the angle boundary does not count as nearly a full turn.
                            if (aD > 180f) {
                                angleSum += aC * (aD - 360f)
                            } else if (aD < -180f) {
                                angleSum += aC * (aD + 360f)
                            } else angleSum += aC * aD
                            weightSum += aC
                        }
                    }
                    // A zero total weight, with every pointer on the centroid, yields no rotation.
                    if (weightSum == 0f) 0f else (angleSum / weightSum)
                }

                val centroid = ArrayHelpers.centroid(snapshot, true)
                // This packed value marks an unset centroid
                val centroidDelta = if (Angle.isEqual(centroid, 9205357640488583168L)) {
                    0L
                } else {
                    Angle.subtract(centroid, ArrayHelpers.centroid(snapshot, false))
                }

                if (!finished) {
                    startY *= curZoom
                    startX += curPan
                    elapsedTime = Angle.add(elapsedTime, centroidDelta)

                    // Zoom and rotation are turned into pixel distances at the previous centroid
                    // size. Zoom 1.2 at size 100 gives 20, and 10 degrees at size 180 gives an arc
                    // of about 31.4.
                    val viewportWidth = ArrayHelpers.centroidSize(snapshot, false)
                    val dZoom = abs(1f - startY) * viewportWidth
                    val dPan = abs(PI.toFloat() * startX * viewportWidth / 180f)
                    val dCentroid = Angle.distance(elapsedTime)

                    // Any one of the three passing the slop starts reporting.
                    if (dZoom > startZ || dPan > startZ || dCentroid > startZ) {
                        finished = true
                        reset = false
                    }
                }

                if (finished) {
                    val currentCentroid = ArrayHelpers.centroid(snapshot, false)
                    val rotation = if (reset) 0f else curPan
                    // The listener is called only when rotation, zoom or pan actually changed.
                    if (rotation != 0f || curZoom != 1f || !Angle.isEqual(
                            centroidDelta,
                            0L
                        )
                    ) {
                        val point = Angle(currentCentroid)
                        val point2 = Angle(centroidDelta)
                        listener.onTransform(
                            point,
                            point2,
                            curZoom,
                            rotation
                        )
                    }

                    // Consuming moved pointers makes later handlers see these changes as already
                    // used.
                    for (i in pointers.indices) {
                        val pointer = pointers[i]
                        if (!Angle.isEqual(
                                PointUtils.positionChange(pointer, false),
                                0L
                            )
                        ) {
                            pointer.consume()
                        }
                    }
                }
            }

            // The gesture ends on a consumed change or when every pointer is lifted.
            if (canceled || !pointers.any { it.pressed }) {
                break
            }
            snapshot = scope.snapshot(EventPass.Main)
        }
    }
}
