/*
 * Holds an immutable version set taken from a builder's value. A shared DEFAULT is built once at
 * class load from VersionSet.of(2, 1, 5).
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Objects;

/**
 * Only {@link #versions} takes part in equality; the hash also mixes in fixed values.
 */
public final class ConfigKey {

  public static final ConfigKey DEFAULT;

  public final ImmutableSet versions;

  static {
    BadgeStateCallback builder = new BadgeStateCallback((byte) 28, false);
    builder.value = VersionSet.of(2, 1, 5);
    DEFAULT = new ConfigKey(builder);
  }

  public ConfigKey(BadgeStateCallback b) {
    this.versions = (ImmutableSet) b.value;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof ConfigKey)) return false;
    ConfigKey o = (ConfigKey) other;
    if (!versions.equals(o.versions)) return false;
    return true;
  }

  @Override public int hashCode() {
    // Equal keys have equal versions, and the extra arguments are fixed, so hashCode stays
    // consistent with equals.
    return Objects.hash(versions, null, null,
        Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
  }
}
