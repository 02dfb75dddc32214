package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.net.ConnectivityManager;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiTransferJobTest {
    /**
     * A picture goes to the badge over Wi-Fi: the badge (the loopback stand-in at the BadgeAddress
     * setting) is told over the command link which file to fetch and from which port, reads it from
     * the phone over TFTP, and holds the same bytes; progress counts up to the file's size.
     */
    @Test
    public void fileReachesBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BadgeAddress.set(app, "127.0.0.1", BadgeAddress.DEFAULT_CAMERA_PORT);
        InetAddress badgeHost = InetAddress.getByName(BadgeAddress.host(app));
        LoopbackBadge badge = new LoopbackBadge(badgeHost, 1 << 20);
        // The Bluetooth command link of a media transaction, answered by the badge stand-in.
        MediaCommandLink link = new MediaCommandLink() {
            @Override public InetAddress getLocalAddress() { return InetAddress.getLoopbackAddress(); }
            @Override public Object sendAndReceive(byte[] message, int sub, boolean cleanup, Continuation<? super byte[]> c) {
                try {
                    return ProtocolUtils.parseFrame(badge.onCommand(message), 57).payload;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        byte[] bytes = new byte[3000];
        new Random(3).nextBytes(bytes);
        File file = new File(app.getCacheDir(), "pic.jpg");
        Files.write(file.toPath(), bytes);
        NetworkSocketPool pool = new NetworkSocketPool(app.getSystemService(ConnectivityManager.class).getActiveNetwork(),
                InetAddress.getLoopbackAddress(), badgeHost);
        TftpWriteTask task = new TftpWriteTask(link, new BadgeFileRef(file, "pic.jpg", 8), file.length());
        List<Object> progress = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> pool.sendFile(file, "pic.jpg", task, value -> { progress.add(value); return Unit.INSTANCE; }, c));
        pool.close();
        assertArrayEquals(bytes, badge.files.get("pic.jpg"));
        assertEquals(List.of(1024L, 2048L, 3000L), progress);
    }
}
