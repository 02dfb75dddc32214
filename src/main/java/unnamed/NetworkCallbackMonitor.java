/*
 * Component callback tied to an ImageLoader through a weak reference. Memory trims are forwarded
 * to the loader's memory and disk caches, and refreshMonitor lazily creates a connectivity
 * observer. Any callback that finds the loader has been collected calls shutdown. Every method is
 * synchronized on this object, so these steps never interleave.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class NetworkCallbackMonitor implements ComponentCallbacks2 {
   public Context context;
   public ConnectivityObserver monitor;
   public boolean shutdownFlag;
   public final WeakReference owner;
   public boolean networkAvailable;

   @Override
   public final synchronized void onConfigurationChanged(Configuration newConfig) {
      // A configuration change only checks whether the loader is still alive.
      if ((ImageLoader)this.owner.get() == null) {
         this.shutdown();
      }

   }

   public final synchronized void shutdown() {
      // shutdownFlag makes repeat calls do nothing, so unregistering and the observer shutdown
      // happen at most once.
      if (!this.shutdownFlag) {
         this.shutdownFlag = true;
         Context context = this.context;
         if (context != null) {
            context.unregisterComponentCallbacks(this);
         }

         ConnectivityObserver monitor = this.monitor;
         if (monitor != null) {
            monitor.shutdown();
         }

         // Clearing the reference makes later callbacks see null; their shutdown call then returns
         // at once.
         this.owner.clear();
      }

   }

   @Override
   public final synchronized void onLowMemory() {
      // Low memory reuses the trim path with a fixed level of 80.
      this.onTrimMemory(80);
   }

   public final synchronized void refreshMonitor() {
      ImageLoader pipeline = (ImageLoader)this.owner.get();
      if (pipeline != null) {
         // The observer is created only once; later calls keep the first one.
         if (this.monitor == null) {
            Context appContext = pipeline.context;
            ConnectivityManager manager = appContext.getSystemService(ConnectivityManager.class);
            ConnectivityObserver monitor;
            // MultiStateHolder is built only when a ConnectivityManager exists and the
            // ACCESS_NETWORK_STATE check returns 0. Otherwise, or if the constructor throws, a
            // ByteArg of kind 3 is used.
            if (manager != null && ObjectUtils.checkPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
               try {
                  monitor = new MultiStateHolder(manager, this);
               } catch (Exception e) {
                  monitor = new ByteArg((byte)3);
               }
            } else {
               monitor = new ByteArg((byte)3);
            }

            this.monitor = monitor;
            // This replaces the initial true value with the observer's first answer.
            this.networkAvailable = monitor.hasInternetNetwork();
         }
      } else {
         this.shutdown();
      }

   }

   @Override
   public final synchronized void onTrimMemory(int level) {
      ImageLoader pipeline = (ImageLoader)this.owner.get();
      if (pipeline != null) {
         // getValue on a Kotlin Lazy creates the value on first use, so a trim can be what
         // triggers building the config.
         kotlin.Lazy registry = pipeline.registry;
         if (registry != null) {
            ImageConfig config = (ImageConfig)registry.getValue();
            if (config != null) {
               config.memoryCache.trim(level);
               config.diskCache.trim(level);
            }
         }
      } else {
         this.shutdown();
      }

   }

   public NetworkCallbackMonitor(ImageLoader imagePipeline) {
      // The weak reference lets the loader be garbage-collected while this callback is still
      // registered.
      this.owner = new WeakReference<>(imagePipeline);
      this.networkAvailable = true;
   }
}
