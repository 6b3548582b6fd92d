/*
 * Returns Boolean.TRUE for each request through an unchecked cast and ignores consumed results.
 */
package payments.spay;

public final class AlwaysTrueCallbackStubC implements EvaluationCallback {
  @Override
  public final <T> T evaluate(EvaluationRequest request) {
    return (T) Boolean.TRUE;
  }

  @Override
  public final void consume(EvaluationResult result) {
  }
}
