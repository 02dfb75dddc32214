package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stands in for kotlinx.coroutines.sync.Mutex where the decompiled code creates it with
 * {@code new Mutex()}: an unlocked mutex that hands every call on to kotlinx-coroutines' own.
 */
public class Mutex implements kotlinx.coroutines.sync.Mutex {
  private final kotlinx.coroutines.sync.Mutex delegate;

  public Mutex() {
    this(false);
  }

  public Mutex(boolean locked) {
    this.delegate = MutexKt.Mutex(locked);
  }

  @Override
  public boolean isLocked() {
    return delegate.isLocked();
  }

  @Override
  public boolean tryLock(Object owner) {
    return delegate.tryLock(owner);
  }

  @Override
  public Object lock(Object owner, Continuation<? super Unit> continuation) {
    return delegate.lock(owner, continuation);
  }

  @Override
  public SelectClause2<Object, kotlinx.coroutines.sync.Mutex> getOnLock() {
    return delegate.getOnLock();
  }

  @Override
  public boolean holdsLock(Object owner) {
    return delegate.holdsLock(owner);
  }

  @Override
  public void unlock(Object owner) {
    delegate.unlock(owner);
  }

  @Override
  public String toString() {
    return "Mutex@" + Integer.toHexString(hashCode()) + "[" + delegate + "]";
  }
}
