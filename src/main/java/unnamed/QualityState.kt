package unnamed

/**
 * The JPEG quality FrameEncoder uses for the next preview frame, and how many small frames in a
 * row it has seen since the quality last changed.
 */
class QualityState {
    var quality = 35
    var lowSizeStreak = 0
}
