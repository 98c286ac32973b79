package com.pelmebex.ui.foundation.loaders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelmebex.ui.R
import kotlinx.coroutines.delay

/** Wait before a requested loader shows, so quick loads never flash it. */
private const val DefaultShowDelayMillis = 500L

/** Once shown, the loader stays at least this long, so it never blinks. */
private const val MinShowMillis = 600L

/**
 * The brand loader animation, looping while isLoading.
 */
@Composable
fun AnimatedLoader(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loader_black))
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(48.dp),
        isPlaying = isLoading,
        iterations = LottieConstants.IterateForever,
    )
}

/**
 * A loader over the whole area. When visible turns true it shows after delayMillis (Hidden ->
 * MustShow), stays at least MinShowMillis (MustShow -> CanHide) and hides once visible is false
 * again.
 */
@Composable
fun FullScreenAnimatedLoader(
    visible: Boolean,
    modifier: Modifier = Modifier,
    delayMillis: Long = DefaultShowDelayMillis,
    backgroundColor: Color = Color.White.copy(alpha = 0.8f),
) {
    var loaderState by remember { mutableStateOf(LoaderState.Hidden) }

    LaunchedEffect(visible, loaderState) {
        when (loaderState) {
            LoaderState.Hidden -> if (visible) {
                delay(delayMillis)
                loaderState = LoaderState.MustShow
            }
            LoaderState.MustShow -> {
                delay(MinShowMillis)
                loaderState = LoaderState.CanHide
            }
            LoaderState.CanHide -> if (!visible) loaderState = LoaderState.Hidden
        }
    }

    if (loaderState != LoaderState.Hidden) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(backgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            AnimatedLoader()
        }
    }
}
