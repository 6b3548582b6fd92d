/*
 * A TextureView that plays a local video file muted and looping, scaled to keep the video's aspect
 * ratio. Playback follows the surface: when the texture becomes available, a player is created if
 * needed, given the file, prepared asynchronously and started. When the texture is destroyed, the
 * player is stopped and released. Two flags record whether the current player was released and
 * whether it already holds the data source. If the file is missing at construction, the player is
 * released and no listener is attached, so nothing plays. Exceptions are reported to Sentry.
 */
package ru.quadavan.superdelivery.stories

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import io.sentry.Sentry
import java.io.File

class IasVideoPlayer(context: Context, filePath: String) : TextureView(context), TextureView.SurfaceTextureListener {

    private var isMpDataSourceAlreadySet = false
    private var isMpReleased = false
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    private val file  = File(filePath)

    init {
        if (file.exists())  {
            surfaceTextureListener = this
        } else {
            mediaPlayer.release()
            isMpReleased = true
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        try {
            if (isMpReleased) {
                mediaPlayer = MediaPlayer()
                isMpReleased = false
            }
            val mSurface = Surface(surface)
            mediaPlayer.setSurface(mSurface)

            // A MediaPlayer accepts a data source only once. A recreated surface gets a new
            // player, which receives the data source again.
            if (!isMpDataSourceAlreadySet) {
                mediaPlayer.setDataSource(file.absolutePath)
                isMpDataSourceAlreadySet = true
            }

            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener { player ->
                updateTextureViewSize(
                    viewWidth = this.width.toFloat(),
                    viewHeight = this.height.toFloat(),
                    videoWidth = player.videoWidth.toFloat(),
                    videoHeight = player.videoHeight.toFloat()
                )

                // Volume is zero on both channels, and the video loops until the surface goes
                // away.
                player.setVolume(0f, 0f)
                player.isLooping = true
                player.start()
            }
        } catch (exception: Exception) {
            Sentry.captureException(exception)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // stub
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        try {
            // Stops playback before the player is released.
            mediaPlayer.stop()
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
        // The release is outside the try, so it happens even when stop throws. Clearing both flags
        // makes the next available surface build a fresh player and set its source again.
        mediaPlayer.release()
        isMpReleased = true
        isMpDataSourceAlreadySet = false
        // Returning true lets the view release the surface texture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // stub
    }

    /**
     * Scales around the centre so that the stretched frame regains the video's aspect and fills
     * the view, cropping the overflow. For example, a 1080x1920 view (aspect 0.5625) showing
     * 1920x1080 video (aspect 1.778) gives scaleX 1.778 and scaleY 0.5625. X wins, so x = 1.778 /
     * 0.5625 ≈ 3.16 and the sides are cropped. A square view showing 1080x1920 video takes the
     * else branch, with y ≈ 1.78, so the top and bottom are cropped.
     */
    private fun updateTextureViewSize(viewWidth: Float, viewHeight: Float, videoWidth: Float, videoHeight: Float) {
        var x = 1F
        var y = 1F
        val scaleX = videoWidth / viewWidth
        val scaleY = videoHeight / viewHeight
        val viewAspectRatio = viewWidth / viewHeight
        val videoAspectRatio = videoWidth / videoHeight

        if (scaleX > scaleY) {
            x = videoAspectRatio / viewAspectRatio
        } else {
            y = viewAspectRatio / videoAspectRatio
        }

        // The pivot is the view's centre, so the crop is equal on both sides.
        val px: Float = viewWidth / 2F
        val py: Float = viewHeight / 2F
        val matrix = Matrix()
        matrix.setScale(x, y, px, py)
        setTransform(matrix)
    }
}
