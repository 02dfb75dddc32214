/*
 * Groups static helpers and interface callbacks whose behaviour often depends on a byte variant
 * chosen at construction. The statics cover camera feature-group resolution, JPEG saving, scaled
 * frame grabs and sampled bitmap decoding, HTTP protocol-name encoding, typeface selection and
 * path conversion. The instance methods implement several unrelated interfaces. resolveTypeface,
 * logDiagnostic, handleResult and toString branch on variant, while many others return fixed
 * values or do nothing. Shared state lives outside the class, such as the ResourceCache counters
 * that isActive reads and resets under their lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.text.CharsKt;

public class CompatUtils implements Eligibility, ResultHandler, NodeCheck, TextMeasurer, Releasable, ExtractorOutput, HitTestSource {
   /**
    * Selects the branch taken in resolveTypeface (15), logDiagnostic and handleResult (20) and
    * toString (28, 29); any other value takes the default paths.
    */
   public final byte variant;

   /**
    * Variant 5 matches none of the special-cased values, so this instance takes every default
    * branch.
    */
   public CompatUtils() {
      variant = 5;
      Registry registry = Registries.DEFAULT;
      DefaultValues empty = DefaultValues.EMPTY;
   }

   /**
    * True only when the java.vm.name property is exactly "Dalvik"; a missing property gives false
    * because equals is called on the literal.
    */
   public static boolean isDalvik() {
      return "Dalvik".equals(System.getProperty("java.vm.name"));
   }

   private final void reset() {
   }

   private final void onResultIgnored(int resultCode, Serializable data) {
   }

   /**
    * Returns null when there are neither required nor preferred features. Otherwise, any session
    * feature with UNDEFINED status throws IllegalArgumentException, and so does the first required
    * request that validate reports as missing. Preferred requests that fail validation are only
    * dropped, and the rest go to resolveInternal. A resolved result yields its group, while a
    * not-supported result logs a warning and yields null.
    */
   public static ResolvedFeatureGroup resolveFeatureGroup(CameraDetails cameraDetails, SessionSetup sessionConfig) {
      FeatureGroupResolver resolver = new FeatureGroupResolver(cameraDetails, (byte) 2);
      List preferred = (List) sessionConfig.finalPreferredFeatures;
      DebugLog.log("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + cameraDetails.lensFacing());
      Set required = (Set) sessionConfig.finalRequiredFeatures;
      if (required.isEmpty() && preferred.isEmpty()) {
         return null;
      }
      List features = (List) sessionConfig.features;
      if (required.isEmpty() && preferred.isEmpty()) {
         ErrorReporter.warn("Must have at least one required or preferred feature");
         return null;
      }

      Object result = null;
      // The first UNDEFINED feature stops the scan, and the later stages are skipped because
      // result is no longer null.
      for (Object item : features) {
         FeatureItem featureItem = (FeatureItem) item;
         if (StatusLookup.statusOf(featureItem) == ProcessingStatus.UNDEFINED) {
            result = new UnsupportedFeature(featureItem);
            break;
         }
      }

      if (result == null) {
         for (Object request : required) {
            MissingFeature missing = FeatureGroupResolver.validate((FeatureRequest) request, features);
            if (missing != null) {
               result = missing;
               break;
            }
         }
      }

      if (result == null) {
         ArrayList filtered = new ArrayList<>();
         // Example: with preferred [A, B], where validating B names a missing feature, B is logged
         // and only [A] is passed to resolveInternal.
         for (Object request : preferred) {
            MissingFeature missing = FeatureGroupResolver.validate((FeatureRequest) request, features);
            if (missing != null) {
               DebugLog.log("DefaultFeatureGroupResolver", "resolveFeatureGroup: filtered out preferred feature due to " + missing);
            } else {
               filtered.add(request);
            }
         }
         DebugLog.log("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filtered);
         result = resolver.resolveInternal(sessionConfig, filtered, 0, EmptyList.INSTANCE);
      }

      // Sorts the four outcome types: a resolved group, a plain not-supported result, or one of
      // the two exceptions built from the offending feature and, for a missing one, the request
      // that needs it.
      if (result instanceof ResolvedResult) {
         ResolvedFeatureGroup group = ((ResolvedResult) result).resolvedGroup;
         DebugLog.log("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group);
         return group;
      } else if (result instanceof NotSupportedResult) {
         ErrorReporter.warn("Feature group is not supported");
         return null;
      } else if (result instanceof UnsupportedFeature) {
         throw new IllegalArgumentException(((UnsupportedFeature) result).feature + " is not supported");
      } else if (!(result instanceof MissingFeature)) {
         ErrorReporter.unreachable();
         return null;
      } else {
         MissingFeature missing = (MissingFeature) result;
         throw new IllegalArgumentException(new StringBuilder(missing.feature).append(" must be added for ").append(missing.forRequest).toString());
      }
   }

   /**
    * Writes at quality 100 and syncs the file descriptor so the bytes reach storage before
    * returning. A false return from compress throws IllegalStateException. On any failure,
    * closeFinally gets the stream and the original exception, which is then rethrown.
    */
   public static void saveBitmapAsJpeg(Bitmap bitmap, File file) throws IOException {
      FileOutputStream out = new FileOutputStream(file);
      try {
         if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            throw new IllegalStateException("Check failed.");
         }
         out.getFD().sync();
      } catch (Throwable e) {
         CloseHelper.closeFinally(out, e);
         throw e;
      }
      out.close();
   }

   /**
    * On API 27 and later the platform scales into a size-by-size box. Earlier versions fetch the
    * full frame and scale it so that its longer side equals size, keeping the aspect ratio.
    * Example: a 1920x1080 frame with size 480 gives ratio 0.25 and a 480x270 result. The full
    * frame is recycled after scaling, so only the returned copy stays usable.
    */
   public static Bitmap getScaledFrame(MediaMetadataRetriever retriever, long timeUs, int size, int option) {
      if (Build.VERSION.SDK_INT >= 27) {
         return retriever.getScaledFrameAtTime(timeUs, option, size, size);
      }
      Bitmap frame = retriever.getFrameAtTime(timeUs, option);
      if (frame == null) {
         return null;
      }
      float ratio = (float) size / Math.max(frame.getWidth(), frame.getHeight());
      // A ratio of 1 or more means the frame already fits, so it is returned as is and not
      // recycled.
      if (ratio >= 1.0F) {
         return frame;
      }
      try {
         int scaledWidth = ModifierChain.roundToInt(frame.getWidth() * ratio);
         // Clamps each side to at least one pixel, since a very thin frame can round one side down
         // to zero.
         if (scaledWidth < 1) {
            scaledWidth = 1;
         }

         int scaledHeight = ModifierChain.roundToInt(frame.getHeight() * ratio);
         if (scaledHeight < 1) {
            scaledHeight = 1;
         }

         return Bitmap.createScaledBitmap(frame, scaledWidth, scaledHeight, true);
      } finally {
         frame.recycle();
      }
   }

   public void updatePosition(PopupLayout layout, int x, int y) {
   }

   /**
    * Drops HTTP_1_0 entries and maps the others to their protocolName strings, keeping their
    * order. The result list is presized from the filtered list, with 10 passed to sizeOrDefault as
    * the fallback.
    */
   public static ArrayList protocolNames(List protocols) {
      ArrayList filtered = new ArrayList<>();
      for (Object protocol : protocols) {
         if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
            filtered.add(protocol);
         }
      }

      ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
      for (Object protocol : filtered) {
         names.add(((HttpProtocol) protocol).protocolName);
      }
      return names;
   }

   /**
    * Writes each remaining name as its length through writeInt followed by its characters, in list
    * order, then returns the buffer's bytes up to its size.
    */
   public static byte[] encodeProtocols(List protocols) throws EOFException {
      BufferCursor buffer = new BufferCursor();
      for (Object name : protocolNames(protocols)) {
         String protocol = (String) name;
         buffer.writeInt(protocol.length());
         buffer.writeString(protocol);
      }

      return buffer.toByteArray(buffer.size);
   }

   /**
    * A plain normal-weight or plain bold request with no family name maps to DEFAULT or
    * DEFAULT_BOLD. Otherwise it builds a typeface from the named family, or from DEFAULT when the
    * name is null, with the numeric weight, and with italic only when style is 1.
    */
   public static Typeface createTypeface(String familyName, FontWeight fontWeight, int style) {
      if (style == 0 && ObjectUtils.equal(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT;
      }
      if (style == 0 && ObjectUtils.equal(fontWeight, FontWeight.BOLD) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT_BOLD;
      }
      return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.weight, style == 1);
   }

   /**
    * Only the upright, normal-weight, unnamed case short-circuits to DEFAULT. Otherwise
    * FontWeight.typefaceStyle folds weight and style into one platform style, which is applied to
    * the named family or to the default family when the name is null or empty.
    */
   public static Typeface createTypefaceNoDefault(String familyName, FontWeight fontWeight, int style) {
      if (style == 0 && ObjectUtils.equal(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT;
      }
      int typefaceStyle = FontWeight.typefaceStyle(fontWeight, style);
      return familyName != null && familyName.length() != 0 ? Typeface.create(familyName, typefaceStyle) : Typeface.defaultFromStyle(typefaceStyle);
   }

   /**
    * Variant 15 asks for sans-serif directly. Otherwise the weight divided by 100 picks a family:
    * 0–1 thin, 2–3 light, 5 medium and 8–10 black. Every other value, including 4, 6, 7, 11 and
    * above, and negatives, gives plain sans-serif. Example: weight 350 gives class 3 and
    * sans-serif-light.
    */
   public final Typeface resolveTypeface(FontFamilyKey fontFamily, FontWeight fontWeight, int style) {
      if (variant == 15) {
         return createTypeface("sans-serif", fontWeight, style);
      }

      int weightClass = fontWeight.weight / 100;
      String familyName;
      if (weightClass >= 0 && weightClass < 2) {
         familyName = "sans-serif-thin";
      } else if (2 <= weightClass && weightClass < 4) {
         familyName = "sans-serif-light";
      } else if (weightClass != 4) {
         if (weightClass == 5) {
            familyName = "sans-serif-medium";
         } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
            familyName = "sans-serif-black";
         } else {
            familyName = "sans-serif";
         }
      } else {
         familyName = "sans-serif";
      }

      Typeface typeface = null;
      // Every branch above assigns a non-empty name, so this test always passes.
      if (familyName.length() != 0) {
         Typeface candidate = createTypefaceNoDefault(familyName, fontWeight, style);
         // only keep the named family if the platform did not fall back to a default
         if (!ObjectUtils.equal(candidate, Typeface.create(Typeface.DEFAULT, FontWeight.typefaceStyle(fontWeight, style)))
               && !ObjectUtils.equal(candidate, createTypefaceNoDefault(null, fontWeight, style))) {
            typeface = candidate;
         }
      }
      // When the candidate matches either default, the result is plain sans-serif with the same
      // folded style.
      return typeface == null ? createTypefaceNoDefault("sans-serif", fontWeight, style) : typeface;
   }

   /**
    * Fills the rectangle from the resources' display metrics, anchored at 0,0, whatever the view's
    * own position or size.
    */
   public void getDisplayBounds(View view, Rect displayBounds) {
      DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
      displayBounds.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
   }

   @Override
   public final int getVersion() {
      return 8;
   }

   /**
    * The first pass reads only the dimensions. A file that cannot be read as an image leaves them
    * at zero or below, which logs an error and returns null. The second pass decodes with a
    * power-of-two sample size. Example: a 5000x3000 image with requestSize 2048 tries 1 (5000), 2
    * (2500), then 4 (1250), so it decodes at about 1250x750.
    */
   public static Bitmap decodeSampledBitmap(File file, int requestSize) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(file.getPath(), options);
      if (options.outWidth > 0 && options.outHeight > 0) {
         // double the sample size until the larger side fits the requested size
         for (options.inSampleSize = 1; Math.max(options.outWidth, options.outHeight) / options.inSampleSize > requestSize; options.inSampleSize <<= 1) {
         }

         options.inJustDecodeBounds = false;
         Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
         if (bitmap != null) {
            return bitmap;
         }
         ErrorReporter.warn("Image decode failed");
         return null;
      }
      ErrorReporter.error("Invalid image");
      return null;
   }

   public static Bitmap decodeBitmap(File file) {
      // Bounds decoding so that the longer side divided by the sample size is at most 2048.
      return decodeSampledBitmap(file, 2048);
   }

   @Override
   public final boolean isSupported(NodeLink node) {
      return NodeAccess.isSet(NodeAccess.semantics(NodeAccess.wrap(node), false));
   }

   /**
    * Matching is exact and case-sensitive, so any other brand, including a different
    * capitalisation, maps to LEWEAR; a null brand throws NullPointerException.
    */
   public static DeviceKind parseDeviceBrand(String brand) {
      if (brand.equals("tecno")) {
         return DeviceKind.TECNO;
      }
      if (brand.equals("idixee")) {
         return DeviceKind.IDIXEE;
      }
      return DeviceKind.LEWEAR;
   }

   /**
    * Writes the string into a fresh buffer and lets PathParser.commonToPath parse it, passing
    * false as its flag.
    */
   public static FilePath toPath(String path) {
      Bytes separator = PathParser.SEPARATOR_BYTES;
      BufferCursor buffer = new BufferCursor();
      buffer.writeString(path);
      return PathParser.commonToPath(buffer, false);
   }

   /**
    * File.toString gives the path as the File was built, so relative paths stay relative.
    */
   public static FilePath fileToPath(File file) {
      String separator = FilePath.SEPARATOR;
      String path = file.toString();
      return toPath(path);
   }

   /**
    * Reads a list stored at a raw field offset in message. If it is not marked mutable, the list
    * is replaced by a copy from copyWithCapacity and written back, so later calls find the copy in
    * place. The capacity is twice the size, or 10 when empty; for example, a 6-element list gets
    * capacity 12. A list that is not an ArrayFieldList makes the cast throw ClassCastException.
    */
   public final FieldList mutableListAt(long offset, Object message) {
      FieldList list = (FieldList) UnsafeAccess.getObject(offset, message);
      if (!((ArrayFieldList) list).mutable) {
         ArrayFieldList arrayList = (ArrayFieldList) list;
         int size = arrayList.size;
         list = arrayList.copyWithCapacity(size == 0 ? 10 : size << 1);
         UnsafeAccess.putObject(message, offset, list);
      }
      return list;
   }

   @Override
   public final boolean accepts(Track requirement) {
      StateCollector first = requirement.first;
      if ((first instanceof FrameInfo ? ((FrameInfo) first).count : Integer.MAX_VALUE) > 100) {
         StateCollector second = requirement.second;
         if ((second instanceof FrameInfo ? ((FrameInfo) second).count : Integer.MAX_VALUE) > 100) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean canHandle(NodeLink node) {
      return false;
   }

   @Override
   public final void setState(SeekMap table) {
   }

   @Override
   public final boolean check(LayoutNodeRef context) {
      ModifierState state = context.currentState();
      // With no current state this is true; it is false only once a state exists and clears its descendants' semantics.
      return !(state != null && state.clearing);
   }

   @Override
   public final int adjust(int value) {
      return value;
   }

   @Override
   public final void release() {
   }

   @Override
   public final boolean isActive() {
      boolean withinLimit;
      // Holding the ResourceCache lock keeps concurrent callers from interleaving the counter
      // increment, the reset and the read of withinLimit.
      synchronized (ResourceCache.LOCK) {
         // re-count the cached files at most every 30 calls or every 30 seconds
         if (ResourceCache.checkCount++ >= 30 || SystemClock.uptimeMillis() > ResourceCache.lastCheckTime + 30000L) {
            ResourceCache.checkCount = 0;
            ResourceCache.lastCheckTime = SystemClock.uptimeMillis();
            // A null listing, as File.list returns for a missing directory, counts as zero files
            // and so as within the limit of fewer than 800.
            String[] files = ResourceCache.directory.list();
            ResourceCache.withinLimit = (files == null ? new String[0] : files).length < 800;
         }
         withinLimit = ResourceCache.withinLimit;
      }
      return withinLimit;
   }

   @Override
   public final int adjustValue(int value) {
      return value;
   }

   @Override
   public final void logDiagnostic() {
      // Variant 20 suppresses the log; every other variant logs that the diagnostic profile is
      // compressed.
      if (variant == 20) {
         return;
      }
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   public final boolean filter(HitTestResult params, LayoutNodeRef context) {
      return false;
   }

   @Override
   public final TrackOutput createNode(int columnCount, int repeatLimit) {
      return new DummyTrackOutput();
   }

   @Override
   public final void handleResult(int resultCode, Serializable data) {
      // Variant 20 is silent. Codes 6, 7 and 8 log at error level with data cast to Throwable, so
      // data must then be a Throwable or null or the cast throws. All other codes log at debug,
      // and codes missing from the table, such as 9, log an empty name.
      if (variant == 20) {
         return;
      }
      String resultName = "";
      switch(resultCode) {
      case 1:
         resultName = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         resultName = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         resultName = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         resultName = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         resultName = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         resultName = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
         break;
      }

      switch(resultCode) {
      case 6:
      case 7:
      case 8:
         Log.e("ProfileInstaller", resultName, (Throwable)data);
         break;
      default:
         Log.d("ProfileInstaller", resultName);
      }

   }

   @Override
   public final void dispatch(LayoutNodeRef pointerEvent, long bounds, HitTestResult pass, int boundsSize, boolean isInBounds) {
      // Converts the bounds position into the tail coordinator's internal space, then starts the
      // semantics hit test from that tail coordinator.
      CoordinatorChain chain = pointerEvent.coordinators;
      NodeCoordinator tail = (NodeCoordinator) chain.tail;
      ReusableLayerScope scope = NodeCoordinator.SHARED_SCOPE;
      long position = tail.toInternal(bounds);
      ((NodeCoordinator) chain.tail).dispatchTo(NodeCoordinator.SEMANTICS_HIT_TEST, position, pass, 1, isInBounds);
   }

   /**
    * Variants 28 and 29 print a creation-extras key as its hash code in hex plus the qualified
    * name of KeyValueType or KeyArgsType; other variants use Object's toString. Integer.toString
    * is signed, so a negative hash prints with a leading minus sign.
    */
   @Override
   public final String toString() {
      switch (variant) {
         case 28: {
            int hashCode = hashCode();
            CharsKt.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return StringFormatter.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(KeyValueType.class).qualifiedName(), ">");
         }
         case 29: {
            int hashCode = hashCode();
            CharsKt.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return StringFormatter.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(KeyArgsType.class).qualifiedName(), ">");
         }
         default:
            return super.toString();
      }
   }

   /**
    * Callers pick the behaviour here; see the field comment for which values change anything.
    */
   public CompatUtils(byte variant) {
      this.variant = variant;
   }
}
