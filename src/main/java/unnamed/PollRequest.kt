package unnamed

/**
 * How loading a gallery item's stored settings for the editor ended (ResourceLoadLambda sets it):
 * Ready once the metadata, style and marquee settings are in place, Failed when reading them threw.
 */
enum class PollRequest {
    Ready,
    Failed,
}
