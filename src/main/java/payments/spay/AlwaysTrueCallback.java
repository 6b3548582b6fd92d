/*
 * Answers every evaluation request with Boolean.TRUE and discards every reported evaluation
 * result.
 */
package payments.spay;

public final class AlwaysTrueCallback implements EvaluationCallback {
  @Override
  public final <T> T evaluate(EvaluationRequest request) {
    return (T) Boolean.TRUE;
  }

  @Override
  public final void consume(EvaluationResult result) {
  }
}
