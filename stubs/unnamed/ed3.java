package unnamed;

/** Obfuscated name of {@link Mutex} (kotlinx.coroutines.sync.Mutex): a subclass, made unlocked. */
public class ed3 extends Mutex {
  public ed3() {
    super(false);
  }
}
