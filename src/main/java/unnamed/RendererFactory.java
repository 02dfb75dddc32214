/*
 * Builds the player's renderer list in a fixed order: one video renderer, one audio renderer, one
 * caption renderer, four metadata emitters, a NullRenderer and a CueRenderer, nine in all. The
 * factory creates audioCapabilities once and shares it between the video builder and the audio
 * renderer, while the CueRenderer gets a new PlaybackCapabilities of its own. Each builder is
 * checked as unbuilt and then marked built before its renderer is made. On the audio path,
 * defaults fill the drawable, connection, variant and track selector wherever the builder left
 * them null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class RendererFactory implements RendererSource {
   public final Context context;
   public final PlaybackCapabilities audioCapabilities;

   public RendererFactory(Context context) {
      this.context = context;
      PlaybackCapabilities capabilities = new PlaybackCapabilities(context, false);
      this.audioCapabilities = capabilities;
   }

   @Override
   public final void configure(MediaRenderer renderer) {
      byte mode = renderer.mode;
   }

   @Override
   public final MediaRenderer[] createRenderers(Handler eventHandler, MediaEventListener videoListener, MediaEventListener audioListener, MediaEventListener textListener, MediaEventListener metadataListener) {
      ArrayList renderers = new ArrayList();
      Context context = this.context;
      VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context);
      PlaybackCapabilities capabilities = this.audioCapabilities;
      videoBuilder.audioCapabilities = capabilities;
      // The video builder gets a value of 5000 for allowedJoiningTimeMs and 50 for
      // maxDroppedFrames.
      videoBuilder.allowedJoiningTimeMs = 5000;
      videoBuilder.eventHandler = eventHandler;
      videoBuilder.eventListener = videoListener;
      videoBuilder.maxDroppedFrames = 50;
      // The builder must not be built yet; it is marked built right after these checks.
      StateChecks.checkState(!videoBuilder.built);
      Handler handler = videoBuilder.eventHandler;
      MediaEventListener listener = videoBuilder.eventListener;
      // the event handler and listener must be set together
      StateChecks.checkState(handler == null ? listener == null : listener != null);
      videoBuilder.built = true;
      VideoRenderer videoRenderer = new VideoRenderer(videoBuilder);
      renderers.add(videoRenderer);
      RenderersBuilder builder = new RenderersBuilder(context);
      StateChecks.checkState(!builder.built);
      builder.built = true;
      Drawable2d drawable = (Drawable2d)builder.drawable;
      // Without a drawable, the builder gets one with an empty DrawablePart array.
      if (drawable == null) {
         builder.drawable = new Drawable2d(new DrawablePart[0]);
      }

      TrackChooser trackSelector = (TrackChooser)builder.trackSelector;
      ConnectionContext connection = (ConnectionContext)builder.connection;
      // With no track selector supplied, a default one is built from options. If a selector is
      // supplied, connection and variant must both be unset, as the else branch checks.
      if (trackSelector == null) {
         if (connection == null) {
            builder.connection = new ConnectionContext(context, (byte)23);
         }

         MarqueeRenderer variant = (MarqueeRenderer)builder.variant;
         if (variant == null) {
            builder.variant = MarqueeRenderer.VARIANT_13;
         }

         TrackSelectorOptions options = new TrackSelectorOptions();
         options.context = context.getApplicationContext();
         // This variant is overwritten by builder.variant below; that is also VARIANT_13 unless
         // the builder already held another one.
         options.variant = MarqueeRenderer.VARIANT_13;
         Context appContext = (Context)options.context;
         // fallback is cleared only when the application context is null.
         if (appContext == null) {
            options.fallback = null;
         }

         options.connection = (ConnectionContext)builder.connection;
         ConnectionContext optionsConnection = (ConnectionContext)options.connection;
         options.variant = (MarqueeRenderer)builder.variant;
         // builder.connection was filled in above if it was null, so this branch covers a null
         // that is still left at this point.
         if (optionsConnection == null) {
            options.connection = new ConnectionContext(appContext, (byte)23);
         }

         builder.trackSelector = new TrackChooser(options);
      } else {
         StateChecks.checkState(connection == null);
         StateChecks.checkState((MarqueeRenderer)builder.variant == null);
      }

      RendererConfig config = new RendererConfig(builder);
      AudioRenderer audioRenderer = new AudioRenderer(context, capabilities, eventHandler, audioListener, config);
      renderers.add(audioRenderer);
      // The caption and metadata renderers run on the event handler's looper, so eventHandler must
      // not be null here.
      Looper textLooper = eventHandler.getLooper();
      renderers.add(new CaptionRenderer(textListener, textLooper));
      Looper metadataLooper = eventHandler.getLooper();

      // Exactly four emitters are added, and all share the same metadata listener and looper.
      for(int i = 0; i < 4; ++i) {
         renderers.add(new MetadataEmitter(metadataListener, metadataLooper));
      }

      renderers.add(new NullRenderer());
      renderers.add(new CueRenderer(new PlaybackCapabilities(context, false)));
      // The zero-length array only supplies the element type; toArray allocates an array of the
      // right size.
      return (MediaRenderer[])renderers.toArray(new MediaRenderer[0]);
   }
}
