package org.koin.generated.DefaultKy

import android.content.Context
import android.content.SharedPreferences

/**
 * Открывает SharedPreferences, начиная с первой попытки.
 */
fun PrefsProvider.openPrefs(
    context: Context,
    nameOfSP: String,
    createRules: () -> SharedPreferences
): SharedPreferences? = openWithRetry(context, nameOfSP, 0, createRules)

/**
 * Безопасно открывает SharedPreferences с автоматическим ретраем при ошибке.
 *
 * Если создание не удалось и превышен лимит попыток (4 по счёту),
 * очищает файл настроек через context.packageName + nameOfSP и повторяет.
 *
 * @param context     контекст приложения
 * @param nameOfSP    суффикс имени файла SharedPreferences
 * @param retryCount  текущий счётчик попыток (рекурсивно увеличивается)
 * @param createRules лямбда, создающая SharedPreferences
 * @return SharedPreferences или null если все попытки не удались
 */
fun PrefsProvider.openWithRetry(
    context: Context,
    nameOfSP: String,
    retryCount: Int,
    createRules: () -> SharedPreferences
): SharedPreferences? {
    // Attempts count from 1, so the first call logs nothing. Each retry receives the previous
    // attempt number.
    val tries = retryCount + 1
    if (tries > 1) logError("SPTry", "count of try - $tries")

    // The ninth failure recurses with tries 10 and stops here, so createRules runs at most nine
    // times.
    if (10 == tries) return null

    val result = runCatching { createRules() }

    if (result.isFailure) {
        logError("SPTry", result.exceptionOrNull().toString())
        // From the fourth failed attempt on, each failure clears the preferences file before the
        // next try.
        if (tries > 3) {
            runCatching {
                context
                    .getSharedPreferences(context.packageName + nameOfSP, Context.MODE_PRIVATE)
                    .edit()
                    .run {
                        clear()
                        apply()
                    }
            }.onFailure { logError("SPTry", it.toString()) }
        }
    }

    return result.getOrNull()
        ?: openWithRetry(context, nameOfSP, tries, createRules)
}
