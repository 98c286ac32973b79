package com.pelmebex.core.ui.components

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.resolveValue
import com.pelmebex.core.ui.utils.CoilInterceptor
import com.pelmebex.core.ui.utils.getDefaultCoilConfig

/**
 * A wrapper around [Image] that functions as a convenience
 * to make it easy to apply common styles to [Image] for
 * this project
 * @param painter the [Painter] to render
 * @param modifier [Modifier]
 * @param contentDescription Text used by accessibility services to describe what this image represents.
 * This should always be provided unless this image is used for decorative purposes.
 * @param contentScale [ContentScale]
 * @param alignment [Alignment]
 * @param alpha controls the opacity to be applied to the painter before it is drawn
 * @param colorFilter [ColorFilter]
 */
@Composable
fun Image(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    // Fully qualified because this file's own Image shadows the name, so an unqualified call would
    // recurse into this wrapper.
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = contentDescription,
        alignment = alignment,
        modifier = modifier,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * A wrapper around [Image] that functions as a convenience
 * to make it easy to apply common styles to [Image] for
 * this project
 * @param url the image url
 * @param modifier [Modifier]
 * @param contentDescription Text used by accessibility services to describe what this image represents.
 * This should always be provided unless this image is used for decorative purposes.
 * @param contentScale [ContentScale]
 * @param alignment [Alignment]
 * @param alpha controls the opacity to be applied to the painter before it is drawn
 * @param colorFilter [ColorFilter]
 * @param placeholderColor a [ColorSpec] to be used as a placeholder for the image
 * while loading or if an error occurs
 * @param coilInterceptor to manipulate the request's options, see [CoilInterceptor]
 */
@Composable
fun Image(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    placeholderColor: ColorSpec<out Background> = ColorSpec.Background4,
    coilInterceptor: CoilInterceptor = getDefaultCoilConfig()
) {
    // The theme colour is resolved to ARGB because a ColorDrawable takes a packed int, not a
    // Compose Color.
    val placeholderArgb = placeholderColor.resolveValue().toArgb()
    // One drawable serves as placeholder, fallback and error, so loading, null data and failure
    // all show the same flat colour.
    val placeholderDrawable = ColorDrawable(placeholderArgb)
    // Uses Coil's shared loader for this context, so memory and disk caches are shared across
    // images.
    val imageLoader = Coil.imageLoader(LocalContext.current)
    val request = ImageRequest.Builder(LocalContext.current).data(url)
        .placeholder(placeholderDrawable)
        .fallback(placeholderDrawable)
        .error(placeholderDrawable)
        .crossfade(true)
        .build()
    // The content scale is passed so the painter can size the request to match how the image is
    // drawn.
    val painter = rememberAsyncImagePainter(
        model = request,
        imageLoader = imageLoader,
        contentScale = contentScale
    )
    // Each layout pass writes the measured pixel width into the interceptor's params, e.g. a 360
    // px wide image stores "360" under "imwidth".
    Image(
        painter = painter,
        modifier = modifier.onGloballyPositioned { coilInterceptor.config.params["imwidth"] = it.size.width.toString() },
        contentDescription = contentDescription,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}
