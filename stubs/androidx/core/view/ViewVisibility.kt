// Stands in for AndroidX core-ktx's View visibility properties (androidx.core.view.isGone):
// isGone reads whether the view is GONE; setting it makes the view GONE or VISIBLE.
@file:JvmName("ViewKt")
package androidx.core.view

import android.view.View

var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }
