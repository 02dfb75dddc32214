/*
 * Runs the coroutine bodies behind the badge screens: joining an entry and starting a camera
 * session, blinking an indicator, draining queued camera operations, a one-second timer loop,
 * connection teardown, touch animations, and routing incoming shares. Inputs come from activity or
 * view model fields and app-level calls, and results are written back onto the activity (deviceId,
 * entryId, cameraSession, dialog). Several routines first join or cancel an earlier job, so they
 * only proceed after that work ends. Cancellation is handled on purpose: finally blocks reset
 * shared state, and the operation loop rethrows cancellation so it stops.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.BadParcelableException
import android.widget.Toast
import com.oblarel.badge.BadgeApp
import com.oblarel.badge.MainActivity
import com.oblarel.badge.activities.ShareReceiverActivity
import com.oblarel.badge.ui.camera.CameraBridgeActivity
import com.idixee.badge.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun observeConnectionState(layoutInfo: LayoutInfo2, context: ConnectionContext) {
    awaitCallback(StepCallback(9))
    // A null source ends the function quietly, after the step callback has already been awaited.
    val source = layoutInfo.stateSource() ?: return
    // Never returns normally
    source.observe(ConnectionObserver(context, 0))
}

internal suspend fun launchCameraBridge(activity: CameraBridgeActivity, request: EntryRequest) {
    try {
        val app = activity.badgeApp()
        val currentDeviceId = activity.deviceId
        val oldEntryId = activity.entryId
        val oldEntryKey = activity.entryKey
        // joinEntry gets the old device id, entry id and key, and the id it returns replaces
        // activity.deviceId before the session below uses it.
        val newDeviceId = app.joinEntry(request, currentDeviceId, oldEntryId, oldEntryKey)
        activity.deviceId = newDeviceId
        // Store the current entry id
        activity.entryId = activity.badgeApp().currentEntry()?.activeEntry?.id

        // A group entry is only valid while the group connections still know it
        val entryValid =
            if (activity.expired) {
                false
            } else if (activity.groupEntry != null) {
                val connections = activity.badgeApp().groupConnections
                connections != null && connections.isValid(requireNotNull(activity.groupEntry))
            } else {
                true
            }

        // A failed check throws IllegalStateException with the expired message, which the generic
        // Exception handler turns into a failed launch.
        check(entryValid) { activity.getString(R.string.entry_expired) }

        val isFromWatch = activity.intent.getBooleanExtra("extra_from_watch", false)
        val status = activity.connecting

        status.showStatus(R.string.camera_connecting)

        activity.badgeApp()
        val cameraSession = activity.badgeApp().startCameraSession(
            activity,
            newDeviceId,
            request,
            isFromWatch,
            CameraLaunchTask(activity, null, 0),
            CameraBridgeCallback(activity, 1),
            CameraBridgeCallback(activity, 2)
        )

        activity.cameraSession = cameraSession

        val connections = activity.badgeApp().groupConnections
        // Group entries report IDLE to the group connections, and entries without a group report
        // it through the app-level camera status instead.
        if (connections != null) {
            val groupEntry = activity.groupEntry
            if (groupEntry != null) {
                connections.updateStatus(groupEntry, CameraLaunchState.IDLE)
            }
        }
        if (activity.groupEntry == null) {
            activity.badgeApp().setCameraStatus(CameraLaunchState.IDLE)
        }
    } catch (e: CancellationException) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    } catch (e: Exception) {
        // The request is removed from the registry so a failed launch does not stay registered,
        // and a group entry is marked LAUNCH_FAILED.
        activity.badgeApp().entryRegistry().remove(request)
        activity.connecting.showStatus(R.string.entry_launch_failed)
        val connections = activity.badgeApp().groupConnections
        if (connections != null) {
            val groupEntry = activity.groupEntry
            if (groupEntry != null) {
                connections.updateStatus(groupEntry, CameraLaunchState.LAUNCH_FAILED)
            }
        }
    }
}

internal suspend fun blinkIndicator(previous: CancellableTask?, blink: BlinkState) {
    // The previous blink job is cancelled and awaited first, so only one loop writes alpha at a
    // time.
    previous?.cancelAndJoin()
    try {
        blink.alpha.set(1f)
        // When not blinking, alpha stays at 1 until cancellation, and then finally sets it to 0.
        if (!blink.blinking) {
            awaitCancellation()
        }
        // One cycle takes one second: 500 ms visible, then 500 ms hidden.
        while (true) {
            delay(500L)
            blink.alpha.set(0f)
            delay(500L)
            blink.alpha.set(1f)
        }
    } finally {
        blink.alpha.set(0f)
    }
}

internal suspend fun forwardValues(resolver: ValueResolver, channel: ResultChannel) {
    val forwarder = ValueForwarder(channel, 0)
    resolver.collect(forwarder)
}

internal suspend fun processCameraOperations(viewModel: CameraViewModel) {
    for (operation in viewModel.operations) {
        try {
            operation()
        } catch (e: TimeoutCancellationException) {
            viewModel.reportError("Camera operation timed out")
        } catch (e: CancellationException) {
            // Real cancellation is rethrown so the loop over operations ends.
            throw e
        } catch (e: Exception) {
            viewModel.reportError(e.javaClass.simpleName)
        }
    }
}

internal suspend fun CoroutineScope.runTimerLoop(viewModel: CameraViewModel) {
    val uiState = viewModel.uiState
    val watchLink = viewModel.watchLink
    while (isActive) {
        if (watchLink.session.state.value == SessionState.ACTIVE) {
            runOnSession(watchLink.session, SessionRequest(2, null, 1))
        }
        // Tick once per second and refresh the metrics every fifth tick
        delay(1000L)
        uiState.update { it.copy(recordingSeconds = viewModel.currentElapsedSeconds()) }
        // For example, an elapsedSeconds of 10 gives 10 % 5 = 0 and refreshes the metrics, while
        // 11 does not.
        if (uiState.value.elapsedSeconds % 5L == 0L) {
            viewModel.updateMetrics()
        }
    }
}

internal suspend fun awaitCountdown(worker: Worker?, countdown: Countdown) {
    worker?.join()
    // A remaining value of zero or less skips the countdown entirely, after the worker has
    // finished.
    if (countdown.remaining > 0) {
        withContext(CountdownDispatcher.instance, CountdownTask(countdown, null, 15))
    }
}

internal suspend fun shutdownConnection(worker: Worker?, state: LinkTeardown) {
    // Teardown order: finish the worker and the pending job, close the session, then submit CANCEL
    // and suspend until that result completes.
    worker?.join()
    state.pendingJob?.join()
    state.session.close()
    (state.controller.requests.submit(ConnectionStatus.CANCEL) as CompletableResult<*>).await()
}

internal suspend fun CoroutineScope.trackTouches(tracker: TouchTracker) {
    try {
        // The loop suspends in receive. Cancellation or a closed channel leaves it by exception,
        // and finally clears currentJob in every case.
        while (this.coroutineContext.isActive) {
            val point = tracker.events.receive()
            // Two density-independent sizes, 6 and 1, are converted to pixels for the animation.
            tracker.playAnimation(tracker.animation, point, tracker.density.toPx(6f), tracker.density.toPx(1f))
        }
    } finally {
        tracker.currentJob = null
    }
}

internal suspend fun handleShareIntent(shareReceiverActivity: ShareReceiverActivity, intent: Intent) {

    val badgeApp = shareReceiverActivity.application as BadgeApp
    // Without stored consent, no intent data is read: the user is sent to MainActivity and this
    // screen closes.
    if (badgeApp.shareConsent() == null) {
        Toast.makeText(shareReceiverActivity, R.string.tecno_share_consent, Toast.LENGTH_LONG).show()
        shareReceiverActivity.startActivity(Intent(shareReceiverActivity, MainActivity::class.java))
        shareReceiverActivity.finish()
        return
    }

    // Check for a share://.../receive URI (from consent flow)
    val shareUri = intent.data?.takeIf {
        // Only an ACTION_VIEW intent matching this exact scheme, host and path is used. Any other
        // intent leaves shareUri null.
        intent.action == Intent.ACTION_VIEW && it.scheme == "share" && it.host == "share-receiver.example" && it.path == "/receive"
    }

    var jsonStr: String? = null
    if (shareUri != null) {
        val rawQuery = shareUri.encodedQuery ?: ""
        // Drops the content_type and share_type parameters, rejoins the rest, deletes "content="
        // and decodes. For example, "content=a%20b&content_type=text" becomes "content=a%20b",
        // then "a%20b", then "a b".
        val reconstructed = rawQuery.split('&').filterNot {
            it.substringBefore('=') in listOf("content_type", "share_type")
        }.joinToString("&").replace("content=", "")
        jsonStr = android.net.Uri.decode(reconstructed)
    }

    // Fallback for other sources
    var contentType = ""
    var textContent: String? = null
    if (shareUri != null) {
        contentType = shareUri.getQueryParameter("content_type") ?: ""
        // The match is case-insensitive, so "Text" or "STRING" makes the decoded payload the
        // shared text.
        if (contentType.equals("text", ignoreCase = true) || contentType.equals("string", ignoreCase = true)) {
            textContent = jsonStr
        }
    }
    if (textContent == null) {
        if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            val rawText = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
            if (rawText != null) {
                // The EXTRA_TEXT fallback is cut to 2048 characters.
                textContent = rawText.take(2048).toString()
            }
        }
    }

    // Blank text falls through to URI handling instead of forwarding an empty share.
    if (textContent != null && textContent.isNotBlank()) {
        shareReceiverActivity.forwardShare(ShareType.TEXT, text = textContent.take(2048))
        return
    }

    val uris = if (shareUri != null && jsonStr != null && shareUri.getQueryParameter("share_type") == Intent.ACTION_SEND_MULTIPLE) {
        // One enclosing bracket pair is stripped and the rest split on commas. For example, "[x,
        // y]" gives "x, y", then the URIs "x" and "y". "[]" yields one empty URI, which the scheme
        // filter later drops.
        val cleanJson = if (jsonStr!!.length >= 2 && jsonStr!!.startsWith("[") && jsonStr!!.endsWith("]")) {
            jsonStr!!.substring(1, jsonStr!!.length - 1)
        } else { jsonStr!! }
        cleanJson.split(',').map { android.net.Uri.parse(it.trim()) }
    } else if (shareUri != null && jsonStr != null && jsonStr!!.isNotBlank()) {
        listOf(android.net.Uri.parse(jsonStr!!.trim()))
    } else {
        // A BadParcelableException from the intent extras is treated as no URIs.
        try { (ShareReceiverActivity.extractSharedUris(intent) ?: emptyList<Uri>()) as List<Uri> } catch (e: BadParcelableException) { emptyList() }
    }
    // Only content URIs whose provider belongs to another package are kept.
    val contentUris = uris.filter { it.scheme == "content" && !isOwnProviderUri(shareReceiverActivity, it) }

    val validFiles: List<Uri> = contentUris.distinct()
    // Classification runs on the IO dispatcher and returns a map from share type to its files.
    val fileTypes = withContext(
        Dispatchers.IO,
        ShareClassifier(validFiles, shareReceiverActivity, null, 15)
    )

    // Zero types ends with an unsupported message, one type forwards directly, and several let the
    // user pick a type.
    when (fileTypes.size) {
        0 -> {
            Toast.makeText(shareReceiverActivity, R.string.tecno_share_unsupported, Toast.LENGTH_LONG).show()
            shareReceiverActivity.finish()
        }
        1 -> {
            val (shareType, files) = fileTypes.entries.first()
            shareReceiverActivity.forwardShare(shareType, files)
        }
        else -> {
            val typeList = fileTypes.keys.toList()
            val labels = typeList.map { shareReceiverActivity.getString(it.labelRes) }
            // The dialog is kept on the activity, and cancelling it closes the activity.
            shareReceiverActivity.dialog = AlertDialog.Builder(shareReceiverActivity)
                .setItems(labels.toTypedArray()) { _, pos ->
                    shareReceiverActivity.forwardShare(typeList[pos], fileTypes[typeList[pos]])
                }
                .setOnCancelListener { shareReceiverActivity.finish() }
                .show()
        }
    }
}

private fun isOwnProviderUri(activity: ShareReceiverActivity, uri: Uri): Boolean {
    // Anything up to the last '@' is dropped from the authority. A missing authority counts as our
    // own, so the URI is excluded.
    val authority = uri.authority?.substringAfterLast('@') ?: return true
    // A provider that cannot be resolved counts as foreign, so its URI is kept.
    val provider = activity.packageManager.resolveContentProvider(authority, 0) ?: return false
    return provider.packageName == activity.packageName
}

internal suspend fun ResultChannel.forwardValuesFrom(resolver: ValueResolver) {
    // Differs from forwardValues only in the second ValueForwarder argument and the receiver form.
    val forwarder = ValueForwarder(this, 1)
    resolver.collect(forwarder)
}

internal suspend fun joinThenComplete(task: CancellableTask, callback: kotlinx.coroutines.CompletableJob) {
    // The job is completed only after the task ends. If the join is cancelled, complete is never
    // called.
    task.join()
    callback.complete()
}
