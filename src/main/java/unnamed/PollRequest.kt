package unnamed

/**
 * How loading a gallery item's stored settings for the editor stands (ResourceLoadLambda sets it):
 * Loading until it ends, Ready once the metadata, style and marquee settings are in place, Failed
 * when reading them threw.
 */
enum class PollRequest {
    Loading,
    Ready,
    Failed,
}
