@file:JvmName("CompareVersionsKt")

package ru.quadavan.superdelivery.device_info

/**
 * Parts that are not numbers are dropped, so "1.2.10 (45)" parses to [1, 2, 10].
 */
fun getHigherVersion(first: String, second: String): String {
  fun parseVersion(version: String): List<Int> {
    return version
      .substringBefore(" (") // Удаляем суффикс " (...)" из версии
      .split(".") // Разделяем версию на отдельные части
      .mapNotNull { it.toIntOrNull() } // Преобразуем строки в целые числа
  }

  val parsed1 = parseVersion(first)
  val parsed2 = parseVersion(second)

  // Missing positions in the shorter list count as 0. On a tie the first argument is returned, so
  // "1.2" against "1.2.1" gives "1.2.1".
  for (i in 0 until maxOf(parsed1.size, parsed2.size)) {
    val v1 = parsed1.getOrNull(i) ?: 0
    val v2 = parsed2.getOrNull(i) ?: 0
    if (v1 > v2) return first
    if (v2 > v1) return second
  }

  return first
}
