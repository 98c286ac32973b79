/*
 * Renders a paged photo feed: UgcScreen reads the view model's loading flag and shows either a
 * centered spinner or the photo list. PhotoList puts a header block above one row per loaded
 * photo, reports each composed row index to the view model and asks it for the next page once the
 * last row of the loaded pages is composed. Each photo is drawn cropped at a fixed aspect ratio,
 * with a floating product button overlaid only when the photo has products. formatHtmlText turns a
 * styled string resource into an AnnotatedString so its bold parts keep a distinct weight.
 */
package com.pelmebex.ugc.presentation

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pelmebex.core.ui.components.CircularProgressIndicator
import com.pelmebex.core.ui.components.Image
import com.pelmebex.core.ui.components.Scaffold
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.TopAppBar
import com.pelmebex.core.ui.components.button.IconButton
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.alpha
import com.pelmebex.ugc.R
import com.pelmebex.ugc.domain.model.PhotoPreview

@Composable
fun UgcScreen(vm: UgcVM) {
    // Read once at the top, so the content lambda branches on this single value.
    val isLoading = vm.loading.value
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        resource = R.drawable.ic_arrow_back,
                        onClick = vm::onBackButtonPressed
                    )
                }
            )
        },
        content = {
            if (isLoading) {
                PhotoLoading()
            } else {
                PhotoList(vm = vm)
            }
        }
    )
}

@Composable
fun PhotoList(
    vm: UgcVM,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // The assumed number of photos per page; with currentPage 2 the check below first fires at
    // index 29, because 29 + 1 >= 2 * 15.
    val pagingIncrement = 15
    val photos = vm.photosResult.value
    // Converted to Int so it can be multiplied with pagingIncrement.
    val currentPage = vm.page.value.toInt()

    LazyColumn(
        state = listState,
        modifier = modifier,
    ) {
        // The header is a separate item, so the indexes from itemsIndexed count photos only and
        // start at 0.
        item {
            MangoCommunity()
        }

        itemsIndexed(
            items = photos
        ) { index, photo: PhotoPreview ->
            vm.onChangeListScrollPosition(index)
            // Request the next page once the end of the loaded pages is reached
            if ((index + 1) >= (currentPage * pagingIncrement)) {
                vm.nextPage()
            }
            // Sits inside each row, so there is a 2dp gap above every photo, the first one
            // included.
            Spacer(modifier = Modifier.height(2.dp))
            PhotoItem(onProductButtonPressed = { vm.onProductButtonPressed(photo.products) }, item = photo)
        }
    }
}

@Composable
fun MangoCommunity(modifier: Modifier = Modifier) {
    // getText keeps the string resource's styling spans, which stringResource would drop, so
    // formatHtmlText can find the bold parts.
    val bold = SpannableString.valueOf(resources().getText(R.string.ugc_mangocommunity_text2))

    // The large end padding keeps the header text in a narrower column than the screen.
    Column(
        modifier = modifier.padding(start = 34.dp, top = 34.dp, end = 104.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.ugc_mangocommunity_title1),
            textSpec = TextSpec.Title.XXL,
            color = ColorSpec.Content1
        )
        Text(
            text = stringResource(R.string.ugc_mangocommunity_title2),
            textSpec = TextSpec.Title.XXL,
            color = ColorSpec.Content1
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.ugc_mangocommunity_text1),
            textSpec = TextSpec.Body.M.Light,
            color = ColorSpec.Content1
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            annotatedString = formatHtmlText(bold),
            textSpec = TextSpec.Body.M.Light,
            color = ColorSpec.Content1
        )
    }
}

@Composable
fun PhotoItem(onProductButtonPressed: () -> Unit, item: PhotoPreview) {
    // The width-to-height ratio, so a 360dp-wide row is 400dp tall.
    val relation = 0.9f

    Box(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(relation)
        .clickable { },
        contentAlignment = Alignment.TopStart
        ) {
        Image(
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
            url = item.image
        )
        // A null or empty product list shows no button, so onProductButtonPressed is only
        // reachable for photos that have products.
        if (item.products?.isNotEmpty() == true) {
            FloatableTextButton(
                onButtonPressed = onProductButtonPressed,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(15.dp)
            )
        }
    }
}

@Composable
fun FloatableTextButton(
    onButtonPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = stringResource(R.string.ugc_mangocommunity_button)
    // At 0.9 alpha the photo behind the button shows through slightly.
    val buttonContainerColor = ColorSpec.Background1.alpha(0.9f)
    val buttonColor = ColorSpec.Content1
    PrimaryButton(
        text = text,
        onClick = onButtonPressed,
        modifier = modifier
            .clip(CircleShape)
            .height(35.dp),
        contentColor = buttonColor,
        backgroundColor = buttonContainerColor
    )
}

@Composable
fun PhotoLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun resources(): Resources {
    // Reading the configuration makes this composable recompose when the configuration changes, so
    // the resources are fetched again.
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources
}

fun formatHtmlText(text: Spannable): AnnotatedString {
    return buildAnnotatedString {
        // The plain text goes in first so that span offsets from the Spannable apply unchanged to
        // the AnnotatedString.
        append(text.toString())
        // Asking for Any returns every span over the whole text; the when below ignores all but
        // bold StyleSpans, so italic and other spans are dropped.
        text.getSpans(
            0, text.length, Any::class.java
        ).forEach {
            // getSpanStart and getSpanEnd give the character range the span covers, used as-is for
            // addStyle.
            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            when (it) {
                // Bold spans are drawn with normal weight over the light body text
                is StyleSpan -> when (it.style) {
                    Typeface.BOLD -> addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Normal
                        ), start, end
                    )
                }
            }
        }
    }
}
