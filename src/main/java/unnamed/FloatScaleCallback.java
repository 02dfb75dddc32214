/*
 * Float callback that combines the incoming number with SliderState.value and sends the result to
 * onValueChange. Kind 0 multiplies and leaves the state untouched. Any other kind subtracts the
 * input from the state, stores the result and sends it.
 */
package unnamed;

import kotlin.Unit;

public final class FloatScaleCallback implements UnaryCallback {
   public final byte kind;
   public final SliderState state;
   public final UnaryCallback onValueChange;

   public FloatScaleCallback(final UnaryCallback onValueChange, final SliderState state) {
      this.kind = 0;
      this.onValueChange = onValueChange;
      this.state = state;
   }

   public FloatScaleCallback(final SliderState state, final UnaryCallback onValueChange, final byte kind) {
      this.kind = kind;
      this.state = state;
      this.onValueChange = onValueChange;
   }

   @Override
   public final Object invoke(Object object) {
      byte kind = this.kind;
      Object result = Unit.INSTANCE;
      UnaryCallback callback = this.onValueChange;
      SliderState state = this.state;
      // A non-Float input fails here with ClassCastException, and a null input fails with
      // NullPointerException on unboxing.
      float delta = (Float)object;
      switch(kind) {
      case 0:
         // With value 5 and input 2, this sends 10 and state.value stays 5.
         callback.invoke(state.value * delta);
         break;
      case 1:
         // With value 5 and input 2, state.value becomes 3 and 3 is sent.
         callback.invoke(state.value -= delta);
         break;
      default:
         callback.invoke(state.value -= delta);
      }

      return result;
   }
}
