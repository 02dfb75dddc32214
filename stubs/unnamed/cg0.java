package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin-stdlib's collection helpers (kotlin.collections.CollectionsKt) under their
 * obfuscated name. Only the members whose job the callers show are here; each hands on to
 * CollectionsKt.
 */
public final class cg0 {
  private cg0() {
  }

  /** Iterable.contains(element). */
  public static boolean b0(Iterable iterable, Object element) {
    return CollectionsKt.contains(iterable, element);
  }

  /** Iterable.toSet(): a read-only set of the elements, in iteration order. */
  public static Set H0(Iterable iterable) {
    return CollectionsKt.toSet(iterable);
  }

  /** Iterable.toList(): a read-only list of the elements. */
  public static List D0(Iterable iterable) {
    return CollectionsKt.toList(iterable);
  }

  /** Iterable.sortedWith(comparator): a new list sorted by the comparator. */
  public static List x0(Iterable iterable, Comparator comparator) {
    return CollectionsKt.sortedWith(iterable, comparator);
  }

  /** Iterable.firstOrNull(): the first element, or null when empty. */
  public static Object h0(Iterable iterable) {
    return CollectionsKt.firstOrNull(iterable);
  }

  /** Collection.plus(element): a new list with element appended. */
  public static List q0(Collection collection, Object element) {
    return CollectionsKt.plus(collection, element);
  }

  /**
   * joinToString$default as the obfuscated form passes it (no limit/truncated arguments): bit 0 of
   * defaultMask takes ", " as separator, bit 1 an empty prefix, bit 2 an empty postfix, bit 5 no
   * transform; limit and truncated keep kotlin's defaults.
   */
  public static String m0(Iterable iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1 transform, int defaultMask) {
    if ((defaultMask & 1) != 0) {
      separator = ", ";
    }
    if ((defaultMask & 2) != 0) {
      prefix = "";
    }
    if ((defaultMask & 4) != 0) {
      postfix = "";
    }
    if ((defaultMask & 32) != 0) {
      transform = null;
    }
    return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
  }

  /** List.first(): the first element; an empty list throws NoSuchElementException. */
  public static Object g0(List list) {
    return CollectionsKt.first(list);
  }

  /** List.last(): the last element; an empty list throws NoSuchElementException. */
  public static Object n0(List list) {
    return CollectionsKt.last(list);
  }

  /** List.lastOrNull(): the last element, or null when empty. */
  public static Object o0(List list) {
    return CollectionsKt.lastOrNull(list);
  }

  /** Iterable.reversed(): a new list in reverse order. */
  public static List t0(Iterable iterable) {
    return CollectionsKt.reversed(iterable);
  }

  /** Iterable.toMutableSet(): a new LinkedHashSet in iteration order. */
  public static Set G0(Iterable iterable) {
    return CollectionsKt.toMutableSet(iterable);
  }

  /** List.dropLast(1): every element but the last (the navigation display's scenes below the top one). */
  public static List e0(List list) {
    return CollectionsKt.dropLast(list, 1);
  }

  /** kotlin's Iterable.minus(elements): the elements of iterable not in elements, in order. */
  public static List p0(Iterable iterable, Iterable elements) {
    return CollectionsKt.minus(iterable, elements);
  }
}
