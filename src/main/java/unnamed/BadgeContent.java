/*
 * Renders one badge entry from a three-argument composable lambda. It reads the current upload
 * state, the load state's progress pair and the badge spec, remembers three callbacks and passes
 * everything to MediaPage.render. When composer.V declines to render, only composer.Y() runs.
 */
package unnamed;

import com.oblarel.badge.BadgeApp;

public final class BadgeContent implements fs1 {
    /**
     * Read through getValue() on each call, so the state current at render time is used.
     */
    public final StateHolder3 scope;
    public final BadgeApp app;
    public final ImageLoadState badgeState;
    public final MediaRouteId badgeSpec;
    public final RequestQueue layout;
    public final MediaItem icon;
    public final Action[] slots;
    public final Action leadingSlot;
    public final Action trailingSlot;
    public final ValueCallback onTap;
    public final ValueCallback onLongTap;

    public BadgeContent(StateHolder3 scope, BadgeApp app, ImageLoadState badgeState, MediaRouteId badgeSpec, RequestQueue layout, MediaItem icon, Action[] slots, Action leadingSlot, Action trailingSlot, ValueCallback onTap, ValueCallback onLongTap) {
        this.scope = scope;
        this.app = app;
        this.badgeState = badgeState;
        this.badgeSpec = badgeSpec;
        this.layout = layout;
        this.icon = icon;
        this.slots = slots;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        MediaRouteId id = (MediaRouteId) obj;
        ot1 composer = (ot1) obj2;
        int intValue = (Integer) obj3;
        id.getClass();
        // composer.V decides between rendering and skipping, based on the low bit of the flags and
        // on whether the bits under mask 17 differ from 16.
        if (composer.V(intValue & 1, (intValue & 17) != 16)) {
            UploadState statusForTask = (UploadState) this.scope.getValue();
            MediaKind attachment = this.badgeSpec.business;
            String text = this.badgeSpec.resourceId;
            RequestQueue progress = this.layout;
            // True when ArrayUtils.o0 applied to the layout gives an entry equal to this badge
            // spec.
            boolean entryMatches = ObjectUtils.i(ArrayUtils.o0(progress), this.badgeSpec);
            long taskId = statusForTask.operationId;
            ImageLoadState loadManager = this.badgeState;
            MutableFlag image = loadManager.progressFlow2;
            // The pair's second value is used only when its first value equals the task's
            // operation id. For pair (42, 70) and id 42 the value is 70; for id 7 it is 0.
            int value = ((Number) ((Pair2) image.getValue()).first).longValue() == taskId ? ((Number) ((Pair2) image.getValue()).second).intValue() : 0;
            MediaRouteId entry = this.badgeSpec;
            // An icon is passed only for a TEXT entry without a resource id; every other entry
            // gets null.
            MediaItem iconDrawable = entry.business != MediaKind.TEXT || entry.resourceId != null ? null : this.icon;
            boolean placeholderChanged = composer.f(progress) | composer.f(this.badgeSpec) | composer.h(loadManager);
            Object rememberedPlaceholder = composer.Q();
            // composer.Q() returns the stored slot. A new LambdaDispatcher is built and stored
            // with o0 when any key changed or the slot still holds the RememberKeys.a marker;
            // otherwise the stored one is reused.
            if (placeholderChanged || rememberedPlaceholder == RememberKeys.a) {
                rememberedPlaceholder = new LambdaDispatcher(progress, this.badgeSpec, loadManager, (byte) 20);
                composer.o0(rememberedPlaceholder);
            }
            ValueCallback placeholderInput = (ValueCallback) rememberedPlaceholder;
            boolean specChanged = composer.f(this.layout) | composer.f(this.badgeSpec);
            Action[] slots = this.slots;
            boolean errorChanged = specChanged | composer.h(slots);
            Object rememberedError = composer.Q();
            // Rebuilt under the same rule, keyed on the layout, the spec and the slots array.
            if (errorChanged || rememberedError == RememberKeys.a) {
                rememberedError = new LambdaDispatcher(this.layout, this.badgeSpec, slots, (byte) 21);
                composer.o0(rememberedError);
            }
            ValueCallback errorPainter = (ValueCallback) rememberedError;
            Action errorContent = this.leadingSlot;
            Action trailingSlot = this.trailingSlot;
            ValueCallback action = this.onTap;
            boolean longTapChanged = composer.f(this.onLongTap);
            Object rememberedLongTap = composer.Q();
            if (longTapChanged || rememberedLongTap == RememberKeys.a) {
                ValueCallback onLongTap = this.onLongTap;
                // Built again only when onLongTap changes, and it always passes Boolean.TRUE.
                rememberedLongTap = (Action) () -> onLongTap.invoke(Boolean.TRUE);
                composer.o0(rememberedLongTap);
            }
            int flags = BadgeApp.NO_FLAGS;
            MediaPage.render(this.app, this.badgeState, attachment, text, entryMatches, statusForTask, value, iconDrawable, placeholderInput, errorPainter, errorContent, trailingSlot, action, (Action) rememberedLongTap, composer, 16777288);
        } else {
            composer.Y();
        }
        return ha5.a;
    }
}
