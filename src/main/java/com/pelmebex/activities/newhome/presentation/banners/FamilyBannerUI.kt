/*
 * Shows up to two family sections side by side in one full-width row, with the primary section
 * placed before the secondary. Each section is an equal-width, 3:4 tile that has an optional image
 * and a title anchored to its bottom edge. Each tile keeps its own remembered state: image outcome
 * flags and a height reported by `trackListItemVisibility`. That height becomes the title's
 * vertical offset. Clicks pass the section's CTA to the caller together with a slot number.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.FamilySection
import com.pelmebex.activities.newhome.presentation.banners.common.VerticalOffsetContent
import com.pelmebex.activities.newhome.presentation.components.BannerRoiImage
import com.pelmebex.activities.newhome.presentation.utils.shadowMask
import com.pelmebex.activities.newhome.presentation.utils.trackListItemVisibility
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun FamilyBannerUI(
  lazyListState: LazyListState,
  index: Int,
  secondarySection: FamilySection?,
  primarySection: FamilySection?,
  contentColor: ColorToken<out ContentRole>,
  onClick: (BannerCta, Int) -> Unit,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clipToBounds()
      .testTag("FamilyBannerShop")
  ) {
    // Primary is reported as slot 1 and secondary as slot 2, even when only one of them is
    // present. If both are null the row is empty.
    if (primarySection != null) {
      Section(lazyListState, index, primarySection, contentColor) { cta -> onClick(cta, 1) }
    }
    if (secondarySection != null) {
      Section(lazyListState, index, secondarySection, contentColor) { cta -> onClick(cta, 2) }
    }
  }
}

@Composable
private fun RowScope.Section(
  lazyListState: LazyListState,
  index: Int,
  section: FamilySection,
  contentColor: ColorToken<out ContentRole>,
  onClick: (BannerCta) -> Unit,
) {
  // These flags only ever go from false to true within this composition, so a failed image keeps
  // the fallback color.
  var imageSuccess by remember { mutableStateOf(false) }
  var imageError by remember { mutableStateOf(false) }
  // Stays at 0.dp until `trackListItemVisibility` reports a value. It is then passed to
  // `SectionTitle` as its offset.
  var contentHeight by remember { mutableStateOf(0.dp) }

  // Falls back to the default content color when the image failed to load
  val localContentColor = contentColor.takeIf { !imageError } ?: content.default

  CompositionLocalProvider(LocalColorContent provides localContentColor) {
    // `weight(1f)` splits the row equally among the sections present, and height equals width
    // divided by 0.75. For example, two tiles in a 300dp row are 150dp wide and 200dp tall.
    Box(
      modifier = Modifier
        .aspectRatio(0.75f)
        .weight(1f)
        .clickable { section.cta?.let { onClick(it) } }
        .trackListItemVisibility(lazyListState, index) { contentHeight = it }
        .familyBannerTestTag("cta")
    ) {
      section.image?.let {
        BannerRoiImage(
          modifier = Modifier.fillMaxSize(),
          image = it,
          onClick = { imageSuccess = true },
          onImageError = { imageError = true },
        )
      }
      SectionTitle(
        title = section.title,
        offset = contentHeight,
        showShadow = imageSuccess && localContentColor == content.default.onInverse,
      )
    }
  }
}

@Composable
private fun BoxScope.SectionTitle(title: String, offset: Dp, showShadow: Boolean) {
  VerticalOffsetContent(offset, 50.dp) {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(50.dp)
        .align(Alignment.BottomStart)
        .onlyIf(showShadow) { shadowMask() }
    ) {
      // Long titles stop at two lines with an ellipsis, inset 16dp from the sides and 8dp from the
      // bottom.
      Text(
        text = title,
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(bottom = 8.dp)
          .align(Alignment.BottomStart)
          .familyBannerTestTag("title"),
        style = TextSpec.Uppercase.M,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
      )
    }
  }
}

/**
 * Prefixes every tag, so `familyBannerTestTag("title")` yields "familyBannerShop:title".
 */
private fun Modifier.familyBannerTestTag(value: String) = this.testTag("familyBannerShop:$value")
