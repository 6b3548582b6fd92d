/*
 * Posts a Runnable to run after a given long delay.
 */
package payments.spay;

public interface Scheduler {
  void postDelayed(long duration, Runnable task);
}
