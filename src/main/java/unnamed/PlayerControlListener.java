/*
 * Connects a PlayerControlView to its player. As an event listener, it refreshes each part of the
 * view whose event flags appear. As a click listener, it maps each control button to a player
 * command, sent only when isCommandAvailable approves that command's number. On popup dismissal,
 * it restarts the hide timer when view.C1 is set. Clicks do nothing until the view holds a player.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PlayerControlListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlView view;

    public PlayerControlListener(PlayerControlView view) {
        this.view = view;
    }

    @Override
    public final void onEvents(PlayerEvents event) {
        // Flag 13 appears in every check, so an event set containing it refreshes all eight parts;
        // other flags refresh only the parts that list them, so flag 9, for example, triggers v
        // and p.
        boolean containsAny = event.containsAny(4, 5, 13);
        PlayerControlView view = this.view;
        if (containsAny) {
            float[] speeds = PlayerControlView.D1;
            view.q();
        }
        if (event.containsAny(4, 5, 7, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.s();
        }
        if (event.containsAny(8, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.t();
        }
        if (event.containsAny(9, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.v();
        }
        if (event.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.p();
        }
        if (event.containsAny(11, 0, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.w();
        }
        if (event.containsAny(12, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.r();
        }
        if (event.containsAny(2, 13)) {
            float[] speeds = PlayerControlView.D1;
            view.x();
        }
    }

    @Override
    public final void onClick(View v) {
        PlayerControlView view = this.view;
        ImageView subtitleToggleView = view.C0;
        View fullscreenToggleView = view.H0;
        View prevView = view.G0;
        View nextView = view.F0;
        ControlLayoutManager webCallback = view.W;
        PlayerState player = view.m1;
        // Without a player, the click returns before the hide timer is touched.
        if (player == null)
               return;
        // Any click that reaches a player restarts the hide timer, even one matching no button.
        webCallback.resetHideTimer();
        // Buttons are compared by reference in this order, and only the first match acts.
        if (view.t0 == v) {
            PlayerBase userAgent = (PlayerBase) player;
            if (userAgent.isCommandAvailable(9))
                       userAgent.seekNext();
        }
        else if (view.s0 == v) {
            PlayerBase userAgent2 = (PlayerBase) player;
            if (userAgent2.isCommandAvailable(7))
                       userAgent2.seekPrevious();
        }
        else if (view.v0 == v) {
            // Seeking forward is skipped while the playback state equals 4.
            if (((PlayerImpl) player).getPlaybackState() != 4) {
                PlayerBase userAgent3 = (PlayerBase) player;
                if (userAgent3.isCommandAvailable(12)) {
                    PlayerImpl adapter = (PlayerImpl) userAgent3;
                    adapter.verifyThread();
                    userAgent3.seekBy(12, adapter.seekForwardIncrement);
                }
            }
        }
        else if (view.w0 == v) {
            PlayerBase userAgent4 = (PlayerBase) player;
            if (userAgent4.isCommandAvailable(11)) {
                PlayerImpl adapter2 = (PlayerImpl) userAgent4;
                adapter2.verifyThread();
                // The back increment is negated, so seekBy moves backward by that amount.
                userAgent4.seekBy(11, -(long) adapter2.seekBackIncrement);
            }
        }
        else if (view.u0 == v) {
            // When the play button is shown, the click starts playback; otherwise it calls
            // applyPlayWhenReady(1, false), provided command 1 is available.
            if (PlaybackUtil.showsPlayButton(player, view.q1)) {
                PlaybackUtil.startPlayback(player);
            }
            else {
                PlayerBase userAgent5 = (PlayerBase) player;
                if (userAgent5.isCommandAvailable(1)) {
                    int player4 = 1;
                    PlayerImpl adapter3 = (PlayerImpl) userAgent5;
                    adapter3.verifyThread();
                    adapter3.applyPlayWhenReady(player4, false);
                }
            }
        }
        else if (view.z0 == v) {
            PlayerBase userAgent6 = (PlayerBase) player;
            if (userAgent6.isCommandAvailable(15)) {
                PlayerImpl adapter4 = (PlayerImpl) player;
                adapter4.verifyThread();
                int repeatMode = adapter4.repeatMode;
                int enabledModes = view.w1;
                // step to the next repeat mode whose flag is enabled; mode 0 is always allowed
                for (int position = 1; position <= 2; position++) {
                    // Example: from mode 0 with w1 = 2, candidate 1 is rejected because bit 1 is
                    // clear, and candidate 2 is taken; from mode 0 with w1 = 0, both candidates
                    // are rejected and the mode stays 0.
                    int candidate = (repeatMode + position) % 3;
                    if (candidate == 0 || (candidate != 1 ? candidate == 2 && (enabledModes & 2) != 0 : (enabledModes & 1) != 0)) {
                        repeatMode = candidate;
                        break;
                    }
                }
                adapter4.setRepeatMode(repeatMode);
            }
        }
        else if (view.A0 == v) {
            PlayerBase userAgent7 = (PlayerBase) player;
            if (userAgent7.isCommandAvailable(14)) {
                PlayerImpl adapter5 = (PlayerImpl) player;
                adapter5.verifyThread();
                boolean mAdapter2 = adapter5.shuffleEnabled ^ true;
                ListenerQueue recyclerView2 = adapter5.listeners;
                adapter5.verifyThread();
                if (adapter5.shuffleEnabled != mAdapter2) {
                    adapter5.shuffleEnabled = mAdapter2;
                    // The new flag goes to the internal handler as message 12 with 1 or 0; event 9
                    // is queued, commands are recomputed, and the flush comes last so listeners
                    // see the updated commands.
                    adapter5.internalPlayer.handler.obtain(12, mAdapter2 ? 1 : 0, 0).send();
                    recyclerView2.queueEvent(9, new BoolEvent((byte) 0, mAdapter2));
                    adapter5.updateAvailableCommands();
                    recyclerView2.flushEvents();
                }
            }
        }
        else if (nextView == v) {
            // The last four buttons stop the hide callbacks before passing their target and anchor
            // view to view.d.
            webCallback.removeHideCallbacks();
            view.d(view.l0, nextView);
        }
        else if (prevView == v) {
            webCallback.removeHideCallbacks();
            view.d(view.m0, prevView);
        }
        else if (fullscreenToggleView == v) {
            webCallback.removeHideCallbacks();
            view.d(view.o0, fullscreenToggleView);
        }
        else if (subtitleToggleView == v) {
            webCallback.removeHideCallbacks();
            view.d(view.n0, subtitleToggleView);
        }
    }

    @Override
    public final void onDismiss() {
        PlayerControlView view = this.view;
        // The timer restarts only when view.C1 is true.
        if (view.C1)
                   view.W.resetHideTimer();
    }
}
