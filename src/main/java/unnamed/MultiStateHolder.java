/*
 * Holds three untyped slots whose contents depend on the kind byte fixed at construction, and each
 * method assumes one particular layout of those slots. A kind-8 instance registers a network
 * callback when built and answers connectivity questions. A kind-19 instance turns timed cues into
 * start/end arrays for subtitle lookup, and a kind-15 instance reads styled attributes from a
 * Context and TypedArray. A kind-11 instance caches corrected camera output sizes per format, and
 * a kind-10 instance keeps one value per thread. Calling a method on an instance built for another
 * layout fails in its casts, and for the track methods initTrack must run before writeSample.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.media3.ui.PlayerControlView;

import com.idixee.badge.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds up to three values whose meaning depends on {@code kind}.
 */
public final class MultiStateHolder
        implements SectionReader, ResultListener, FutureResultCallback, ConnectivityObserver, SubtitleTrack, TimedCueSource {
    public static MultiStateHolder INSTANCE;
    /**
     * Fixed at construction; onViewReady and onFailure branch on it (3, 6, anything else), and it
     * records which slot layout the constructor built.
     */
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 10 gets an AtomicReference map plus a lock object for per-thread values, kind 14 gets a
     * GrowableBuffer, and kind 18 gets three WeakHashMaps. Any other byte stores a KeyedMap in
     * first, the layout removeListener expects.
     */
    public MultiStateHolder(byte i) {
        kind = i;
        switch (i) {
            case 10:
                first = new AtomicReference<>(ModifierChain.EMPTY_MAP);
                second = new Object();
                return;
            case 14:
                first = new GrowableBuffer(8);
                return;
            case 18:
                first = new WeakHashMap<>();
                second = new WeakHashMap<>();
                third = new WeakHashMap<>();
                return;
            default:
                long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
                first = new KeyedMap();
        }
    }

    // The main thread's value lives in a field, other threads' values in a per-thread map.
    public final Object getValue() {
        long threadId = AnimationRunner.currentThreadId();
        if (threadId == MainThreadInfo.THREAD_ID) {
            return third;
        }
        // Reads the current map without taking the lock; setValue publishes a new map through the
        // AtomicReference when it adds a thread, so a reader sees either the old map or the new
        // one.
        ThreadValueMap valueMap = (ThreadValueMap) ((AtomicReference) first).get();
        int index = valueMap.indexOf(threadId);
        if (index >= 0) {
            return valueMap.values[index];
        }
        // A thread that never called setValue gets null, as does the main thread before its first
        // set, because third starts null for kind 10.
        return null;
    }

    public final void setValue(Object obj) {
        long threadId = AnimationRunner.currentThreadId();
        if (threadId == MainThreadInfo.THREAD_ID) {
            third = obj;
            return;
        }
        // Locking on second keeps two threads that add entries at the same time from both
        // extending the same old map, which would drop one insert.
        synchronized (second) {
            ThreadValueMap valueMap = (ThreadValueMap) ((AtomicReference) first).get();
            int index = valueMap.indexOf(threadId);
            // An unknown thread id gets the map returned by with, published through the
            // AtomicReference; a known id is overwritten in place in the values array.
            if (index < 0) {
                ((AtomicReference) first).set(valueMap.with(threadId, obj));
            } else {
                valueMap.values[index] = obj;
            }
        }
    }

    /**
     * Takes the sample time from the TimeAdjuster in second: it is lastUnadjustedUs plus offsetUs
     * once a last value exists, and firstSampleUs() before that. The value -9223372036854775807L
     * is treated as unset in every check here.
     */
    @Override
    public final void writeSample(ParsedBytes data) {
        String info = MediaUtil.INFO;
        TimeAdjuster time = (TimeAdjuster) second;
        long sampleTimeUs;
        synchronized (time) {
            long lastUnadjustedUs = time.lastUnadjustedUs;
            sampleTimeUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + time.offsetUs : time.firstSampleUs();
        }
        TimeAdjuster logicalTime = (TimeAdjuster) second;
        long offsetUs;
        synchronized (logicalTime) {
            offsetUs = logicalTime.offsetUs;
        }
        // A sample is dropped, with nothing written, until both its time and the adjuster's offset
        // are known.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) first;
            // When the offset has moved, the format is rebuilt with the new subsampleOffsetUs and
            // sent to the output before the data, so the new format is already in place when the
            // sample's data and metadata are written.
            if (offsetUs != format.subsampleOffsetUs) {
                TrackFormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offsetUs;
                TrackFormat updatedFormat = new TrackFormat(builder);
                first = updatedFormat;
                ((TrackOutput) third).setFormat(updatedFormat);
            }
            // The whole remaining payload becomes one sample: its data is written first, then its
            // metadata with that same size.
            int size = data.bytesLeft();
            ((TrackOutput) third).writeData(size, data);
            ((TrackOutput) third).writeMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Stores the adjuster and creates the output that writeSample reads from second and third,
     * then sends the output the initial format built by the kind-2 constructor.
     */
    @Override
    public final void initTrack(TimeAdjuster logicalTime, TrackFactory trackFactory, TrackIdSource idSource) {
        second = logicalTime;
        idSource.generateNewId();
        idSource.checkInitialized();
        TrackOutput byteSource = trackFactory.track(idSource.trackId, 5);
        third = byteSource;
        byteSource.setFormat((TrackFormat) first);
    }

    /**
     * Returns true at the first network that reports capability 12, the same capability the kind-8
     * constructor registers for; a network with null capabilities counts as not having it.
     */
    @Override
    public final boolean hasInternetNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) first;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the output spec from the input edge's resolution and the entry key's crop, rotation
     * and mirroring. The camera in second is passed only when the input edge has a camera
     * transform. Linking needs the main thread and an open output edge, and a second link of the
     * same edge fails the state check. The surface future is then transformed into a surface
     * output on the main-thread executor, and a listener is attached to it.
     */
    public final void linkOutputEdge(SurfaceEdge inputEdge, Map.Entry entry) {
        SurfaceEdge outputEdge = (SurfaceEdge) entry.getValue();
        FloatMath.debug("SurfaceProcessorNode", "     -> outputEdge = " + outputEdge);
        Size resolution = inputEdge.streamSpec.resolution;
        Rect cropRect = ((OutputConfig) entry.getKey()).cropRect;
        CameraHandle camera = inputEdge.hasCameraTransform ? (CameraHandle) second : null;
        int rotationDegrees = ((OutputConfig) entry.getKey()).rotationDegrees;
        boolean mirroring = ((OutputConfig) entry.getKey()).mirroring;
        SurfaceOutputSpec outputSpec = new SurfaceOutputSpec(resolution, cropRect, camera, rotationDegrees, mirroring);
        short format = ((OutputConfig) entry.getKey()).format;
        ContextUtils.checkMainThread();
        outputEdge.checkNotClosed();
        OpenCvLoader.checkState("Consumer can only be linked once.", !outputEdge.consumerLinked);
        outputEdge.consumerLinked = true;
        SettableSurface settableSurface = outputEdge.settableSurface;
        ListenableResult future = ExceptionUtils.transformAsync(settableSurface.getSurfaceFuture(),
                new SurfaceOutputFactory(outputEdge, settableSurface, format, outputSpec, null), CollectionUtils.mainThreadExecutor());

        RequestHandler requestHandler = new RequestHandler(this, outputEdge, false, (byte) 18);
        ScheduledExecutorService executor = CollectionUtils.mainThreadExecutor();

        future.addListener(new TaskRunnable3(future, requestHandler, (byte) 0), executor);
    }

    @Override
    public final void onViewReady(Object obj) {
        // Kind 3 swaps in the loaded view, kind 6 clears the tracker's pending request, and any
        // other kind forwards the future in first to the completer in second.
        switch (kind) {
            case 3: {
                View view = (View) obj;
                ViewGroup viewGroup = (ViewGroup) second;
                View view2 = (View) first;
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                // The new view takes the placeholder's id, layout params and child index, so it
                // lands exactly where the placeholder was. Without layout params only a warning is
                // logged and the placeholder stays.
                if (layoutParams != null) {
                    view.setId(R.id.exo_media_route_button_placeholder);
                    view.setLayoutParams(layoutParams);
                    int indexOfChild = viewGroup.indexOfChild(view2);
                    viewGroup.removeView(view2);
                    viewGroup.addView(view, indexOfChild);
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    ((PlayerControlView) third).W.h(view, true);
                } else {
                    ErrorReporter2.warn("The media route button placeholder missing layout params.");
                }
                return;
            }
            case 6:
                ((RequestTracker) third).pendingRequest = null;
                return;
            default:
                ExceptionUtils.propagate((ListenableFuture) first, (CompleterHandle) second);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Kind 3 hides the placeholder (8 is View.GONE).
        switch (kind) {
            case 3:
                ((View) first).setVisibility(8);
                return;
            // Kind 6 clears the pending request, then resubmits every queued CaptureItem in order
            // and empties the queue, so no item is submitted twice.
            case 6: {
                ((RequestTracker) third).pendingRequest = null;
                ArrayList pending = (ArrayList) first;
                if (!pending.isEmpty()) {
                    int size = pending.size();
                    int i = 0;
                    while (i < size) {
                        Object item = pending.get(i);
                        i++;
                        ((ItemSink) second).submit((CaptureItem) item);
                    }
                    pending.clear();
                }
                return;
            }
            // Only a cancellation fails the completer; its message is third plus " cancelled.", so
            // "Capture" gives "Capture cancelled.". Any other failure completes the completer with
            // null.
            default: {
                boolean cancelled = th instanceof CancellationException;
                CompleterHandle completer = (CompleterHandle) second;
                if (cancelled) {
                    String concat = ((String) third).concat(" cancelled.");
                    OpenCvLoader.checkState(null, completer.setException(new OperationCancelledException(concat, th)));
                } else {
                    completer.set(null);
                }
            }
        }
    }

    /**
     * second must already hold the layout info; otherwise throwUninitialized is called, and the
     * throw after it ends the method if that call returns.
     */
    public final LazyListLayoutInfo getLayoutInfo() {
        LazyListLayoutInfo layoutInfo = (LazyListLayoutInfo) second;
        if (layoutInfo != null) {
            return layoutInfo;
        }
        ObjectUtils.throwUninitialized("layoutInfo");
        throw null;
    }

    /**
     * Calls the provider stored by the kind-1 constructor each time, so the count follows the
     * current data.
     */
    public final int getItemCount() {
        return ((Number) ((IntProvider) first).invoke()).intValue();
    }

    /**
     * Takes the last visible index plus extraItemCount, capped at itemCount - 1, and does the sum
     * in long so it cannot overflow int. For example, last visible 48, extra 2 and count 50 give
     * 50, which is capped to 49; an empty layout gives -1.
     */
    public final int getLastVisibleIndex() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long index = (long) ((VisibleItem) ArrayUtils.last(getLayoutInfo().visibleItems)).index + getLayoutInfo().extraItemCount;
        long lastIndex = getItemCount() - 1L;
        return (int) (index > lastIndex ? lastIndex : index);
    }

    /**
     * Takes the first visible index minus extraItemCount, floored at 0: first visible 1 with extra
     * 2 gives -1, which becomes 0. An empty layout gives -1.
     */
    public final int getFirstVisibleOffset() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long index = (long) ((VisibleItem) ArrayUtils.first(getLayoutInfo().visibleItems)).index - getLayoutInfo().extraItemCount;
        return (int) (index < 0L ? 0L : index);
    }

    public final boolean hasItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }

    /**
     * Only the part of the first item scrolled before viewportStart counts. An offset of -30 with
     * a start of 0 gives 30, and an offset of 10 gives 0.
     */
    public final int getScrollDistance() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        int offset = ((VisibleItem) ArrayUtils.first(getLayoutInfo().visibleItems)).offset + -getLayoutInfo().viewportStart;
        return Math.abs(offset <= 0 ? offset : 0);
    }

    /**
     * Returns the distance between the end of the last item (offset plus item size plus spacing)
     * and viewportEnd. For example, offset 900, size 100, spacing 8 and end 1000 give 8.
     */
    public final int getScrollRange() {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        return Math.abs(((VisibleItem) ArrayUtils.last(getLayoutInfo().visibleItems)).offset + getLayoutInfo().mainAxisItemSize
                + getLayoutInfo().mainAxisSpacing - getLayoutInfo().viewportEnd);
    }

    /**
     * Unregisters the callback that the kind-8 constructor registered; until this runs the manager
     * keeps that callback.
     */
    @Override
    public final void shutdown() {
        ((ConnectivityManager) this.first).unregisterNetworkCallback((NetworkCallbackBridge) this.third);
    }

    /**
     * Results are cached per format in third. A cached null is returned as null, and a cached
     * array is returned as a clone, so callers cannot change the cache.
     */
    public final Size[] getOutputSizes(int i) {
        Size[] sizeArr = null;
        HashMap hashMap = (HashMap) this.third;
        if (hashMap.containsKey(i)) {
            if ((Size[]) hashMap.get(i) == null) {
                return null;
            }
            return (Size[]) ((Size[]) hashMap.get(i)).clone();
        }
        // Any throwable from the underlying map is logged and leaves the result null.
        try {
            sizeArr = ((StreamConfigurationMap) ((Dispatcher) this.first).target).getOutputSizes(i);
        } catch (Throwable th) {
            FloatMath.warn("StreamConfigurationMapCompat", "Failed to get output sizes for " + i, th);
        }
        // A null or empty result is returned without caching, so the next call asks the map again.
        if (sizeArr == null || sizeArr.length == 0) {
            FloatMath.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + i);
            return sizeArr;
        }
        MultiHolder corrector = (MultiHolder) this.second;
        ArrayList sizeList = new ArrayList<>(Arrays.asList(sizeArr));
        // When corrector.primary is set, two extra sizes are added, but only for format 34 on one
        // specific device model.
        if (corrector.primary != null) {
            Size[] extraSizes;
            if (i == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
                extraSizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
            } else {
                extraSizes = new Size[0];
            }
            if (extraSizes.length > 0) {
                sizeList.addAll(Arrays.asList(extraSizes));
            }
        }
        CameraIdHolder cameraInfo = (CameraIdHolder) corrector.secondary;
        List excludedSizes;
        // The exclusion list depends on whether the quirk is registered, then on brand, device,
        // camera id and format. The first matching branch wins, and an unregistered quirk excludes
        // nothing.
        if (QuirkRegistry.INSTANCE.get(ExcludedSupportedSizesQuirk.class) == null) {
            excludedSizes = new ArrayList<>();
        } else {
            String cameraId = cameraInfo.cameraId;
            String brand = Build.BRAND;
            ArrayList deviceSizes;
            if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
                deviceSizes = new ArrayList<>();
                if (cameraId.equals("0") && i == 256) {
                    deviceSizes.add(new Size(4160, 3120));
                    deviceSizes.add(new Size(4000, 3000));
                }
                excludedSizes = deviceSizes;
            } else if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
                deviceSizes = new ArrayList<>();
                if (cameraId.equals("0") && i == 256) {
                    deviceSizes.add(new Size(4160, 3120));
                    deviceSizes.add(new Size(4000, 3000));
                }
                excludedSizes = deviceSizes;
            } else if ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(Build.DEVICE)) {
                deviceSizes = new ArrayList<>();
                if (cameraId.equals("0") && (i == 34 || i == 35)) {
                    deviceSizes.add(new Size(720, 720));
                    deviceSizes.add(new Size(400, 400));
                }
                excludedSizes = deviceSizes;
            } else if (ExcludedSupportedSizesQuirk.e()) {
                deviceSizes = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (i != 34) {
                        if (i == 35) {
                            deviceSizes.add(new Size(4128, 2322));
                            deviceSizes.add(new Size(3088, 3088));
                            deviceSizes.add(new Size(3264, 2448));
                            deviceSizes.add(new Size(3264, 1836));
                            deviceSizes.add(new Size(2048, 1536));
                            deviceSizes.add(new Size(2048, 1152));
                            deviceSizes.add(new Size(1920, 1080));
                        }
                    } else {
                        deviceSizes.add(new Size(4128, 3096));
                        deviceSizes.add(new Size(4128, 2322));
                        deviceSizes.add(new Size(3088, 3088));
                        deviceSizes.add(new Size(3264, 2448));
                        deviceSizes.add(new Size(3264, 1836));
                        deviceSizes.add(new Size(2048, 1536));
                        deviceSizes.add(new Size(2048, 1152));
                        deviceSizes.add(new Size(1920, 1080));
                    }
                } else if (cameraId.equals("1") && (i == 34 || i == 35)) {
                    deviceSizes.add(new Size(3264, 2448));
                    deviceSizes.add(new Size(3264, 1836));
                    deviceSizes.add(new Size(2448, 2448));
                    deviceSizes.add(new Size(1920, 1920));
                    deviceSizes.add(new Size(2048, 1536));
                    deviceSizes.add(new Size(2048, 1152));
                    deviceSizes.add(new Size(1920, 1080));
                }
                excludedSizes = deviceSizes;
            } else if (ExcludedSupportedSizesQuirk.d()) {
                deviceSizes = new ArrayList<>();
                if (cameraId.equals("0")) {
                    if (i != 34) {
                        if (i == 35) {
                            deviceSizes.add(new Size(2048, 1536));
                            deviceSizes.add(new Size(2048, 1152));
                            deviceSizes.add(new Size(1920, 1080));
                        }
                    } else {
                        deviceSizes.add(new Size(4128, 3096));
                        deviceSizes.add(new Size(4128, 2322));
                        deviceSizes.add(new Size(3088, 3088));
                        deviceSizes.add(new Size(3264, 2448));
                        deviceSizes.add(new Size(3264, 1836));
                        deviceSizes.add(new Size(2048, 1536));
                        deviceSizes.add(new Size(2048, 1152));
                        deviceSizes.add(new Size(1920, 1080));
                    }
                } else if (cameraId.equals("1") && (i == 34 || i == 35)) {
                    deviceSizes.add(new Size(2576, 1932));
                    deviceSizes.add(new Size(2560, 1440));
                    deviceSizes.add(new Size(1920, 1920));
                    deviceSizes.add(new Size(2048, 1536));
                    deviceSizes.add(new Size(2048, 1152));
                    deviceSizes.add(new Size(1920, 1080));
                }
                excludedSizes = deviceSizes;
            } else if (!"REDMI".equalsIgnoreCase(brand) || !"joyeuse".equalsIgnoreCase(Build.DEVICE)) {
                ArrayList modelSizes;
                if (ExcludedSupportedSizesQuirk.c()) {
                    modelSizes = new ArrayList<>();
                    excludedSizes = modelSizes;
                    if (i == 35) {
                        modelSizes.add(new Size(3840, 2160));
                        modelSizes.add(new Size(3264, 2448));
                        modelSizes.add(new Size(3200, 2400));
                        modelSizes.add(new Size(2688, 1512));
                        modelSizes.add(new Size(2592, 1944));
                        modelSizes.add(new Size(2592, 1940));
                        modelSizes.add(new Size(1920, 1440));
                    }
                } else if (ExcludedSupportedSizesQuirk.b()) {
                    modelSizes = new ArrayList<>();
                    excludedSizes = modelSizes;
                    if (i == 35) {
                        modelSizes.add(new Size(4032, 3024));
                        modelSizes.add(new Size(4000, 3000));
                        modelSizes.add(new Size(3264, 2448));
                        modelSizes.add(new Size(3200, 2400));
                        modelSizes.add(new Size(3024, 3024));
                        modelSizes.add(new Size(2976, 2976));
                        modelSizes.add(new Size(2448, 2448));
                    }
                } else {
                    FloatMath.warn("ExcludedSupportedSizesQuirk",
                            "Cannot retrieve list of supported sizes to exclude on this device.");
                    excludedSizes = Collections.EMPTY_LIST;
                }
            } else {
                deviceSizes = new ArrayList<>();
                if (cameraId.equals("0") && i == 256) {
                    deviceSizes.add(new Size(9280, 6944));
                }
                excludedSizes = deviceSizes;
            }
        }
        // removeAll compares sizes with Size.equals, so only exact width and height pairs are
        // removed.
        if (!excludedSizes.isEmpty()) {
            sizeList.removeAll(excludedSizes);
        }
        // A list emptied by exclusion is still cached and returned; it only triggers a warning.
        if (sizeList.isEmpty()) {
            FloatMath.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
        }
        Size[] sizeArr2 = (Size[]) sizeList.toArray(new Size[0]);
        hashMap.put(i, sizeArr2);
        return (Size[]) sizeArr2.clone();
    }

    /**
     * Passes 0 as the default style resource. Call recycle when finished, because it releases the
     * wrapped TypedArray.
     */
    public static MultiStateHolder obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new MultiStateHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public final void recycle() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * A resource reference is loaded through ObjectUtils.loadColorStateList. If the attribute has
     * no resource id, or that loader returns null, the TypedArray's own getter is used.
     */
    public final ColorStateList getColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ObjectUtils.loadColorStateList((Context) this.first, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * A resource reference is loaded through CollectionUtils.loadDrawable and its result returned
     * as is; only values without a resource id fall back to TypedArray.getDrawable.
     */
    public final Drawable getDrawable(int i) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return CollectionUtils.loadDrawable((Context) this.first, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Unlike getDrawable, this returns null for any attribute that is not a resource reference,
     * and the lookup runs while holding the lock on the shared DrawableManager.
     */
    public final Drawable getDrawableIfResource(int i) {
        if (((TypedArray) this.second).hasValue(i)) {
            int resourceId = ((TypedArray) this.second).getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no font resource or the context is restricted. One
     * TypedValue is created on the first call and kept in third for later calls.
     */
    public final Typeface getFont(int i, int i2, FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.second).getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        TypedValue typedValue = (TypedValue) this.third;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.third = typedValue;
        }
        Context context = (Context) this.first;
        ThreadLocal threadLocal = FontLoader.TEMP_VALUE;
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true);
    }

    /**
     * Returns true when this holder's state version differs, by reference, from the one captured
     * at construction. While it matches, the answer comes from the parent, and the root gives
     * false. For example, an unchanged holder whose parent's state changed returns true.
     */
    public final boolean hasParentChain() {
        if (((VersionedState) this.first).version == this.third) {
            MultiStateHolder parent = (MultiStateHolder) this.second;
            if (parent == null || !parent.hasParentChain()) {
                return false;
            }
        }
        return true;
    }

    /**
     * third is the sorted array of all start and end times built by the kind-19 constructor, and a
     * search result past its end is reported as -1.
     */
    @Override
    public final int indexOfTimeUs(long j) {
        long[] times = (long[]) this.third;
        int index = MediaUtil.binarySearchCeil(times, j, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Each cue contributes a start and an end, so this is twice the cue count.
     */
    @Override
    public final int getLength() {
        return ((long[]) this.third).length;
    }

    @Override
    public final long getTimeUs(int i) {
        long[] times = (long[]) this.third;
        // Both checks together require 0 <= i < length.
        OpenCvLoader.checkArgument(i >= 0);
        OpenCvLoader.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public final List getCues(long timeUs) {
        List list = (List) this.first;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            long[] times = (long[]) this.second;
            // A cue is active for start <= timeUs < end, so a cue is no longer returned at its
            // exact end time.
            if (times[i2 * 2] <= timeUs && timeUs < times[(i2 * 2) + 1]) {
                TimedCue timedCue = (TimedCue) list.get(i2);
                // Cues whose line is -Float.MAX_VALUE have no line position. They are collected
                // apart, while cues with a line are returned unchanged.
                if (timedCue.cue.line == -3.4028235E38f) {
                    arrayList2.add(timedCue);
                } else {
                    arrayList.add(timedCue.cue);
                }
            }
        }
        // The unpositioned cues are ordered by the comparator, then given lines -1, -2, … with
        // lineType 1, and added after the positioned cues. Two such cues get lines -1 and -2.
        Collections.sort(arrayList2, new MultiComparator((byte) 27));
        while (i < arrayList2.size()) {
            CueBuilder builder = ((TimedCue) arrayList2.get(i)).cue.buildUpon();
            builder.line = (-i) - 1;
            builder.lineType = 1;
            arrayList.add(builder.build());
            i++;
        }
        return arrayList;
    }

    /**
     * The passed online flag overrides what ConnectivityManager reports for that one network, and
     * the scan stops at the first network with internet.
     */
    public final void updateNetworkState(Network network, boolean isOnline) {
        Network[] allNetworks = ((ConnectivityManager) first).getAllNetworks();
        boolean anyOnline = false;
        for (Network network2 : allNetworks) {
            boolean hasInternet;
            if (ObjectUtils.areEqual(network2, network)) {
                hasInternet = isOnline;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) first).getNetworkCapabilities(network2);
                hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (hasInternet) {
                anyOnline = true;
                break;
            }
        }
        // Under the monitor's lock, the result is stored only while the owner reference still
        // returns a loader; otherwise the monitor is shut down.
        NetworkCallbackMonitor monitor = (NetworkCallbackMonitor) second;
        synchronized (monitor) {
            ImageLoader loader = (ImageLoader) monitor.owner.get();
            if (loader != null) {
                monitor.networkAvailable = anyOnline;
            } else {
                monitor.shutdown();
            }
        }
    }

    /**
     * The list is removed before it is edited and put back only if listeners remain. A key whose
     * only listener is removed therefore disappears from the map.
     */
    public final void removeListener() {
        KeyedMap listenerMap = (KeyedMap) first;
        String str = (String) second;
        List list = (List) listenerMap.remove(str);
        if (list != null) {
            list.remove((Action) third);
            if (!list.isEmpty()) {
                listenerMap.put(str, list);
            }
        }
    }

    /**
     * The arguments are not stored in order: obj goes to third, obj2 to first and obj3 to second.
     */
    public MultiStateHolder(Object obj, Object obj2, Object obj3, byte b) {
        kind = b;
        third = obj;
        first = obj2;
        second = obj3;
    }

    /**
     * The LinkedHashMap in third starts empty and keeps insertion order.
     */
    public MultiStateHolder(String str, Set set) {
        kind = 5;
        first = str;
        second = set;
        third = new LinkedHashMap<>();
    }

    public MultiStateHolder(EventSource source) {
        kind = 0;
        first = new CounterMap(0);
        second = new SmallHolder((byte) 3);
        third = new BoundCallback(this, source, (byte) 21);
    }

    /**
     * second interleaves start and end times as [s0, e0, s1, e1, …], and third is a sorted copy
     * for binary search. For example, cues (0,500) and (200,300) give [0,500,200,300] and
     * [0,200,300,500]. The cue list is copied, so later changes to the caller's list do not reach
     * it.
     */
    public MultiStateHolder(ArrayList list) {
        kind = 19;
        first = Collections.unmodifiableList(new ArrayList<>(list));
        second = new long[list.size() << 1];
        for (int i = 0; i < list.size(); i++) {
            TimedCue timedCue = (TimedCue) list.get(i);
            int index = i << 1;
            long[] times = (long[]) second;
            times[index] = timedCue.startTimeUs;
            times[index + 1] = timedCue.endTimeUs;
        }
        long[] times = (long[]) second;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        third = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * The size cache starts empty and fills on each getOutputSizes call that returns a non-empty
     * array.
     */
    public MultiStateHolder(StreamConfigurationMap map, MultiHolder corrector) {
        kind = 11;
        third = new HashMap<>();
        first = new Dispatcher(map, (byte) 8);
        second = corrector;
    }

    /**
     * The container type is always video/mp2t; only the sample type comes from the argument.
     */
    public MultiStateHolder(String mimeType) {
        kind = 2;
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
        first = new TrackFormat(builder);
    }

    public MultiStateHolder(IntProvider itemCount) {
        kind = 1;
        first = itemCount;
    }

    public MultiStateHolder(Context context, TypedArray typedArray) {
        kind = 15;
        first = context;
        second = typedArray;
    }

    public MultiStateHolder(Context context, LocationManager locationManager) {
        kind = 16;
        third = new LocationStore();
        first = context;
        second = locationManager;
    }

    /**
     * Registers the callback right away for networks with capability 12; shutdown undoes this.
     */
    public MultiStateHolder(ConnectivityManager connectivityManager, NetworkCallbackMonitor monitor) {
        kind = 8;
        first = connectivityManager;
        second = monitor;
        NetworkCallbackBridge callback = new NetworkCallbackBridge(this, (byte) 1);
        third = callback;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), callback);
    }

    /**
     * The camera goes in second, where linkOutputEdge reads it.
     */
    public MultiStateHolder(CameraHandle camera, SessionBuilder sessionBuilder) {
        kind = 12;
        second = camera;
        first = sessionBuilder;
    }

    /**
     * Captures the state's current version, which hasParentChain later compares by reference.
     */
    public MultiStateHolder(VersionedState state, MultiStateHolder parent) {
        kind = 17;
        first = state;
        second = parent;
        third = state.version;
    }

    /**
     * Stores the three objects in argument order, unlike the four-argument constructor.
     */
    public MultiStateHolder(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        kind = b;
        first = obj;
        second = obj2;
        third = obj3;
    }

}
