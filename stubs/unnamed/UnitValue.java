package unnamed;

import kotlin.Unit;

/**
 * Name the decompiled callers use for kotlin.Unit's instance: {@code UnitValue.INSTANCE} (and
 * {@code UnitValue.instance}) are Unit.INSTANCE itself.
 */
public final class UnitValue {
  public static final Unit INSTANCE = Unit.INSTANCE;
  public static final Unit instance = Unit.INSTANCE;

  private UnitValue() {
  }
}
