package unnamed

/** The camera view model's name of the preview scale mode. */
typealias PreviewScaleType = PreviewScaleMode
