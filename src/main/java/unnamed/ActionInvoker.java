/*
 * Adapts a two-argument composition call into one of two screen renderers, chosen by a byte fixed
 * at construction. invoke casts its first argument to UiComposer, forwards the captured state,
 * action and store with changed flags built from 9, and always returns the unit value.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker implements TwoArgFunction {
   public final byte variant;
   public final DeviceUiState state;
   public final Action action;
   public final AppStore repository;

   public ActionInvoker(DeviceUiState state, Action action, AppStore repository, int changed, byte variant) {
      this.variant = variant;
      this.state = state;
      this.action = action;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit result = UnitValue.INSTANCE;
      UiComposer uiComposer = (UiComposer) composer;
      // Variant 0 draws the loading spinner; every other byte value falls through to the error
      // content.
      switch(this.variant) {
      case 0:
         LoadingScreen.LoadingSpinner(this.state, this.action, this.repository, uiComposer, BitUtils.changedFlags(9));
         return result;
      default:
         ErrorScreen.AppErrorContent(this.state, this.action, this.repository, uiComposer, BitUtils.changedFlags(9));
         return result;
      }
   }
}
