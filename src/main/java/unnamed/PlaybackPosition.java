/*
 * Immutable record of a playback position: media item and period indices, positions in
 * milliseconds, and ad group and ad indices. The constructor rejects negative indices. equals and
 * hashCode cover all nine fields. toString adds content position and ad details only when an ad
 * group is set.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPosition {
  static {
    String str = ConstantStrings.VALUE;
  }

  public final Object uid;
  public final int mediaItemIndex;
  public final AdSource mediaItem;
  public final Object periodUid;
  public final int periodIndex;
  public final long positionMs;
  public final long contentPositionMs;
  public final int adGroupIndex;
  public final int adIndex;

  public PlaybackPosition(
      Object uid,
      int mediaItemIndex,
      AdSource mediaItem,
      Object periodUid,
      int periodIndex,
      long positionMs,
      long contentPositionMs,
      int adGroupIndex,
      int adIndex) {
    // Both indices are checked before any field is assigned, so a negative index fails
    // construction.
    OpenCvLoader.checkArgument(mediaItemIndex >= 0);
    OpenCvLoader.checkArgument(periodIndex >= 0);
    this.uid = uid;
    this.mediaItemIndex = mediaItemIndex;
    this.mediaItem = mediaItem;
    this.periodUid = periodUid;
    this.periodIndex = periodIndex;
    this.positionMs = positionMs;
    this.contentPositionMs = contentPositionMs;
    this.adGroupIndex = adGroupIndex;
    this.adIndex = adIndex;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // Exact class comparison, so no subclass instance equals this one.
    if (other == null || PlaybackPosition.class != other.getClass()) return false;
    PlaybackPosition that = (PlaybackPosition) other;
    // The cheap primitive fields are compared before the object fields.
    if (this.mediaItemIndex != that.mediaItemIndex
        || this.periodIndex != that.periodIndex
        || this.positionMs != that.positionMs
        || this.contentPositionMs != that.contentPositionMs
        || this.adGroupIndex != that.adGroupIndex
        || this.adIndex != that.adIndex) return false;
    if (!Objects.equals(this.mediaItem, that.mediaItem)) return false;
    if (!Objects.equals(this.uid, that.uid)) return false;
    return Objects.equals(this.periodUid, that.periodUid);
  }

  @Override
  public final int hashCode() {
    // Hashes the same nine fields that equals compares, so equal positions always hash equally.
    return Objects.hash(
        new Object[] {
          this.uid,
          Integer.valueOf(this.mediaItemIndex),
          this.mediaItem,
          this.periodUid,
          Integer.valueOf(this.periodIndex),
          Long.valueOf(this.positionMs),
          Long.valueOf(this.contentPositionMs),
          Integer.valueOf(this.adGroupIndex),
          Integer.valueOf(this.adIndex)
        });
  }

  @Override
  public final String toString() {
    String basic =
        "mediaItem="
            + this.mediaItemIndex
            + ", period="
            + this.periodIndex
            + ", pos="
            + this.positionMs;
    int adGroupIndex = this.adGroupIndex;
    // -1 means no ad group; for example, "mediaItem=2, period=0, pos=1500" grows to "...,
    // contentPos=3000, adGroup=1, ad=0" when an ad group is set.
    if (adGroupIndex == -1) {
      return basic;
    }
    return new StringBuilder(basic)
        .append(", contentPos=")
        .append(this.contentPositionMs)
        .append(", adGroup=")
        .append(adGroupIndex)
        .append(", ad=")
        .append(this.adIndex)
        .toString();
  }
}
