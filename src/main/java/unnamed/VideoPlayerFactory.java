/*
 * Captures the arguments for PreviewScreens.renderPreview, plus two flag words and a kind byte. On
 * each invoke it calls renderPreview with those values, the composer it receives and an adjusted
 * changed word. No field changes after construction, so repeated calls pass identical arguments
 * apart from the composer.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;

public final class VideoPlayerFactory implements BinaryCallback {
   public final byte kind;
   public final MediaKind mediaKind;
   public final BadgeAction previewState;
   public final boolean selected;
   public final UnaryCallback onSelect;
   public final Action onClick;
   public final Action onLongClick;
   public final ComposableLambda overlay;
   public final ComposableLambda placeholder;
   public final float cornerRadius;
   public final boolean muted;
   public final Action onDismiss;
   public final boolean autoPlay;
   public final boolean looping;
   public final String title;
   public final CachedPreviewLoader previewLoader;
   /**
    * The same holder is passed on at each call; when created, its flag starts false.
    */
   public final BooleanStateHolder stateHolder;
   public final File file;
   public final UnaryCallback onError;
   public final TernaryCallback footer;
   /**
    * changed gets bit 0 forced on at each call, while defaults is passed exactly as stored.
    */
   public final int changed;
   public final int defaults;

   /**
    * kind is the last parameter; the others follow renderPreview's argument order up to the flag
    * words.
    */
   public VideoPlayerFactory(MediaKind mediaKind, BadgeAction previewState, boolean selected, UnaryCallback onSelect, Action onClick, Action onLongClick, ComposableLambda overlay, ComposableLambda placeholder, float cornerRadius, boolean muted, Action onDismiss, boolean autoPlay, boolean looping, String title, CachedPreviewLoader previewLoader, BooleanStateHolder stateHolder, File file, UnaryCallback onError, TernaryCallback footer, int changed, int defaults, byte kind) {
      this.kind = kind;
      this.mediaKind = mediaKind;
      this.previewState = previewState;
      this.selected = selected;
      this.onSelect = onSelect;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.overlay = overlay;
      this.placeholder = placeholder;
      this.cornerRadius = cornerRadius;
      this.muted = muted;
      this.onDismiss = onDismiss;
      this.autoPlay = autoPlay;
      this.looping = looping;
      this.title = title;
      this.previewLoader = previewLoader;
      this.stateHolder = stateHolder;
      this.file = file;
      this.onError = onError;
      this.footer = footer;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            // The first argument must be a UiComposer and the second an Integer, or a
            // ClassCastException is thrown.
            UiComposer composer = (UiComposer) obj;
            ((Integer) obj2).intValue();
            // For example, changed 4 becomes 5 before passing through BitUtils.changedFlags.
            int updateChangedFlags = BitUtils.changedFlags(this.changed | 1);
            // The composer and the two flag words come after the captured values, in that order.
            PreviewScreens.renderPreview(this.mediaKind, this.previewState, this.selected, this.onSelect, this.onClick, this.onLongClick, this.overlay, this.placeholder, this.cornerRadius, this.muted, this.onDismiss, this.autoPlay, this.looping, this.title, this.previewLoader, this.stateHolder, this.file, this.onError, this.footer, composer, updateChangedFlags, this.defaults);
            return Unit.INSTANCE;
         default:
            UiComposer composer2 = (UiComposer) obj;
            ((Integer) obj2).intValue();
            // This adjusts changed exactly as case 0 does: bit 0 is set, then the word passes
            // through BitUtils.changedFlags.
            int updateChangedFlags2 = BitUtils.changedFlags(this.changed | 1);
            PreviewScreens.renderPreview(this.mediaKind, this.previewState, this.selected, this.onSelect, this.onClick, this.onLongClick, this.overlay, this.placeholder, this.cornerRadius, this.muted, this.onDismiss, this.autoPlay, this.looping, this.title, this.previewLoader, this.stateHolder, this.file, this.onError, this.footer, composer2, updateChangedFlags2, this.defaults);
            return Unit.INSTANCE;
      }
   }
}
