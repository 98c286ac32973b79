/*
 * Shows the match card's images with three round buttons (dislike, like, superlike) laid over the
 * bottom edge. The images are drawn only when info is non-null, but the button row is always
 * drawn. Each button reports its action through onUserAction. All three share one enabled flag: it
 * is cleared when any button's animation starts and set again 250 ms after that animation
 * finishes, using a coroutine tied to this composable.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.match.presentation.UserAction
import com.pelmebex.activities.match.presentation.components.CircleOption
import com.pelmebex.activities.match.presentation.model.MatchImagesInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Width divided by height of the image area; a 300 dp wide area comes out about 442 dp tall (300 /
 * 0.678).
 */
private const val ASPECT_RATIO = 0.678f

@Composable
fun ImagesActionsSection(
  modifier: Modifier = Modifier,
  info: MatchImagesInfo?,
  action: UserAction?,
  onUserAction: (UserAction) -> Unit,
) {
  // Compose cancels this scope when the composable leaves composition, so a pending re-enable is
  // dropped instead of running afterwards.
  val coroutineScope = rememberCoroutineScope()
  // One flag for all three buttons, kept across recompositions by remember, so animating any
  // button also disables the other two.
  val circleOptionsEnabled = remember { mutableStateOf(true) }

  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    // With null info the box holds only the button row.
    if (info != null) {
      val currentImageUrl = info.visibleProduct.imageUrl
      // The like and dislike neighbours are optional, so these URLs may be null and are passed on
      // unchanged.
      val likeProductImageUrl = info.likeProduct?.imageUrl
      val dislikeProductImageUrl = info.dislikeProduct?.imageUrl
      ImagesSection(
        modifier = Modifier
          .aspectRatio(ASPECT_RATIO)
          .align(Alignment.Center),
        currentImageUrl = currentImageUrl,
        likeImageUrl = likeProductImageUrl,
        dislikeImageUrl = dislikeProductImageUrl,
        action = action,
      )
    }
    // The row is at most 400 dp wide and centred at the bottom. The 36 dp offset moves it down
    // without changing its layout size, so the buttons overhang the box's bottom edge.
    // SpaceBetween puts dislike at the left, like in the middle and superlike at the right.
    Row(
      modifier = Modifier
        .widthIn(max = 400.dp)
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .padding(start = 8.dp, end = 8.dp)
        .offset(y = 36.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      // The label is read here in composable scope because the semantics block below is not
      // composable and cannot call stringResource.
      val dislikeButtonContentDescription = stringResource(R.string.accessibility_romeoGame_dislike_button)
      CircleOption(
        iconRes = R.raw.match_dislike,
        modifier = Modifier
          .semantics {
            contentDescription = dislikeButtonContentDescription
          }
          .testTag("mangoMatch:dislike"),
        enabled = circleOptionsEnabled.value,
        onClick = {
          onUserAction(UserAction.DISLIKE)
        },
        onStartAnimation = {
          circleOptionsEnabled.value = false
        },
        onFinishAnimation = {
          coroutineScope.launch {
            delay(250) // Re-enable the options after a short delay
            circleOptionsEnabled.value = true
          }
        },
      )
      val likeButtonContentDescription = stringResource(R.string.accessibility_romeoGame_like_button)
      CircleOption(
        iconRes = R.raw.match_like,
        modifier = Modifier
          .semantics {
            contentDescription = likeButtonContentDescription
          }
          .testTag("mangoMatch:like"),
        enabled = circleOptionsEnabled.value,
        onClick = {
          onUserAction(UserAction.LIKE)
        },
        onStartAnimation = {
          circleOptionsEnabled.value = false
        },
        onFinishAnimation = {
          coroutineScope.launch {
            delay(250) // Re-enable the options after a short delay
            circleOptionsEnabled.value = true
          }
        },
      )
      val superLikeButtonContentDescription = stringResource(R.string.accessibility_romeoGame_superLike_button)
      // This button is wired the same way as the other two; only its icon, label, test tag and
      // action differ.
      CircleOption(
        iconRes = R.raw.match_superlike,
        modifier = Modifier
          .semantics {
            contentDescription = superLikeButtonContentDescription
          }
          .testTag("mangoMatch:superlike"),
        enabled = circleOptionsEnabled.value,
        onClick = {
          onUserAction(UserAction.SUPERLIKE)
        },
        onStartAnimation = {
          circleOptionsEnabled.value = false
        },
        onFinishAnimation = {
          coroutineScope.launch {
            delay(250) // Re-enable the options after a short delay
            circleOptionsEnabled.value = true
          }
        },
      )
    }
  }
}
