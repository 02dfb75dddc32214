/*
 * Creates a default ModifierSpec once, when the class loads. wrapWith chains a LayoutNodeElement
 * built from the flow and the config, or returns the modifier unchanged when config is null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class ModifierExtensions {
   public static final ModifierSpec defaultSpec;

   static {
      NoopCallback callback = new NoopCallback((byte) 9);
      defaultSpec = new ModifierSpec(callback, (byte) 0);
   }

   public static final ComposeModifier wrapWith(ComposeModifier modifier, MutableSharedFlow transformer, ModifierConfig config) {
      if (config == null) {
         return modifier;
      }

      return modifier.then(new LayoutNodeElement(transformer, config));
   }
}
