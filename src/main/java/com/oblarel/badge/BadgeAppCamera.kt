@file:JvmName("BadgeAppCamera")

package com.oblarel.badge

import android.content.Context
import unnamed.AppLaunchFunction
import unnamed.Callback
import unnamed.EntryRequest
import unnamed.Listener
import unnamed.SessionController

// BadgeApp's members that need the upload session (SessionController) and the camera stream
// session factory (AppLaunchFunction). They wait here, out of the build, until those
// compile; then they go back into BadgeApp as its members (the Java callers name them there).

fun BadgeApp.ensureCameraSession(): SessionController {
    // Created once and then reused; creating it throws when consent is missing.
    (cameraSession as SessionController?)?.let { return it }
    val preferences = cameraPreferences
    val repository = requireNotNull(getPrivacyState())
    return SessionController(repository, clock, preferences, this).also { cameraSession = it }
}

suspend fun BadgeApp.openCamera(
    context: Context,
    cameraId: String,
    request: EntryRequest,
    autoLaunch: Boolean,
    listener: Listener,
    onResult: Callback,
    onLaunch: Callback
): Any? {
    cameraController.checkEntryCurrent(request)
    val repository = requireNotNull(getPrivacyState())
    val camera = repository.deviceBehavior(cameraId).camera
    // Rechecked after openBehavior so a request that is no longer current is not launched.
    cameraController.checkEntryCurrent(request)
    return cameraController.scopedCallback(
        request, cameraId, AppLaunchFunction(this, autoLaunch, camera, listener, cameraId, onLaunch, context), onResult
    )
}
