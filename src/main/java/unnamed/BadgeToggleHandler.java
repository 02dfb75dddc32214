/*
 * Adapts a one-argument boolean callback: it unboxes the value and passes it, together with every
 * captured field, to MediaUiUtils.submitMediaItems.
 */
package unnamed;

import kotlin.Unit;
import com.oblarel.badge.BadgeApp;

import java.util.List;

public final class BadgeToggleHandler implements ValueCallback {
  public final List badgeNames;
  public final boolean enabled;
  public final SessionController density;
  public final BadgeApp app;
  public final ValueCallback callback;
  public final StateHolder3 stateHolder;
  public final boolean visible;
  public final MediaItem textStyle;
  public final ImageLoadState layoutOptions;
  public final MediaKind colorScheme;

  public BadgeToggleHandler(
    List list, boolean z, SessionController d, BadgeApp badgeApp, ValueCallback a, StateHolder3 stateHolder3, boolean z2, MediaItem mediaItem, ImageLoadState imageLoadState, MediaKind mediaKind) {
    this.badgeNames = list;
    this.enabled = z;
    this.density = d;
    this.app = badgeApp;
    this.callback = a;
    this.stateHolder = stateHolder3;
    this.visible = z2;
    this.textStyle = mediaItem;
    this.layoutOptions = imageLoadState;
    this.colorScheme = mediaKind;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a Boolean, or the cast throws. Fields are passed in constructor order
    // with the flag last, and Unit is returned.
    boolean z = ((Boolean) obj).booleanValue();
    MediaUiUtils.submitMediaItems(badgeNames, enabled, density, app, callback, stateHolder, visible, textStyle, layoutOptions, colorScheme, z);
    return Unit.INSTANCE;
  }
}
