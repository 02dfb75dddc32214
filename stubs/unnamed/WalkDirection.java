package unnamed;

import kotlin.io.FileWalkDirection;

/** Name the decompiled callers use for kotlin.io.FileWalkDirection: its constants, kotlin's own. */
public final class WalkDirection {
  public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;
  public static final FileWalkDirection BOTTOM_UP = FileWalkDirection.BOTTOM_UP;

  private WalkDirection() {
  }
}
