/*
 * Runs one bond attempt with a Bluetooth device and keeps a closed flag so that the result reaches
 * the callback at most once. tryBond starts bonding in one of two ways. When secure is false it
 * calls the public createBond(). Otherwise it calls a createBond(int) overload found by
 * reflection, passing pairingVariant as the transport. A failure turns into false, or on some
 * paths into a retry with plain createBond(). complete closes the bonder and passes the outcome,
 * also gated by permissionCheck, to the callback. close removes pending timeoutTask callbacks and
 * unregisters bondStateReceiver if it is registered.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Result.Failure;

public final class BluetoothBonder implements Closeable {
   public final Context context;
   public final Handler handler;
   public final BluetoothDevice device;
   public final boolean secure;
   public final ReadyCheck permissionCheck;
   public final SelectionCallback callback;
   public final TimeoutRunnable timeoutTask;
   public final StateReceiver bondStateReceiver;
   public boolean bondPending;
   public boolean receiverRegistered;
   public boolean closed;
   /**
    * Transport value given to the reflected createBond(int); the constructor fixes it from the
    * device type.
    */
   public byte pairingVariant;

   public BluetoothBonder(Context context, Handler handler, BluetoothDevice device, boolean secure, ReadyCheck permissionCheck, SelectionCallback callback) {
      this.context = context;
      this.handler = handler;
      this.device = device;
      this.secure = secure;
      this.permissionCheck = permissionCheck;
      this.callback = callback;
      // classic devices bond over BR/EDR (1), all others over LE (2)
      this.pairingVariant = device.getType() != 1 ? (byte)2 : (byte)1;
      this.timeoutTask = new TimeoutRunnable(this, (byte)9);
      this.bondStateReceiver = new StateReceiver(this, (byte)6);
   }

   /**
    * The bonder closes before the callback runs, so any later call to complete finds closed set
    * and returns without reporting again.
    */
   public final void complete(boolean success) {
      if (!this.closed) {
         this.close();
         // The && short-circuits, so permissionCheck is not called when success is false; the
         // callback gets true only if both hold.
         Boolean result = success && (Boolean)this.permissionCheck.invoke();
         this.callback.invoke(result);
      }
   }

   /**
    * Returns false at once when the bonder is closed or permissionCheck fails; otherwise it
    * returns what createBond reports.
    */
   public final boolean tryBond() {
      boolean bonded;
      if (!this.closed && (Boolean)this.permissionCheck.invoke()) {
         if (!this.secure) {
            Object result;
            try {
               result = this.device.createBond();
            } catch (Throwable e) {
               result = new Failure(e);
            }

            Boolean fallback = Boolean.FALSE;
            // Failure marks a thrown failure, which maps to false.
            return ((Boolean)(result instanceof Failure ? fallback : result)).booleanValue();
         }

         Method createBond;
         try {
            // hidden createBond(int transport) overload
            Class[] parameterTypes = new Class[]{int.class};
            // If this lookup fails with a reflection or security exception, the plain createBond()
            // is tried instead.
            createBond = BluetoothDevice.class.getMethod("createBond", parameterTypes);
         } catch (ReflectiveOperationException e) {
            Object result;
            try {
               result = this.device.createBond();
            } catch (Throwable e1) {
               result = new Failure(e1);
            }

            Boolean fallback = Boolean.FALSE;
            return ((Boolean)(result instanceof Failure ? fallback : result)).booleanValue();
         } catch (SecurityException e) {
            Object result;
            try {
               result = this.device.createBond();
            } catch (Throwable e1) {
               result = new Failure(e1);
            }

            Boolean fallback = Boolean.FALSE;
            return ((Boolean)(result instanceof Failure ? fallback : result)).booleanValue();
         }

         try {
            // The byte transport is widened to int to match the reflected parameter type.
            Object result = createBond.invoke(this.device, (int)this.pairingVariant);
            bonded = ((Boolean)result).booleanValue();
         } catch (IllegalAccessException e) {
            Object result;
            try {
               result = this.device.createBond();
            } catch (Throwable e1) {
               result = new Failure(e1);
            }

            Boolean fallback = Boolean.FALSE;
            return ((Boolean)(result instanceof Failure ? fallback : result)).booleanValue();
         } catch (InvocationTargetException e) {
            // An exception thrown inside createBond(int) itself gives false with no
            // plain-createBond retry, unlike the lookup and access failures.
            bonded = false;
         }
      } else {
         bonded = false;
      }

      return bonded;
   }

   @Override
   public final void close() {
      // The guard makes close idempotent, so calling it from complete and again from outside does
      // nothing the second time.
      if (!this.closed) {
         this.closed = true;
         this.handler.removeCallbacks(this.timeoutTask);
         if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.bondStateReceiver);
            // Resetting the flag keeps it in step with the real registration state.
            this.receiverRegistered = false;
         }

      }
   }
}
