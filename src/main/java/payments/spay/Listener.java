/*
 * Single-method callback interface that receives an Event through onEvent.
 */
package payments.spay;

public interface Listener {
  void onEvent(Event event);
}
