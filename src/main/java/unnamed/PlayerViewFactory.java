/*
 * Builds a media3 PlayerView for a given Context. A plain PlayerView is used when controls are
 * shown without a texture view; otherwise one is inflated from a layout. It then attaches the
 * player and sets controller use, the shutter color and the resize mode.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.idixee.badge.R;

public final class PlayerViewFactory implements UnaryCallback {
   public final boolean showControls;
   public final boolean useTextureView;
   public final VideoPlayer player;
   public final boolean fillScreen;
   public final boolean fixRatio;

   public PlayerViewFactory(boolean showControls, boolean useTextureView, VideoPlayer player, boolean fillScreen, boolean fixRatio) {
      this.showControls = showControls;
      this.useTextureView = useTextureView;
      this.player = player;
      this.fillScreen = fillScreen;
      this.fixRatio = fixRatio;
   }

   @Override
   public final Object invoke(Object p1) {
      Context ctx = (Context)p1;
      // getClass makes a null context fail here with NullPointerException.
      ctx.getClass();

      View view;
      if (this.showControls && !this.useTextureView) {
         view = new PlayerView(ctx, null);
      } else {
         // This path is taken whenever controls are hidden or a texture view is wanted. The
         // inflated root must be a PlayerView, or the cast below throws ClassCastException.
         view = LayoutInflater.from(ctx).inflate(R.layout.media_home_texture_player, null, false);
         view.getClass();
         view = (PlayerView)view;
      }

      ((PlayerView)view).setPlayer(this.player);
      ((PlayerView)view).setUseController(this.showControls);
      // A texture view gets a shutter color of 0, which as an ARGB int is fully transparent.
      if (this.useTextureView) {
         ((PlayerView)view).setShutterBackgroundColor(0);
      }

      int resizeMode = 4;
      // fillScreen or fixRatio on its own is enough to switch the mode from 4 to 0.
      if (this.fillScreen || this.fixRatio) {
         resizeMode = 0;
      }

      ((PlayerView)view).setResizeMode(resizeMode);
      return view;
   }
}
