package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for kotlinx-coroutines' Dispatchers.Default and Job factories under the name the
 * decompiled callers use; each member hands on to kotlinx-coroutines. The decompiled code also
 * gives this name to the Compose runtime's Updater: those members (set, J, updateNode and the
 * key-hash steps init, F, prepare, markHash, commitNode, applyKeyHash) hand on to the Compose
 * stand-in's {@link Updater}.
 */
public class DefaultDispatchers {
  public DefaultDispatchers() {
  }

  /** Dispatchers.Default: the shared pool for CPU work. */
  public static CoroutineDispatcher getDefault() {
    return Dispatchers.getDefault();
  }

  /** Job(): a new active Job with no parent. */
  public static CompletableJob newJob() {
    return JobKt.Job(null);
  }

  /** SupervisorJob(): a Job whose children fail without cancelling it. */
  public static CompletableJob supervisor() {
    return SupervisorKt.SupervisorJob(null);
  }

  /** Updater.set: gives the value to the node being emitted, under the setter's property. */
  public static void set(Object setter, Composer composer, Object value) {
    Updater.set(setter, composer, value);
  }

  /** Same as {@link #set}, under the obfuscated name callers use. */
  public static void J(Object setter, Composer composer, Object value) {
    Updater.set(setter, composer, value);
  }

  /** Same as {@link #set}, under another name callers use. */
  public static void updateNode(Object setter, Composer composer, Object value) {
    Updater.set(setter, composer, value);
  }

  /** The key-hash step of a node being emitted (Updater.applyKeyHash). */
  public static void init(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init}. */
  public static void F(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init} (the Compose half: ComposeLambda3 calls it between a node's setters). */
  public static void endNode(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init}. */
  public static void prepare(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init}. */
  public static void updateNode(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init}. */
  public static void markHash(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init}. */
  public static void commitNode(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /** Same as {@link #init}. */
  public static void applyKeyHash(Composer composer) {
    Updater.applyKeyHash(composer);
  }

  /**
   * Compose text's resolveDefaults(style, layoutDirection): the style with what it leaves
   * unspecified filled with the text defaults (black, 14 sp, normal weight, no letter spacing).
   * The stand-in's styles keep no text direction, so the layout direction changes nothing.
   */
  public static k15 resolveDefaults(Snapshot style, LayoutDirection layoutDirection) {
    long color = ComposeRenderer.argb(style.color) != 0 ? style.color : ComposeRenderer.packColor(0xFF000000L);
    long fontSize = ComposeRenderer.sp(style.fontSize) != 0f ? style.fontSize : ComposeRenderer.packSp(14.0f);
    Object fontWeight = style.fontWeight != null ? style.fontWeight : FontWeight.Normal;
    long letterSpacing = style.letterSpacing != 0L ? style.letterSpacing : ComposeRenderer.packSp(0.0f);
    return new k15(color, fontSize, fontWeight, style.fontFamily, letterSpacing, 0, 0L, 0);
  }

  /** The muxer's metadata check: only the timestamp entries a recorder writes are kept. */
  public static boolean isValid(TimestampMetadata metadata) {
    return metadata instanceof ThumbnailTimestamp || metadata instanceof KeyFrameTimestamp;
  }
}
