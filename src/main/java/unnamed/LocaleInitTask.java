/*
 * Runs one of three jobs on a given context, chosen by a byte variant. Variant 0 syncs app locales
 * on API 33 and later while the locales metadata service component is not yet set to 1. It reads
 * the locales from the first live activity's locale service, pushes the persisted tags to the
 * system when that list is empty, and then sets the component so later runs skip the work. Variant
 * 1 hands a variant-2 task to a one-thread executor. Variant 2 writes the profile through
 * ProfileInstaller. Variant 0 always ends by setting LocaleStore.localeSyncDone, even below API
 * 33.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
   public final byte variant;
   public final Context context;

   public LocaleInitTask(Context context, byte variant) {
      this.variant = variant;
      this.context = context;
   }

   @Override
   public final void run() {
      Context context = this.context;
      switch(this.variant) {
      case 0: {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // The migration runs only while the setting differs from 1, the value written at the
            // end, so a completed run is not repeated.
            if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
               AppLocales appLocales;
               if (sdk >= 33) {
                  Object localeManager = null;
                  ReferenceIterator iterator = new ReferenceIterator(LocaleStore.activities);
                  // the first live activity context decides which locale service is asked
                  while (iterator.hasNext()) {
                     LocaleStore store = (LocaleStore) ((WeakReference) iterator.next()).get();
                     if (store == null) {
                        continue;
                     }
                     Context storeContext = ((LocaleDelegate) store).context;
                     if (storeContext == null) {
                        continue;
                     }
                     localeManager = storeContext.getSystemService("locale");
                     break;
                  }

                  // With no live activity context, the locales count as empty, which leads to
                  // restoring the persisted tags.
                  if (localeManager != null) {
                     LocaleList localeList = LocaleListApi.getLocaleList(localeManager);
                     appLocales = new AppLocales(new LocaleListWrapper(localeList));
                  } else {
                     appLocales = AppLocales.EMPTY;
                  }
               } else {
                  appLocales = LocaleStore.requestedLocales != null ? LocaleStore.requestedLocales : AppLocales.EMPTY;
               }

               // Only an empty system list is replaced with the stored tags; a non-empty list is
               // left as it is.
               if (appLocales.impl.locales.isEmpty()) {
                  String persistedLocales = AppLocalesStorage.readLocales(context);
                  Object localeManager = context.getSystemService("locale");
                  if (localeManager != null) {
                     LocaleListApi.setLocaleList(localeManager, LocaleList.forLanguageTags(persistedLocales));
                  }
               }

               // Written even when no locale service was found, so the component ends up set
               // either way.
               context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
            }
         }

         LocaleStore.localeSyncDone = true;
         return;
      }
      case 1: {
         LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // With core size 0, maximum 1 and zero keep-alive, one worker thread runs the task and
         // then ends once the queue is empty.
         new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new LocaleInitTask(context, (byte) 2));
         return;
      }
      default:
         ProfileInstaller.writeProfile(context, new SyncExecutor((byte) 1), ProfileInstaller.LOG_DIAGNOSTICS, false);
      }
   }
}
