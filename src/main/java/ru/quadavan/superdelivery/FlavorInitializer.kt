/*
 * Declares a class whose parameterless initialize method has an empty body.
 */
package ru.quadavan.superdelivery

class FlavorInitializer() {
  fun initialize() {
  }
}
