/*
 * Callback that receives an ActionChannel. It launches the stored ResolveInfo through the shared
 * CoroutineScopes2 launcher with the flag, the action and a DrawConstants built from timeout. It
 * then closes the channel and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements ValueCallback {
   public final Context context;
   public final ResolveInfo info;
   public final boolean flag;
   public final String action;
   public final long timeout;

   public ResolveInfoAction(Context context, ResolveInfo info, boolean flag, String action, long timeout) {
      this.context = context;
      this.info = info;
      this.flag = flag;
      this.action = action;
      this.timeout = timeout;
   }

   @Override
   public final Object invoke(Object value) {
      ActionChannel channel = (ActionChannel)value;
      ActionLauncher launcher = CoroutineScopes2.launcher;
      Boolean flag = this.flag;
      // A new DrawConstants is built from timeout on every invoke.
      DrawConstants constants = new DrawConstants(this.timeout);
      launcher.launch(this.context, this.info, flag, this.action, constants);
      // The channel is closed only after the launch call returns, and it is closed on every
      // invoke.
      channel.close();
      return UnitValue.INSTANCE;
   }
}
