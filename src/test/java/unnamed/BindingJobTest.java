/*
 * Exercises the repository's binding path for one bonded badge over a shadowed GATT connection.
 * startBound grants permissions, enables the adapter, bonds and stores the address, and starts an
 * AppRepository that records every binding snapshot it reports. idle drains the repository's
 * looper and the main looper a few times so work passed between them settles. linkUp offers the
 * badge's service with write and notify characteristics and reports the connection up, after which
 * the state is expected to be READY. The tests cover a write followed by unbind, refused writes,
 * and the loss of the system bond.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.*;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class BindingJobTest {
    static final String ADDR = "A1:B2:C3:D4:E5:F6";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Snapshots arrive through the listener, possibly from the repository thread, so a
     * copy-on-write list lets the test read them without locking. last assumes at least one
     * snapshot has arrived.
     */
    final List<BindingSnapshot> seen = new CopyOnWriteArrayList<>();

    /**
     * Three rounds because work on one looper can post to the other; each round drains the
     * repository looper first, then the main looper.
     */
    void idle(AppRepository repo) {
        for (int i = 0; i < 3; i++) {
            shadowOf(repo.handler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    BindingState last() { return seen.get(seen.size() - 1).state; }

    AppRepository startBound() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice(ADDR)).setBondState(BluetoothDevice.BOND_BONDED);
        new BondStore(app).add(ADDR);
        // The listener is registered before start, so snapshots produced while starting, such as
        // CONNECTING, are recorded.
        AppRepository repo = new AppRepository(app, ConnectionType.LEWEAR, "fabrikam", new Object());
        repo.registerListener(seen::add);
        repo.start();
        idle(repo);
        return repo;
    }

    /** Offers the badge's GATT service and reports the link up. */
    ShadowBluetoothGatt linkUp(AppRepository repo, GattClient client) {
        ShadowBluetoothGatt sg = shadowOf(client.gatt);
        BluetoothGattService service = new BluetoothGattService(GattClient.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(GattClient.WRITE_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(GattClient.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The notify characteristic carries a descriptor with DESCRIPTOR_UUID, and the shadow is
        // told to accept notification on it.
        notify.addDescriptor(new BluetoothGattDescriptor(GattClient.DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        sg.addDiscoverableService(service);
        sg.allowCharacteristicNotification(notify);
        // Status 0 is GATT success. The test calls the client's callback itself, as the stack
        // would on connect.
        client.gattCallback.onConnectionStateChange(client.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle(repo);
        return sg;
    }

    Boolean write(AppRepository repo, byte[] data) {
        // A one-slot array holds the ack because the lambda can only capture effectively final
        // locals. It stays null if the callback has not run by the time idle returns.
        Boolean[] acked = new Boolean[1];
        repo.writeCommand(ADDR, data, v -> { acked[0] = (Boolean) v; return null; }, () -> true);
        idle(repo);
        return acked[0];
    }

    /** Bound badge: start connects, the GATT service makes it READY, a command is written, unbind sends the unbind frame and forgets it. */
    @Test
    public void bindWriteUnbind() {
        AppRepository repo = startBound();
        assertEquals(BindingState.CONNECTING, last());
        GattClient client = repo.clientFor(ADDR);
        assertNotNull(client.gatt);
        ShadowBluetoothGatt sg = linkUp(repo, client);
        assertEquals(BindingState.READY, last());
        byte[] command = {0x5a, 1, 2, 3};
        assertEquals(Boolean.TRUE, write(repo, command));
        assertArrayEquals(command, sg.getLatestWrittenBytes());

        repo.unbind(ADDR);
        idle(repo);
        // Unbinding writes the frame BadgeProtocol builds for these arguments, and the address is
        // gone from BondStore afterwards.
        assertArrayEquals(BadgeProtocol.buildFrame(null, 9, 6), sg.getLatestWrittenBytes());
        assertFalse(new BondStore(app).addresses().contains(ADDR));
    }

    /** Writes are refused (false, nothing sent) before the link is ready, when empty and when longer than the MTU allows. */
    @Test
    public void writesRefused() {
        AppRepository repo = startBound();
        GattClient client = repo.clientFor(ADDR);
        assertEquals(Boolean.FALSE, write(repo, new byte[]{1}));
        ShadowBluetoothGatt sg = linkUp(repo, client);
        byte[] before = sg.getLatestWrittenBytes();
        // The largest allowed payload is the MTU minus the 3-byte ATT header, capped at 512. With
        // an MTU of 23 that is 20 bytes, so 21 bytes is refused and 20 is accepted.
        int max = Math.min(512, client.mtuState.mtu - 3);
        assertEquals(Boolean.FALSE, write(repo, new byte[max + 1]));
        assertEquals(Boolean.FALSE, write(repo, new byte[0]));
        // assertSame shows that neither refused write reached the GATT, since the last written
        // array is still the very same object.
        assertSame(before, sg.getLatestWrittenBytes());
        assertEquals(Boolean.TRUE, write(repo, new byte[max]));
    }

    /** The system drops the badge's bond: the repository's receiver revokes its binding. */
    @Test
    public void lostBondRevokesBinding() {
        AppRepository repo = startBound();
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(ADDR);
        // Sends a bond-state change to BOND_NONE for the device; idling delivers it to the
        // repository's receiver and lets the revocation run.
        app.sendBroadcast(new android.content.Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
        idle(repo);
        assertFalse(repo.isBound(ADDR));
    }
}
