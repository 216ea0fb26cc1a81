/*
 * Builds Coil's ImageLoader with one extra decoder picked by platform level. Everything else stays
 * at Coil's defaults.
 */
package startup

import android.content.Context
import android.os.Build
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * Coil's image loader for the app: it also decodes animated images (AnimatedImageDrawable from API
 * 28, MovieDrawable before).
 */
class AppImageLoaderFactory(private val context: Context) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(context)
        .components {
            // ImageDecoderDecoder relies on the ImageDecoder API that arrived in API 28, so older
            // devices get GifDecoder instead. Exactly one of the two is added.
            add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoderDecoder.Factory() else GifDecoder.Factory())
        }
        .build()
}
