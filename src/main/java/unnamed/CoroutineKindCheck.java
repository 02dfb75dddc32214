/*
 * A two-argument suspend lambda whose kind byte picks which state type it tests. invoke casts the
 * first argument and has create build a fresh instance of the same kind holding it. It then runs
 * invokeSuspend, which calls MediaUiUtils.throwIfFailure on the result and returns a Boolean test
 * of the stored state. No branch suspends, so invoke hands back that Boolean directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineKindCheck extends SuspendLambda2 implements SuspendFunction2 {
  /**
   * Set only by create and read only by invokeSuspend; each branch casts it to the state type of
   * its kind.
   */
  public Object state;
  public final byte kind;

  public CoroutineKindCheck(int arity, Continuation completion, byte kind) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    CoroutineKindCheck check;
    switch (this.kind) {
      case 0:
        check = new CoroutineKindCheck(2, completion, (byte) 0);
        check.state = value;
        return check;
      case 1:
        check = new CoroutineKindCheck(2, completion, (byte) 1);
        check.state = value;
        return check;
      case 2:
        check = new CoroutineKindCheck(2, completion, (byte) 2);
        check.state = value;
        return check;
      case 3:
        check = new CoroutineKindCheck(2, completion, (byte) 3);
        check.state = value;
        return check;
      default:
        check = new CoroutineKindCheck(2, completion, (byte) 4);
        check.state = value;
        return check;
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (b) {
      case 0:
        TransportState transportState = (TransportState) p1;
        CoroutineKindCheck check = (CoroutineKindCheck) create(transportState, (Continuation) p2);
        return check.invokeSuspend(unit);
      case 1:
        SessionState sessionState = (SessionState) p1;
        CoroutineKindCheck check2 = (CoroutineKindCheck) create(sessionState, (Continuation) p2);
        return check2.invokeSuspend(unit);
      case 2:
        ServiceState serviceState = (ServiceState) p1;
        CoroutineKindCheck check3 = (CoroutineKindCheck) create(serviceState, (Continuation) p2);
        return check3.invokeSuspend(unit);
      case 3:
        StartState startState = (StartState) p1;
        CoroutineKindCheck check4 = (CoroutineKindCheck) create(startState, (Continuation) p2);
        return check4.invokeSuspend(unit);
      default:
        BadgeState badgeState = (BadgeState) p1;
        CoroutineKindCheck check5 = (CoroutineKindCheck) create(badgeState, (Continuation) p2);
        return check5.invokeSuspend(unit);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    byte b = this.kind;
    boolean z = false;
    switch (b) {
      case 0:
        TransportState transportState = (TransportState) this.state;
        MediaUiUtils.throwIfFailure(result);
        return !(transportState instanceof TransportIdle);
      case 1:
        SessionState sessionState = (SessionState) this.state;
        MediaUiUtils.throwIfFailure(result);
        if (!ObjectUtils.areEqual(sessionState, CameraStateReady.READY)) {
          z = true;
        }
        return z;
      case 2:
        MediaUiUtils.throwIfFailure(result);
        // Compared by reference, so only that exact ShutDown constant counts.
        if (((ServiceState) this.state) == ServiceState.ShutDown) {
          z = true;
        }
        return z;
      case 3:
        MediaUiUtils.throwIfFailure(result);
        StartState startState = (StartState) this.state;
        return startState != StartState.START;
      default:
        BadgeState badgeState = (BadgeState) this.state;
        MediaUiUtils.throwIfFailure(result);
        // The badge state is dereferenced here, so a null state throws NullPointerException.
        BadgeStatus badgeStatus = badgeState.status;
        boolean action = true;
        if (badgeStatus != BadgeStatus.CLOSED
            && badgeStatus != BadgeStatus.RECOVERY_REQUIRED) {
          action = false;
        }
        return action;
    }
  }
}
