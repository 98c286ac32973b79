/*
 * Wraps Compose image drawing and Coil loading in a few composables that share the same defaults:
 * crop scaling, centered alignment and full alpha. The painter-based Image is where drawing ends
 * up. The url and drawable-resource overloads build a Coil request, turn it into a painter with
 * rememberAsyncImagePainter and hand that painter to it. The two NewImage overloads instead pass
 * the request to Coil's own composables: one lets callers supply a slot per load state, the other
 * shows theme colors itself. Every request builder reads LocalContext, so these functions can only
 * run during composition.
 */
package com.pelmebex.ui.foundation

import android.graphics.drawable.ColorDrawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.rememberAsyncImagePainter
import coil.drawable.MovieDrawable
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.Parameters
import coil.request.repeatCount
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.argb

/**
 * Forwards straight to the foundation Image, renaming contentScale to scale and defaulting it to
 * Crop rather than the library's Fit.
 */
@Composable
fun Image(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // The full package name picks the library composable instead of this function of the same
    // name.
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = scale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * successContent has no default, so every caller must pass it, even as null. Each state change
 * goes through onState to at most one of the three callbacks. The content lambda separately
 * chooses which slot to draw, and both use a crossfade of 250 ms.
 */
@Composable
fun NewImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    repeatCount: Int = MovieDrawable.REPEAT_INFINITE,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    loading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    error: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    loadingContent: (@Composable SubcomposeAsyncImageScope.(loading: AsyncImagePainter.State.Loading) -> Unit)? = null,
    errorContent: (@Composable SubcomposeAsyncImageScope.(error: AsyncImagePainter.State.Error) -> Unit)? = null,
    successContent: (@Composable SubcomposeAsyncImageScope.(success: AsyncImagePainter.State.Success) -> Unit)?,
    parameters: Parameters = Parameters(),
) {
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(model)
            .crossfade(250)
            .repeatCount(repeatCount)
            .parameters(parameters)
            .build(),
        contentDescription = contentDescription,
        onState = {
            if (it is AsyncImagePainter.State.Error) {
                error?.invoke(it)
            } else if (it is AsyncImagePainter.State.Loading) {
                loading?.invoke(it)
            } else if (it is AsyncImagePainter.State.Success) {
                // State.Empty fails all three checks, so no callback runs for it.
                success?.invoke(it)
            }
        },
        modifier = modifier,
        contentScale = scale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        content = {
            val state = painter.state
            if (state is AsyncImagePainter.State.Loading) {
                // painter is the scope's AsyncImagePainter. Reading its state here makes this
                // lambda recompose as loading moves from Loading to Success or Error, swapping in
                // the matching slot.
                loadingContent?.invoke(this, state)
            } else if (state is AsyncImagePainter.State.Error) {
                errorContent?.invoke(this, state)
            } else if (state is AsyncImagePainter.State.Success) {
                // If the slot for the current state is null, nothing is drawn for that state; the
                // painter is not drawn as a fallback.
                successContent?.invoke(this, state)
            }
        },
    )
}

/**
 * No content slots here: AsyncImage draws the loaded image itself and forwards the three callbacks
 * unchanged as onSuccess, onError and onLoading.
 */
@Composable
fun NewImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    repeatCount: Int = MovieDrawable.REPEAT_INFINITE,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    color: Color = Color.Gray,
    token: ColorToken<out BackgroundRole> = background.surface,
    placeholderToken: ColorToken<out BackgroundRole> = background.surface,
    loading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    success: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    error: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    parameters: Parameters = Parameters(),
) {
    // placeholderToken colors the loading state and token colors the error state. Both default to
    // the surface token, so a failed load looks the same as one still in progress.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(model)
            .placeholder(
                ColorDrawable(
                    // In previews the plain color is used instead of the theme token
                    if (LocalInspectionMode.current) color.toArgb() else placeholderToken.argb
                )
            )
            .error(ColorDrawable(token.argb))
            .crossfade(250)
            .repeatCount(repeatCount)
            .parameters(parameters)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = scale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter,
        onSuccess = success,
        onError = error,
        onLoading = loading,
    )
}


/**
 * A blank url skips Coil entirely and shows a flat ColorPainter. For example, "  " gives
 * token.value, or color when running in a preview.
 */
@Composable
fun Image(
    url: String,
    modifier: Modifier = Modifier,
    repeatCount: Int = MovieDrawable.REPEAT_INFINITE,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    token: ColorToken<out BackgroundRole> = background.highlight,
    color: Color = Color.Gray,
    parameters: Parameters = Parameters()
) {
    // rememberAsyncImagePainter is called in only one branch. If url switches between blank and
    // non-blank, the remembered painter is dropped and a new one is built.
    val painter = if (url.isNotBlank()) {
        // Placeholder, fallback and error all use this one drawable, so loading, null data and
        // failure look identical. Unlike the blank branch, the token color is used here even in
        // previews.
        val drawable = ColorDrawable(token.value.toArgb())
        // The painter gets the same scale the Image below uses, so Coil and the drawing code agree
        // on the content scaling.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url)
                .placeholder(drawable)
                .fallback(drawable)
                .error(drawable)
                .parameters(parameters)
                .crossfade(true)
                .repeatCount(repeatCount)
                .build(), imageLoader = LocalContext.current.imageLoader, contentScale = scale
        )
    } else {
        if (LocalInspectionMode.current) {
            ColorPainter(color)
        } else {
            ColorPainter(token.value)
        }
    }
    Image(
        painter = painter,
        modifier = modifier,
        contentDescription = contentDescription,
        scale = scale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * Works like the url overload but has no blank check: every resource id goes through a Coil
 * request, with the token color as placeholder, fallback and error.
 */
@Composable
fun Image(
    @DrawableRes image: Int,
    modifier: Modifier = Modifier,
    repeatCount: Int = MovieDrawable.REPEAT_INFINITE,
    contentDescription: String? = null,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    token: ColorToken<out BackgroundRole> = background.highlight,
    parameters: Parameters = Parameters()
) {
    val drawable = ColorDrawable(token.value.toArgb())
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image)
            .placeholder(drawable)
            .fallback(drawable)
            .error(drawable)
            .parameters(parameters)
            .crossfade(true)
            .repeatCount(repeatCount)
            .build(), imageLoader = LocalContext.current.imageLoader, contentScale = scale
    )
    // Uses the same painter-based Image as the url overload, so both draw with identical
    // parameters.
    Image(
        painter = painter,
        modifier = modifier,
        contentDescription = contentDescription,
        scale = scale,
        alignment = alignment,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

@Composable
fun createImageRequest(
    url: String,
    size: Int,
    token: ColorToken<out BackgroundRole> = background.highlight
): ImageRequest {
    val drawable = ColorDrawable(token.value.toArgb())
    return ImageRequest.Builder(LocalContext.current)
        .data(url)
        .placeholder(drawable)
        .fallback(drawable)
        .error(drawable)
        .size(size)
        .build()
}
