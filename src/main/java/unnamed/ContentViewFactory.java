/*
 * Builds the view for a given Context. Normally this is a ContentView that gets the items, the
 * limit, the scope, onClick, content and a callback that copies each reported value into state. If
 * a LinkageError is thrown while building it, the method returns a bare View that runs onClick
 * once the view's queue processes the posted task.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ContentViewFactory implements ValueCallback {
   public final List items;
   public final int count;
   public final nr1 onClick;
   public final ValueCallback content;
   public final rc3 state;
   public final CoroutineScope scope;

   public ContentViewFactory(List items, int count, nr1 onClick, ValueCallback content, rc3 state, CoroutineScope scope) {
      this.items = items;
      this.count = count;
      this.onClick = onClick;
      this.content = content;
      this.state = state;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object object) {
      List items = this.items; int limit = this.count; nr1 onClick = this.onClick;
      ValueCallback content = this.content; rc3 state = this.state; CoroutineScope scope = this.scope;
      // The argument must be a Context, or this cast throws ClassCastException before the try is
      // entered.
      Context context = (Context) object;
      try {
         // What the picker view reports about itself goes into state.
         ValueCallback recompose = value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
         };
         return new ContentView(context, items, limit, recompose, scope, onClick, content);
      } catch (LinkageError e) {
         // Classes of the content view failed to link: show an empty placeholder instead
         View view2 = new View(context);
         // Posting defers onClick until after this method has returned the placeholder, instead of
         // calling it during construction.
         view2.post(onClick::invoke);
         return view2;
      }
   }
}
