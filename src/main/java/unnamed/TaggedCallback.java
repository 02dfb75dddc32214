/*
 * Consumer whose fixed kind picks one of three actions on its target. Kind 0 handles a scan result
 * for a ScanController. Kind 1 sends an event to a copy of a ListenerRegistry's listeners on their
 * executors. Any other kind passes the value to a SwitchFunction2.
 */
package unnamed;

import android.content.Intent;

import com.oblarel.badge.ui.device.DeviceQrScanActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TaggedCallback implements ValueConsumer {
   public final byte kind;
   public final Object target;

   public TaggedCallback(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ScanController session = (ScanController) target;
            ScanResult result = (ScanResult) value;
            // A null result is ignored without taking the lock.
            if (result != null) {
               synchronized (session) {
                  // Only one result is handled at a time, and only while scanning is active
                  if (!session.handling && session.scanEnabled) {
                     session.handling = true;
                     // With stopAfterResult set, scanning is switched off before this result is
                     // handled, so later results are dropped.
                     if (session.stopAfterResult) {
                        session.scanEnabled = false;
                     }

                     DeviceQrScanActivity activity = (DeviceQrScanActivity) session.activity;
                     // A finishing or destroyed activity is skipped, but handling is still reset
                     // below.
                     if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        String address = DeviceQrScanActivity.extractQrResult(result);
                        // Only a non-null address ends the scan; otherwise scanning stays enabled
                        // unless stopAfterResult already turned it off.
                        if (address != null) {
                           activity.cameraScan.scanEnabled = false;
                           // -1 is the value of Activity.RESULT_OK, and the same address is stored
                           // under two extra keys.
                           activity.setResult(-1,
                                 new Intent().putExtra("com.oblarel.badge.extra.PAIRING_ADDRESS", address)
                                 .putExtra("SCAN_RESULT", address));
                           activity.finish();
                        }
                     }

                     // handling is cleared while the lock is still held, so the next result can be
                     // accepted.
                     session.handling = false;
                  }
               }
            }
            return;
         }
         case 1: {
            ListenerRegistry owner = (ListenerRegistry) target;
            Object event = value;
            HashMap listeners;
            // Copy under the lock so listeners are notified without holding it
            synchronized ((HashMap) owner.listeners) {
               listeners = new HashMap<>((HashMap) owner.listeners);
            }

            // Each entry's value serves as its executor, and the whole entry goes into the
            // DispatchRunnable with the event.
            for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
               ((Executor) entry.getValue()).execute(new DispatchRunnable(entry, event, (byte) 15));
            }
            return;
         }
         default:
            ((SwitchFunction2) target).invoke(value);
      }
   }
}
