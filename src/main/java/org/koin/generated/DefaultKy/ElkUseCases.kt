package org.koin.generated.DefaultKy

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import sid.sdk.global.models.CustomFonts
import sid.sdk.global.models.SIDFonts
import sid.sdk.global.models.SIDPreferences
import sid.sdk.ui.models.root.ELKData

/**
 * SID.ELK.getPictureFromCache: a picture from the SDK's image cache (Coil's, which the screens'
 * images go through), fetched into it when it isn't there yet.
 */
internal class GetPictureFromCacheUseCase(private val context: Context, private val scopes: CoroutineScopes) {
    /** Hands [result] the picture of [url]; a picture that can't be had is logged and not handed. */
    fun execute(url: String, result: (Bitmap) -> Unit) {
        scopes.ioScope.launch {
            runCatching { execute(url) }
                .onSuccess(result)
                .onFailure { logError("ELK", "Картинка $url не загружена: $it") }
        }
    }

    /** The picture of [url]; throws when it can't be had. */
    suspend fun execute(url: String?): Bitmap {
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val image = context.imageLoader.execute(request)
        return image.drawable?.toBitmap()
            ?: throw IllegalStateException("No picture for $url", (image as? ErrorResult)?.throwable)
    }
}

/** SID.ELK.setCustomFonts: the caller's fonts become the screens' fonts (as SID.Settings.setUIPreferences does). */
internal class SetCustomFontsUseCase(private val generalRamStorage: GeneralRamStorage) {
    operator fun invoke(customFontsModel: CustomFonts) {
        generalRamStorage.setUIPreferences(
            SIDPreferences(fonts = SIDFonts(customFontsModel.semiBoldResID, customFontsModel.mediumResID))
        )
    }
}

/** Before a widget is loaded again, its stored content and its marks are dropped, so it shows loading. */
internal class ClearAnyInfoWhenReloadUseCase(private val uiStore: UiStateStore) {
    fun execute(data: ELKData) {
        val link = data.load
        if (data is ELKRootData || link.isNullOrEmpty()) return
        uiStore.deleteElkData(link)
        uiStore.setLinkExpanded(link, false)
    }
}
