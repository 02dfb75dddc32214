/*
 * Pairs an action with a flag state that starts false; setFlag writes a new value into that flag.
 */
package unnamed;

public final class BooleanStateHolder {
   public final Action source;
   public final MutableFlag state;

   public final void setFlag(boolean newState) {
      this.state.setValue(newState);
   }

   public BooleanStateHolder(Action source) {
      this.source = source;
      this.state = StateFactory.createFlag(Boolean.FALSE);
   }
}
