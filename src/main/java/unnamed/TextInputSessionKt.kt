/*
 * Opens a text input session on the node's view, but only for an attached node and only when the
 * node's local context has no sessionGuard entry; an unattached node is reported through
 * ErrorReporter.failCheck.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

/**
 * Key that CoroutineLauncher.lookup searches for in the node's local context.
 */
val sessionGuard = SessionGuard(DefaultValueFactory(28), 1)


    suspend fun establishTextInputSession(info: NodeInfo, task: BinaryFunction) {

        if (!info.node.isAttached) {
            ErrorReporter.failCheck("establishTextInputSession called from an unattached node")
        } else {
            val view = ap2.P(info)
            (ap2.O(info).localContext as qp3).let {
                // When the guard is already present, z02.p() runs instead of starting another
                // session.
                if (CoroutineLauncher.lookup(
                        it,
                        sessionGuard
                    ) == null
                ) {
                    startInputSession(view,task)
                    Logger2.unreachable()
                } else z02.p()
            }
        }
    }


    suspend fun startInputSession(view: AndroidComposeView, task:BinaryFunction) {
        view.I(task)
        Logger2.unreachable()
    }
