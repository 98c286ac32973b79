/*
 * Renders a section with a single-line uppercase title followed by one row per MoreLike entry, in
 * list order. MoreLikes builds the outer column and tags each row by its index. ListLikes lays out
 * an icon beside two single-line texts. getMoreLikesIcon chooses that icon from the entry's type.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.client.loyalty.domain.model.MoreLike
import com.pelmebex.activities.client.loyalty.domain.model.MoreLikeType
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun MoreLikes(
    moreLikes: List<MoreLike>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier gets the 32dp vertical padding and the "moreLikes" test tag.
    // spacedBy(20.dp) puts 20dp between the title and each row, so with the title's 4dp bottom
    // padding the first gap is 24dp.
    Column(
        modifier = modifier
            .padding(vertical = 32.dp, horizontal = 0.dp)
            .testTag("moreLikes"),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Text(
            text = stringResource(id = R.string.club_getMoreLikes_title),
            textSpec = TextSpec.Uppercase.L,
            modifier = Modifier.padding(bottom = 4.dp, top = 0.dp, start = 0.dp, end = 0.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Each row is tagged "moreLike" plus its position, so the third item is "moreLike2". An
        // empty list leaves only the title.
        moreLikes.forEachIndexed { index, item ->
            ListLikes(item, Modifier.testTag("moreLike" + index))
        }
    }
}

@Composable
private fun ListLikes(
    item: MoreLike,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth lets the text column take what remains of the row after the 24dp icon and the
    // 16dp gap, so long texts are cut with an ellipsis on one line.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.fillMaxWidth()
    ) {
        Icon(
            getMoreLikesIcon(item.type),
            modifier = Modifier.size(24.dp)
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // likesGain is shown as given, 2dp above the description.
            Text(
                text = item.likesGain,
                textSpec = TextSpec.Uppercase.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Text(
                text = item.text,
                textSpec = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

    }
}

/**
 * The when has no else branch, so if MoreLikeType gains a value this no longer compiles until that
 * value is mapped here. UNKNOWN uses the info icon.
 */
private fun getMoreLikesIcon(type: MoreLikeType): Int {
    return when (type) {
        MoreLikeType.BIRTHDAY -> R.drawable.ic_mly_birthday
        MoreLikeType.PURCHASE -> R.drawable.ic_mly_shopping_bag
        MoreLikeType.COLLECT_IN_STORE -> R.drawable.ic_mly_store
        MoreLikeType.CHECK_IN -> R.drawable.ic_mly_store_identifier
        MoreLikeType.RECYCLE -> R.drawable.ic_mly_recycling
        MoreLikeType.DOWNLOAD_APP -> R.drawable.ic_mly_download_app
        MoreLikeType.INDENTIFY_IN_STORE -> R.drawable.ic_mly_check_in
        MoreLikeType.UNKNOWN -> R.drawable.ic_mly_info
    }
}
