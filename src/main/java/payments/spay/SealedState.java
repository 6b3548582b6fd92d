/*
 * Three stateless state kinds, each a final nested subclass exposing a shared INSTANCE. The public
 * constructors still allow other instances, so an identity check against INSTANCE matches only
 * that object.
 */
package payments.spay;

public abstract class SealedState {
  public SealedState() {
  }

  public SealedState(int i) {
    this();
  }

  public static final class StateA extends SealedState {
    public static final SealedState.StateA INSTANCE = new SealedState.StateA();

    public StateA() {
      super(0);
    }
  }

  public static final class StateB extends SealedState {
    public static final SealedState.StateB INSTANCE = new SealedState.StateB();

    public StateB() {
      super(0);
    }
  }

  public static final class StateC extends SealedState {
    public static final SealedState.StateC INSTANCE = new SealedState.StateC();

    public StateC() {
      super(0);
    }
  }
}
