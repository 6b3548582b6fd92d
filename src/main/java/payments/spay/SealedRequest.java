/*
 * A closed set of four request kinds, each a final nested subclass with a shared INSTANCE. Since
 * none carries data, the subclass type is the whole message.
 */
package payments.spay;

public abstract class SealedRequest {
  public SealedRequest() {
  }

  /**
   * The int argument is ignored. Subclasses call this overload, which only delegates to the
   * no-argument constructor.
   */
  public SealedRequest(int i) {
    this();
  }

  public static final class RequestA extends SealedRequest {
    public static final SealedRequest.RequestA INSTANCE = new SealedRequest.RequestA();

    public RequestA() {
      super(0);
    }
  }

  public static final class RequestB extends SealedRequest {
    public static final SealedRequest.RequestB INSTANCE = new SealedRequest.RequestB();

    public RequestB() {
      super(0);
    }
  }

  public static final class RequestC extends SealedRequest {
    public static final SealedRequest.RequestC INSTANCE = new SealedRequest.RequestC();

    public RequestC() {
      super(0);
    }
  }

  public static final class RequestD extends SealedRequest {
    public static final SealedRequest.RequestD INSTANCE = new SealedRequest.RequestD();

    public RequestD() {
      super(0);
    }
  }
}
