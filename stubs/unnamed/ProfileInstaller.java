/*
 * writeProfile stops at the first check that fails and reports that result code through the
 * executor: the marker matches, the SDK is unsupported, the current profile is not writable, the
 * asset is missing or unreadable, or the header does not match. Only a profile that is actually
 * written is followed by a marker update and a success result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX ProfileInstaller.writeProfile: installs the app's baseline profile
 * (assets dexopt/baseline.prof) as the runtime's current profile of the package, once per
 * install (a marker file keeps the package's last-update time), telling callback each result on
 * executor. The stand-in writes a profile only when it is already in the runtime's format (it
 * transcodes none: RESULT_DESIRED_FORMAT_UNSUPPORTED otherwise).
 */
public final class ProfileInstaller {
    public static final int RESULT_INSTALL_SUCCESS = 1;
    public static final int RESULT_ALREADY_INSTALLED = 2;
    public static final int RESULT_UNSUPPORTED_ART_VERSION = 3;
    public static final int RESULT_NOT_WRITABLE = 4;
    public static final int RESULT_DESIRED_FORMAT_UNSUPPORTED = 5;
    public static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;
    public static final int RESULT_IO_EXCEPTION = 7;

    /** The callback that logs every result (CompatUtils' diagnostics variants log; 20 does not). */
    public static final ResultHandler LOG_DIAGNOSTICS = new CompatUtils();

    static final String PROFILE_SOURCE_LOCATION = "dexopt/baseline.prof";
    static final String PROFILE_MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";
    private static final byte[] MAGIC = {'p', 'r', 'o', '\0'};

    private ProfileInstaller() {
    }

    public static void writeProfile(Context context, Executor executor, ResultHandler callback, boolean forceWriteProfile) {
        Context app = context.getApplicationContext();
        String packageName = app.getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = app.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            result(executor, callback, RESULT_IO_EXCEPTION, e);
            return;
        }
        File marker = new File(app.getFilesDir(), PROFILE_MARKER);
        if (!forceWriteProfile && writtenFor(marker) == packageInfo.lastUpdateTime) {
            result(executor, callback, RESULT_ALREADY_INSTALLED, null);
            return;
        }
        byte[] desired = desiredVersion(Build.VERSION.SDK_INT);
        if (desired == null) {
            result(executor, callback, RESULT_UNSUPPORTED_ART_VERSION, Build.VERSION.SDK_INT);
            return;
        }
        File curProfile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        if (!curProfile.canWrite()) {
            result(executor, callback, RESULT_NOT_WRITABLE, null);
            return;
        }
        byte[] profile;
        try (InputStream in = app.getAssets().open(PROFILE_SOURCE_LOCATION)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            profile = out.toByteArray();
        } catch (FileNotFoundException e) {
            result(executor, callback, RESULT_BASELINE_PROFILE_NOT_FOUND, e);
            return;
        } catch (IOException e) {
            result(executor, callback, RESULT_IO_EXCEPTION, e);
            return;
        }
        if (profile.length < 8 || !Arrays.equals(Arrays.copyOfRange(profile, 0, 4), MAGIC)
                || !Arrays.equals(Arrays.copyOfRange(profile, 4, 8), desired)) {
            result(executor, callback, RESULT_DESIRED_FORMAT_UNSUPPORTED, null);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(curProfile)) {
            out.write(profile);
        } catch (IOException e) {
            result(executor, callback, RESULT_IO_EXCEPTION, e);
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
            out.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException ignored) {
            // Without the marker the profile is only written again on the next start.
        }
        result(executor, callback, RESULT_INSTALL_SUCCESS, null);
    }

    /** The profile format version the runtime of sdk reads, or null where none is supported. */
    static byte[] desiredVersion(int sdk) {
        if (sdk < 24 || sdk > 35) {
            return null;
        }
        if (sdk >= 31) {
            return new byte[] {'0', '1', '5', '\0'};
        }
        if (sdk >= 28) {
            return new byte[] {'0', '1', '0', '\0'};
        }
        if (sdk == 27) {
            return new byte[] {'0', '0', '9', '\0'};
        }
        if (sdk == 26) {
            return new byte[] {'0', '0', '5', '\0'};
        }
        return new byte[] {'0', '0', '1', '\0'};
    }

    private static long writtenFor(File marker) {
        if (!marker.exists()) {
            return -1L;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(marker))) {
            return in.readLong();
        } catch (IOException e) {
            return -1L;
        }
    }

    private static void result(Executor executor, ResultHandler callback, int code, Serializable data) {
        executor.execute(() -> callback.handleResult(code, data));
    }
}
