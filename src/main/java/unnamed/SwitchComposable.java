/*
 * Composable lambda that remembers one SwitchRequest built from its captured inputs and renders a
 * button that uses that request as its action. On each call it compares the inputs with the
 * composer's stored values. It rebuilds the request only when an input changed or nothing has been
 * remembered yet; otherwise it reuses the stored request. When the composer reports that the call
 * can be skipped, it only calls Y.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchComposable implements ds1 {
    public final boolean enabled;
    public final SessionController mode;
    public final CoroutineScope host;
    public final boolean visible;
    public final ImageLoadState state;
    public final String label;
    public final MediaKind orientation;
    public final ValueCallback measurer;
    public final Action action;
    public final StateHolder3 source;

    public SwitchComposable(CoroutineScope coroutineScope, Action action, ValueCallback measurer, MediaKind mediaKind, SessionController sessionController, ImageLoadState imageLoadState, StateHolder3 stateHolder3, String label, boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.mode = sessionController;
        this.host = coroutineScope;
        this.visible = visible;
        this.state = imageLoadState;
        this.label = label;
        this.orientation = mediaKind;
        this.measurer = measurer;
        this.action = action;
        this.source = stateHolder3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ot1 composer = (ot1) arg1;
        int flags = (Integer) arg2;
        // The low flag bits decide whether to run; the second argument is true unless bits 0 and 1
        // together equal exactly 2.
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            boolean enabled = this.enabled;
            boolean changed = composer.g(enabled);
            SessionController mode = this.mode;
            // The checks are combined with | rather than ||, so every input is passed to the
            // composer on every run regardless of earlier results.
            changed = changed | composer.h(mode);
            CoroutineScope host = this.host;
            changed = changed | composer.h(host);
            boolean visible = this.visible;
            changed = changed | composer.g(visible);
            ImageLoadState state = this.state;
            changed = changed | composer.h(state);
            String label = this.label;
            changed = changed | composer.f(label);
            MediaKind orientation = this.orientation;
            // The enum is compared by its ordinal rather than by reference.
            changed = changed | composer.d(orientation.ordinal());
            ValueCallback measurer = this.measurer;
            changed = changed | composer.f(measurer);
            Action action = this.action;
            changed = changed | composer.f(action);
            Object remembered = composer.Q();
            // ComposerUtils.EMPTY means nothing is stored yet, as on first composition. source is
            // not among the compared inputs, so a new source on its own keeps the older request.
            if (changed || remembered == ComposerUtils.EMPTY) {
                SwitchRequest request = new SwitchRequest(host, action, measurer, orientation, mode, state, this.source, label, enabled, visible);
                // o0 stores the new request so that the next run's Q call returns it.
                composer.o0(request);
                remembered = request;
            }
            ButtonComponents.button((Action) remembered, null, false, null, null, null, p82.p, composer, 805306368, 510);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
