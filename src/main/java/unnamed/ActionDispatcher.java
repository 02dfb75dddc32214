/*
 * Runs one of many small, unrelated tasks through a single no-argument Action, chosen by the byte
 * kind fixed at construction. The object that task casts and works on sits in target. Larger tasks
 * fetch and parse a store listing over HTTPS, decode a bitmap in two passes with sampling, density
 * scaling and EXIF orientation, launch the Wi-Fi settings screen, measure the window in pixels and
 * dp, query a firmware catalog and read a font catalog from assets. Most other kinds are one-line
 * accessors or notifications. Each kind needs a target of one specific type, and any throwable
 * from a branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import com.oblarel.badge.ui.camera.CameraBridgeActivity;
import com.idixee.badge.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.io.TextStreamsKt;
import kotlin.math.MathKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ActionDispatcher implements Action {
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and any other value runs the default
     * branch, which expects a NodeHolder target.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and uses; its required type depends on kind, e.g. kind 4
     * needs an AppStore, kind 8 a BitmapDecoder and kind 17 a File.
     */
    public final Object target;

    /**
     * Builds the kind-10 dispatcher that opens the settings screen for the activity; the view
     * argument is not stored.
     */
    public ActionDispatcher(CameraBridgeActivity activity, ComposeView view) {
        this.kind = 10;
        this.target = activity;
    }

    /**
     * The caller must pair kind with a target of the type that branch casts, or invoke fails with
     * a ClassCastException.
     */
    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // All branches run inside this try so that checked exceptions from I/O, JSON parsing and
        // decoding reach rethrow and pass out of invoke, which declares none.
        try {
            switch (kind) {
                case 0:
                    // Cancels the held scope with no cause.
                    CoroutineScopes2.cancel(((ScopeHolder) target).scope, null);
                    return Unit.INSTANCE;
                case 1:
                    ExceptionUtils.handle(((ErrorHolder) target));
                    return Unit.INSTANCE;
                case 2:
                    return ((CurrentSource) target).current();
                case 3:
                    return Unit.INSTANCE;
                case 4: {
                    AppStore appStore = (AppStore) target;
                    // Downloads the listing page and hands its whole text to parseListing; the
                    // connection is disconnected in the finally block on success and on failure
                    // alike.
                    String urlString = appStore.getListingUrl();
                    URLConnection urlConnection = (new URL(urlString)).openConnection();
                    urlConnection.getClass();
                    // The cast makes this branch work only for https URLs; an http URL opens a
                    // plain HttpURLConnection and the cast throws.
                    HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
                    String userAgent = "Mozilla/5.0 (Linux; Android 14; SM-S918B)" + " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/125.0.0.0 Mobile Safari/537.36";
                    try {
                        // Both timeouts are 10 seconds, so a stalled connect or read throws
                        // instead of blocking the caller indefinitely.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        connection.setRequestProperty("User-Agent", userAgent);
                        int statusCode = connection.getResponseCode();
                        // Any status outside 200 to 299, such as a redirect or 404, throws
                        // IllegalStateException and nothing is parsed.
                        if (200 <= statusCode && statusCode < 300) {
                            InputStream stream = connection.getInputStream();
                            stream.getClass();
                            // The body is always decoded as UTF-8, whatever charset the response
                            // declares.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                            String rawPage;
                            try {
                                rawPage = TextStreamsKt.readText(reader);
                            } catch (Throwable e) {
                                // On a read failure the reader is closed with the error attached
                                // as suppressed and the error then propagates; on success it is
                                // closed just below.
                                try {
                                    throw e;
                                } finally {
                                    CloseHelper.closeSuppressed(reader, e);
                                }
                            }
                            reader.close();
                            return appStore.parseListing(rawPage);
                        } else {
                            throw new IllegalStateException("Check failed.");
                        }
                    } finally {
                        connection.disconnect();
                    }
                }
                case 5:
                    return ((ImageHolder) target).imageRequest.getValue();
                case 6: {
                    ((ClassCastHolder) target).delegate.getClass();
                    throw new ClassCastException();
                }
                case 7:
                    return target;
                case 8: {
                    // Two decode passes over the same source: the bounds pass and the EXIF read
                    // each go through a new PeekingSource over bufferedSource, and only the final
                    // decode reads bufferedSource itself.
                    BitmapDecoder task = (BitmapDecoder) target;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageLoadParams loadParams = task.params;
                    ImageSource source = task.source;
                    InputStream byteSource = source.openSource();
                    // flagState wraps the raw stream and keeps any read exception in its exception
                    // field; the code checks that field after each pass and throws what it finds.
                    FlagState flagState = new FlagState(byteSource);
                    SourceBuffer bufferedSource = new SourceBuffer(flagState);
                    // First pass only reads the image bounds and mime type.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ReadStream(new SourceBuffer(new PeekingSource(bufferedSource))), null, options);
                    Exception exception = flagState.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = BitmapPaints.PAINT;
                    String mimeType = options.outMimeType;
                    Set<String> mimeTypes = ExifMimeTypes.SUPPORTED;
                    ExifData orientationData;
                    // EXIF is read only for mime types in ExifMimeTypes.SUPPORTED; every other
                    // type, or an unknown one, gets ExifData.NONE with no flip or rotation.
                    if (mimeType != null && ExifMimeTypes.SUPPORTED.contains(mimeType)) {
                        boolean unused = ExifReader.DEBUG;
                        ExifSource exif = new ExifSource(new ReadStream(new SourceBuffer(new PeekingSource(bufferedSource))));
                        ExifReader orientationInfo = new ExifReader(exif);
                        int orientation = orientationInfo.getIntAttribute(1, "Orientation");
                        boolean flipX = false;
                        // Orientation values 2, 4, 5 and 7 are the mirrored ones, so they set
                        // flipX; the rotation angle comes separately from getRotationDegrees.
                        if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                            flipX = true;
                        }
                        orientationData = new ExifData(flipX, orientationInfo.getRotationDegrees());
                    } else {
                        orientationData = ExifData.NONE;
                    }
                    int rotation = orientationData.rotationDegrees;
                    boolean flipX = orientationData.isFlipped;
                    Exception diskError = flagState.exception;
                    if (diskError != null) {
                        throw diskError;
                    }
                    options.inMutable = false;
                    task.params.getClass();
                    Context context = loadParams.context;
                    TargetSize originalSize = loadParams.size;
                    options.inPremultiplied = true;
                    Bitmap.Config config = loadParams.config;
                    // A flip or rotation is later drawn into a new bitmap created with the decoded
                    // bitmap's config through a Canvas, so a null or HARDWARE config is replaced
                    // by ARGB_8888.
                    if ((flipX || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG data has no alpha channel, so when allowRgb565 is set an ARGB_8888
                    // request drops to RGB_565, which uses half the memory per pixel.
                    if (loadParams.allowRgb565 && config == Bitmap.Config.ARGB_8888 && ObjectUtils.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source reported as RGBA_F16 keeps that config unless HARDWARE was
                    // requested.
                    options.inPreferredConfig = (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) ? Bitmap.Config.RGBA_F16 : config;
                    Object densitySource = source.metadata();
                    // A resource image at its original size is scaled by BitmapFactory from the
                    // resource density to the screen density, with no sampling.
                    if (densitySource instanceof ResourceMetadata && ObjectUtils.areEqual(originalSize, TargetSize.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((ResourceMetadata) densitySource).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        if (!(outWidth <= 0 || options.outHeight <= 0)) {
                            // For 90 and 270 degrees width and height swap, so the target is
                            // compared with the image as it will be shown.
                            int outWidth2 = (rotation == 90 || rotation == 270) ? options.outHeight : options.outWidth;
                            int outHeight2 = (rotation == 90 || rotation == 270) ? options.outWidth : options.outHeight;
                            ImageScale scale = loadParams.scale;
                            TargetSize fill = TargetSize.ORIGINAL;
                            // With ORIGINAL the target equals the image size, so both ratios are 1
                            // and no sampling or scaling follows.
                            int dstWidth = ObjectUtils.areEqual(originalSize, fill) ? outWidth2 : TargetSize.toPx(originalSize.width, scale);
                            int dstHeight = ObjectUtils.areEqual(originalSize, fill) ? outHeight2 : TargetSize.toPx(originalSize.height, scale);
                            // highestOneBit rounds each ratio down to a power of two: 4000x3000
                            // into 1000x1000 gives ratios 4 and 3, hence 4 and 2.
                            int widthScale = Integer.highestOneBit(outWidth2 / dstWidth);
                            int heightScale = Integer.highestOneBit(outHeight2 / dstHeight);
                            int sampleSize;
                            // Ordinal 0 takes the smaller factor so neither side falls below the
                            // target; ordinal 1 takes the larger so both sides fit within it. In
                            // the example ordinal 0 samples by 2.
                            switch (scale.ordinal()) {
                                    case 0: sampleSize = Math.min(widthScale, heightScale); break;
                                    case 1: sampleSize = Math.max(widthScale, heightScale); break;
                                default: ErrorReporter.unreachable(); return null;
                            }
                            // A target larger than the image gives a ratio of 0 and highestOneBit
                            // 0, which is clamped to 1 here.
                            int safeSampleSize = sampleSize < 1 ? 1 : sampleSize;
                            options.inSampleSize = safeSampleSize;

                            double requestedScale;
                            switch (scale.ordinal()) {
                                    // requestedScale is the factor still needed after sampling:
                                    // 4000x3000 sampled by 2 is 2000x1500, the ratios to 1000x1000
                                    // are 0.5 and about 0.667, and ordinal 0 takes the larger,
                                    // 0.667.
                                    case 0: requestedScale = Math.max(dstWidth / ((double) outWidth2 / safeSampleSize), dstHeight / ((double) outHeight2 / safeSampleSize)); break;
                                    case 1: requestedScale = Math.min(dstWidth / ((double) outWidth2 / safeSampleSize), dstHeight / ((double) outHeight2 / safeSampleSize)); break;
                                default: ErrorReporter.unreachable(); return null;
                            }
                            // allowInexactSize stops any upscaling beyond the sampled size.
                            if (loadParams.allowInexactSize && requestedScale > 1.0) {
                                requestedScale = 1.0;
                            }
                            options.inScaled = !(requestedScale == 1.0);
                            // The scale is passed as a density ratio with one side at
                            // Integer.MAX_VALUE to keep as much precision as an int allows; for
                            // 0.667, inDensity is MAX_VALUE and inTargetDensity is about
                            // 1431655765.
                            if (!(requestedScale == 1.0)) {
                                if (requestedScale > 1.0) {
                                    options.inDensity = MathKt.roundToInt(2147483647.0 / requestedScale);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = MathKt.roundToInt(2147483647.0 * requestedScale);
                                }
                            }
                        } else {
                            // Unknown bounds, with width or height zero or negative, decode at
                            // full size without scaling.
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap decodedBitmap;
                    try {
                        // The final decode reads the buffered source itself; on failure it is
                        // closed with the error as suppressed before the error propagates.
                        decodedBitmap = BitmapFactory.decodeStream(new ReadStream(bufferedSource), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeSuppressed(bufferedSource, e);
                        }
                    }
                    bufferedSource.close();
                    // A read error recorded during the last pass takes precedence over whatever
                    // bitmap came back.
                    Exception bitmapError = flagState.exception;
                    if (bitmapError != null) {
                        throw bitmapError;
                    }
                    if (decodedBitmap != null) {
                        // Setting the screen density makes the BitmapDrawable draw one bitmap
                        // pixel per screen pixel rather than scale it again.
                        decodedBitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipX || rotation > 0) {
                            // Apply the EXIF flip and rotation to a new bitmap.
                            Matrix transform = new Matrix();
                            // Flip first, then rotate, both about the centre. mapRect shows where
                            // the result lands and the translate moves it back to the origin, e.g.
                            // 400x300 turned 90 degrees about (200,150) lands at left 50, top -50
                            // and is shifted by (-50, 50).
                            float centerX = (float) decodedBitmap.getWidth() / 2.0f;
                            float centerY = (float) decodedBitmap.getHeight() / 2.0f;
                            if (flipX) transform.postScale(-1.0f, 1.0f, centerX, centerY);
                            if (rotation > 0) transform.postRotate((float) rotation, centerX, centerY);
                            RectF bounds = new RectF(0.0f, 0.0f, (float) decodedBitmap.getWidth(), (float) decodedBitmap.getHeight());
                            transform.mapRect(bounds);
                            if (!(bounds.left == 0.0f && bounds.top == 0.0f)) transform.postTranslate(-bounds.left, -bounds.top);
                            // For 90 and 270 degrees the new bitmap has swapped dimensions; a null
                            // config falls back to ARGB_8888.
                            Bitmap transformed = (rotation == 90 || rotation == 270)
                                ? Bitmap.createBitmap(decodedBitmap.getHeight(), decodedBitmap.getWidth(), decodedBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodedBitmap.getConfig())
                                : Bitmap.createBitmap(decodedBitmap.getWidth(), decodedBitmap.getHeight(), decodedBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : decodedBitmap.getConfig());
                            new Canvas(transformed).drawBitmap(decodedBitmap, transform, BitmapPaints.PAINT);
                            // The decoded bitmap is recycled once drawn, so only the transformed
                            // copy is kept.
                            decodedBitmap.recycle();
                            decodedBitmap = transformed;
                        }
                        Resources res = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(res, decodedBitmap);
                        // Tells the caller the result was reduced or rescaled relative to the
                        // source data.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodedImage(drawable, sampled);
                    }
                    // A null bitmap with no recorded stream error means the bytes did not decode
                    // as any image format.
                    ErrorReporter.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 9:
                    return target;
                case 10: {
                    CameraBridgeActivity activity = (CameraBridgeActivity) target;
                    // suppressAutoFinish blocks a second launch and keeps the screen when the user
                    // leaves for the settings. It is cleared here on failure, else by the launcher's
                    // result (TaskDispatcher kind 5).
                    if (activity.suppressAutoFinish) {
                        return Unit.INSTANCE;
                    }
                    Object launchResult = Unit.INSTANCE;
                    activity.suppressAutoFinish = true;
                    try {
                        // The settings Intent goes through the activity's result launcher, so the
                        // return from settings arrives as a launcher result.
                        activity.permissionLauncher.launch(new Intent("android.settings.WIFI_SETTINGS"));
                    } catch (Throwable throwable) {
                        launchResult = new Failure(throwable);
                    }
                    // launchResult is a Failure only when launch threw; exceptionOrNull then
                    // yields that throwable, otherwise null.
                    Throwable launchFailure = Coroutines.exceptionOrNull(launchResult);
                    if (launchFailure != null) {
                        // Clearing the flag after a failed launch lets the user try again, and the
                        // toast tells them settings could not be opened.
                        activity.suppressAutoFinish = false;
                        Toast.makeText(activity, R.string.device_settings_unavailable, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // The cleanup callback is optional, and the branch returns TRUE whether or not
                    // one was set.
                    Action cleanupAction = ((ConnectionHolder) target).callback;
                    if (cleanupAction != null) cleanupAction.invoke();
                    return Boolean.TRUE;
                }
                case 12: {
                    // Returns window size as a TextRect of two packed longs, pixels and dp, each
                    // with width in the upper 32 bits and height in the lower.
                    View nativeView = ((ViewHolder) target).view;
                    Context appOwner = null;
                    if (SizeUtils.packedEquals(0L, 0L)) {
                        Context nativeContext = nativeView.getContext();
                        Context findRoot = nativeContext;
                        // Walk the wrapper chain up to the owning activity, service or application.
                        while (findRoot instanceof ContextWrapper) {
                            if (findRoot instanceof Activity || findRoot instanceof InputMethodService || findRoot instanceof Application) {
                                appOwner = findRoot;
                                break;
                            }
                            findRoot = ((ContextWrapper) findRoot).getBaseContext();
                            if (findRoot == null) {
                                break;
                            }
                        }
                        if (appOwner != null) {
                            WindowMetricsHelper.instance.getClass();
                            DisplayHolder displayHolder = DisplayHolder.INSTANCE;
                            DisplayHolder displayValue = DisplayHolder.platform;
                            displayValue.getClass();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // API 34 and up, API 30 to 33, and older releases each use a different
                            // bounds source.
                            WindowBounds rectProvider = (sdkInt >= 34 ? (WindowBoundsSource) ActivityRect.INSTANCE : sdkInt >= 30 ? WindowBoundsApi30.INSTANCE : RectFallback.INSTANCE).compute(appOwner, displayValue.settings);
                            // Packs pixel width high and height low, e.g. 1080x2400 gives (1080 <<
                            // 32) | 2400.
                            long pixelSize = (long) rectProvider.bounds().width() << 32 | rectProvider.bounds().height() & 0xffffffffL;
                            long dpSize = DensityScale.of(appOwner).toDpSize(PlatformHelper.toSize(pixelSize));
                            return new TextRect(pixelSize, dpSize);
                        }
                        // With no activity, input method service or application in the chain, the
                        // size comes from the configuration's dp values converted to pixels.
                        Configuration configuration = nativeContext.getResources().getConfiguration();
                        DensityScale density = DensityScale.of(nativeContext);
                        long dpSize = DensityScale.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
                        long packedPx = density.toSize(dpSize);
                        // toSize packs two float bit patterns; each half is turned back into a
                        // float and truncated to int before repacking, so 1080.7 becomes 1080.
                        long pixelSize = (long) (int) Float.intBitsToFloat((int) (packedPx >> 32)) << 32
                                | (int) Float.intBitsToFloat((int) (packedPx & 0xffffffffL)) & 0xffffffffL;
                        return new TextRect(pixelSize, dpSize);
                    }
                    // Otherwise the pixel size is zero and the dp size is converted from zero.
                    DensityScale density = DensityScale.of(nativeView.getContext());
                    return new TextRect(0L, density.toDpSize(PlatformHelper.toSize(0L)));
                }
                case 13:
                    return ((LazyComputation) target).compute();
                case 14: {
                    LayoutSource layoutSource = (LayoutSource) target;
                    return new ContentLayoutHolder(layoutSource, 0.0f);
                }
                case 15: {
                    // Returns the third element as an Integer; a list with fewer than three
                    // elements throws IndexOutOfBoundsException.
                    Object obj = ((List) target).get(2);
                    obj.getClass();
                    return (Integer) obj;
                }
                case 16:
                    ((AutoCloseable) target).close();
                    return Unit.INSTANCE;
                case 17: {
                    File file = (File) target;
                    // The shared path set is changed only under FileLocks.LOCK, keyed by absolute
                    // path, so relative and absolute forms of one file match.
                    synchronized (FileLocks.LOCK) {
                        FileLocks.OPEN_PATHS.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    DeviceInfo info = (DeviceInfo) target;
                    // Builds the catalog query from projectNo and the installed version; sn is
                    // added only when a serial exists and is not blank.
                    Uri.Builder requestUri = Uri.parse(FirmwareServer.catalogUrl()).buildUpon().appendQueryParameter("projectNo", info.projectNo);
                    String version = info.version;
                    requestUri = requestUri.appendQueryParameter("version", version);
                    String sn = info.serialNumber;
                    if (sn != null && !StringUtils.isBlank(sn)) {
                        requestUri.appendQueryParameter("sn", sn);
                    }
                    String requestUrl = requestUri.build().toString();
                    requestUrl.getClass();
                    FirmwareDownloader downloader = FirmwareDownloader.INSTANCE;
                    // Code 0 may carry an update, code 7 means none, and any other code is
                    // reported as a rejected request.
                    JSONObject catalog = (JSONObject) FirmwareDownloader.requestFirmware(requestUrl, true, new JsonBodyReader());
                    String resultVersion = "";
                    String releaseNote = "";
                    String firmwareUrl = "";
                    boolean shouldParse = false;
                    switch (catalog.getInt("code")) {
                            case 0: {
                                JSONObject data = catalog.optJSONObject("data");
                                // Missing data or a null version leaves shouldParse false, so the
                                // result is null.
                                if (!(data == null || data.isNull("version"))) {
                                    String value = data.getString("version");
                                    value.getClass();
                                    String trimmedVersion = StringUtils.trim(value).toString();
                                    resultVersion = trimmedVersion;
                                    // Only offer firmware newer than the installed version.
                                    if (resultVersion.length() != 0 && Versions.INSTANCE.compare(resultVersion, version) > 0) {
                                        String file = data.getString("filePath");
                                        file.getClass();
                                        FirmwareDownloader.parseSecureUrl(file);
                                        String string = data.optString("releaseNote");
                                        string.getClass();
                                        releaseNote = string;
                                        firmwareUrl = file;
                                        shouldParse = true;
                                    }
                                }
                            }
                            break;
                            case 7: break;
                            default: ErrorReporter.fail("Firmware catalog request rejected"); break;
                    }
                    // Null whenever no newer firmware was found.
                    return shouldParse ? new FirmwareResult(resultVersion, releaseNote, firmwareUrl) : null;
                }
                case 19:
                    ((Node2) target).refresh();
                    return Unit.INSTANCE;
                case 20: {
                    Context context = (Context) ((MultiHolder) target).primary;
                    // Reads the bundled font catalog, closing the reader on both paths, then
                    // builds one FontEntry per element of its fonts array.
                    InputStream stream = context.getAssets().open("fonts/catalog.json");
                    stream.getClass();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                    JSONArray fonts;
                    try {
                        JSONObject catalogMeta = new JSONObject(TextStreamsKt.readText(reader));
                        fonts = catalogMeta.getJSONArray("fonts");
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeSuppressed(reader, e);
                        }
                    }
                    reader.close();
                    // The first locale's language code, e.g. "de", is the key looked up in each
                    // name object.
                    String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    IntRange indices = AnimationRunner.until(0, fonts.length());
                    List<FontEntry> loadedItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices, 10));
                    Iterator iterator = indices.iterator();
                    while (true) {
                        Iterator indexIterator = iterator;
                        if (!indexIterator.hasNext()) {
                            return loadedItems;
                        }
                        JSONObject item = fonts.getJSONObject(((Integer) indexIterator.next()).intValue());
                        JSONObject name = item.getJSONObject("name");
                        String id = item.getString("id");
                        id.getClass();
                        // Localized font name, falling back to English.
                        String value = name.optString(language, name.getString("en"));
                        value.getClass();
                        loadedItems.add(new FontEntry(id, value));
                    }
                }
                case 21: {
                    // Maps state ordinals 0 to 3 to the same integers; any other ordinal reaches
                    // unreachable.
                    switch (((StateOrdinalHolder) target).state().ordinal()) {
                            case 0: return 0;
                            case 1: return 1;
                            case 2: return 2;
                            case 3: return 3;
                    }
                    ErrorReporter.unreachable();
                    return null;
                }
                case 22:
                    // Each call creates a new CoroutineScope over the owner's context.
                    return CoroutineScopeKt.CoroutineScope(((ScopeOwner) target).context());
                case 23: {
                    // Looks up the input method manager through the owner view's context; the
                    // owner must be a View.
                    Object systemService = ((View) ((Holder2) target).owner).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 24: {
                    Object service = ((View) ((InputSession) target).owner).getContext().getSystemService("input_method");
                    service.getClass();
                    return (InputMethodManager) service;
                }
                case 25: {
                    LayoutDelegates sourceNode = ((LayoutNodeRef) target).delegates;
                    // Marks the primary delegate dirty, and the secondary as well when one exists.
                    sourceNode.primary.dirty = true;
                    SecondaryDelegate outerContent = sourceNode.secondary;
                    if (outerContent != null) outerContent.dirty = true;
                    return Unit.INSTANCE;
                }
                case 26: {
                    ResourceTracker resources = (ResourceTracker) target;
                    // Pending work resumes only while the tracker is not disposed.
                    if (!(Boolean) resources.disposed.getValue()) {
                        ResumableRequest requests = resources.pending;
                        if (requests != null) requests.resume();
                    }
                    return Unit.INSTANCE;
                }
                case 27:
                    return ((LayoutResultState) ((StateContainer) target).state.getValue()).result;
                case 28:
                    // fullEditor is false, so this is a minimal connection for the snapshot's
                    // view.
                    return new BaseInputConnection(((LayoutSnapshot) target).view, false);
                default: {
                    // Enters a store at most once: closed stores are skipped, and a second entry
                    // is reported before enter runs again.
                    ValuesStore store = (ValuesStore) ((NodeHolder) target).holder.value;
                    if (!store.closed) {
                        if (store.entered) {
                            RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.enter();
                        store.entered = true;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves invoke as thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
