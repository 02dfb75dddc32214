package unnamed

import android.view.Surface

/** The preview the camera session currently draws into, with its size. */
class ActivePreview(val surface: Surface, val width: Int, val height: Int)
