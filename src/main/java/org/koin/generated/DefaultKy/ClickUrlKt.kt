package org.koin.generated.DefaultKy

import android.webkit.URLUtil

/**
 * UTILITY: Извлекает URL для отображения
 * Приоритет: androidAction.url > appLink > webUrl > fallbackUrl > "Empty Click"
 */
fun ClickAction2?.resolveClickUrl(): String {
    // Once androidAction is non-null, its url is used even if null or blank; later sources are not
    // tried. The final check then turns a null or blank result into "Empty Click". A null receiver
    // or a blank fallbackUrl also ends in "Empty Click".
    return when {
        // 1. URL из Android Action
        this?.androidAction != null -> this.androidAction?.url

        // 2. Валидный AppLink
        this?.appLink != null && AppLinkValidator.isValid(this.appLink) -> this.appLink

        // 3. Валидный WebUrl (если не пустой и валидный)
        this?.webUrl?.isNotBlank() == true && URLUtil.isValidUrl(this.webUrl) &&
                AppLinkValidator.isValid(this.webUrl) -> this.webUrl

        // 4. Fallback URL
        this?.fallbackUrl != null -> this.fallbackUrl

        // 5. Значение по умолчанию
        else -> "Empty Click"
    }.takeIf { !it.isNullOrBlank() } ?: "Empty Click"
}
