/*
 * Builds the Compose content of a product detail sheet in two parts: a visible part with colour
 * choice, tags, name, prices and one primary action, and a hidden part with shop-the-look, store
 * availability, the description block and cross-sellings. VisibleSheetContent and
 * HiddenSheetContent only arrange private composables and pass the caller's navigation callbacks
 * down to them. Several click handlers log an analytics event before they call their callback.
 * Country settings decide between add-to-bag and favourite and whether store availability appears.
 * Feature switches gate the discount rate, the long description and the chatbot link.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.pdp.presentation.components.ColorSelector
import com.pelmebex.activities.pdp.presentation.components.SecondaryAccordion
import com.pelmebex.activities.pdp.presentation.components.SizeButton
import com.pelmebex.activities.pdp.presentation.crosssellings.components.CrossSellings
import com.pelmebex.activities.pdp.presentation.utils.shareProductDetail
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.analytics.logOpenNotifyMeEvent
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.DetailProductItem
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleSize
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.hasColorStock
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.GhostButton
import com.pelmebex.ui.foundation.button.Link
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background as themeBackground
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Number of lines the description shows while collapsed; once text overflows this limit, the
 * view-more accordion and the reference toggle take effect.
 */
private const val MAX_DESCRIPTION_LINES = 3

/**
 * Top of the sheet. Every value it shows is read from detailProductItem; the two branches at the
 * end pick the primary action from the country's online flag.
 */
@Composable
internal fun VisibleSheetContent(
  detailProductItem: DetailProductItem,
  stockColors: List<Stock>,
  favourite: Boolean,
  onFavouriteClick: () -> Unit,
  openSizeSelector: ((ProductItem, Boolean, Boolean) -> Unit),
  openNotifyMe: ((ProductItem, SizeInfo) -> Unit),
  onColorSelected: (ColorInfo) -> Unit,
  onSeeMoreColorsSelected: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(color = themeBackground.surface),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    with(detailProductItem) {
      val selectedColor = this.color
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = 1.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // The wrapped color callback compares against the color captured before the click, so
        // tapping the color already shown reaches no caller code.
        ColorSelector(
          productItem = detailProductItem,
          stockColors = stockColors,
          onColorSelected = { if (selectedColor != it) onColorSelected(it) },
          onSeeMoreColorsSelected = onSeeMoreColorsSelected
        )
        // A null label becomes an empty string, so the Text keeps its place in the row even
        // without a label.
        SelectedColor(
          label = selectedColor.label.orEmpty()
        )
      }
      Tags(
        tags = this.tags,
        modifier = Modifier.padding(
          start = 16.dp,
          top = 10.dp,
          end = 16.dp
        )
      )
      ProductName(
        description = description,
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp
          )
      )
      Prices(
        currentPrice = currentPrice,
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = 16.dp,
            top = 4.dp,
            end = 16.dp
          ),
        lowestPrice = lowestPrice,
        originalPrice = originalPrice,
        discountRate = discountRate
      )

      // Both branches below share this modifier, so either button sits in the same slot with the
      // same full width and padding.
      val primaryActionModifier = Modifier
        .fillMaxWidth()
        .padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp
        )
      // Online countries get the bag or notify-me button; otherwise selling is off and the
      // favourite toggle takes that slot.
      if (LocalCountrySettings.current.online) {
        AddToBagButton(
          item = detailProductItem,
          stockColors = stockColors,
          openSizeSelector = openSizeSelector,
          openNotifyMe = openNotifyMe,
          modifier = primaryActionModifier
        )
      } else {
        FavouriteButton(
          favourite = favourite,
          onFavouriteClick = onFavouriteClick,
          modifier = primaryActionModifier
        )
      }
    }
  }
}

/**
 * Lower part of the sheet. The size selector callback here takes a location and a list id plus two
 * flags; the cross-sellings adapter always passes false for both flags. animateContentSize makes
 * height changes, such as the description expanding, animate over 300 ms with the theme's calm
 * curve.
 */
@Composable
internal fun HiddenSheetContent(
  detailProductItem: DetailProductItem,
  openStoreAvailability: (DetailProductItem) -> Unit,
  openCompositionOriginAndCare: () -> Unit,
  openChatbot: () -> Unit,
  openProductDetail: (productId: Id, listId: String) -> Unit,
  openSizeSelector: (ProductItem, String, String, Boolean, Boolean) -> Unit,
  openShopTheLook: (productId: Id) -> Unit,
  modifier: Modifier = Modifier
) {
  val analytics = LocalMangoAnalytics.current
  val countrySettings = LocalCountrySettings.current
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(
        color = themeBackground.surface
      )
      .animateContentSize(animationSpec = tween(durationMillis = 300, easing = Curve.calm)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Get the look
    if (detailProductItem.hasLook) {
      ShopTheLookButton(
        onClick = {
          analytics.logShopTheLookEvent()
          openShopTheLook(detailProductItem.id)
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp
          )
      )
    }

    // Store availability
    if (countrySettings.online) {
      StoreAvailability(
        onClick = {
          analytics.logStoreAvailabilityEvent()
          openStoreAvailability(detailProductItem)
        },
        modifier = Modifier.padding(
          start = 16.dp,
          top = 16.dp,
          end = 16.dp
        )
      )
    }

    // Description, Composition & care, Share, Chatbot
    InspirationalDescription(
      detailProductItem = detailProductItem,
      openCompositionOriginAndCare = openCompositionOriginAndCare,
      openChatbot = openChatbot,
      modifier = Modifier.padding(
        start = 16.dp,
        top = if (countrySettings.online) {
          // The description sits 29 dp below store availability when that row is shown, and 36 dp
          // below the previous content when it is not.
          29.dp
        } else {
          36.dp
        },
        end = 16.dp
      )
    )

    // Cross-sellings
    CrossSellings(
      itemId = detailProductItem.id,
      modifier = Modifier.padding(top = 36.dp),
      openProductDetail = openProductDetail,
      openSizeSelector = { productItem, location, listId ->
        openSizeSelector(
          productItem,
          location,
          listId,
          false,
          false
        )
      }
    )

    // Fixed 64 dp space at the bottom of the sheet, below the cross-sellings.
    Spacer(modifier = Modifier.height(64.dp))
  }
}

/**
 * Right-aligned color name beside the color selector, cut with an ellipsis after two lines.
 */
@Composable
private fun SelectedColor(
  label: String,
  modifier: Modifier = Modifier
) {
  Text(
    text = label,
    modifier = modifier.testTag(tag = "pdp:selectedColorLabel"),
    style = TextSpec.Body.M,
    overflow = TextOverflow.Ellipsis,
    textAlign = TextAlign.End,
    maxLines = 2
  )
}

@Composable
private fun Tags(
  tags: String?,
  modifier: Modifier = Modifier
) {
  // A null or empty tag string renders nothing, so the product name follows the color row directly
  // with only its own 4 dp top padding.
  if (!tags.isNullOrEmpty()) {
    Text(
      text = tags,
      modifier = modifier.testTag(tag = "pdp:tags"),
      style = TextSpec.Uppercase.S,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )
  }
}

@Composable
private fun ProductName(
  description: String,
  modifier: Modifier = Modifier
) {
  Text(
    text = description,
    modifier = modifier.testTag(tag = "pdp:name"),
    style = TextSpec.Title.L,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2
  )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Prices(
  currentPrice: FormattedPrice,
  modifier: Modifier = Modifier,
  lowestPrice: FormattedPrice? = null,
  originalPrice: FormattedPrice? = null,
  discountRate: String? = null
) {
  // Each row can hold as many items as there are non-null price inputs. For example, a current
  // price, an original price and a discount rate give 3, so up to three items share a row before
  // the FlowRow wraps.
  val maxItemsInEachRow = listOfNotNull(
    currentPrice,
    lowestPrice,
    originalPrice,
    discountRate
  ).size

  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    maxItemsInEachRow = maxItemsInEachRow
  ) {
    // Display order is original price, lowest price, current price, then the discount rate. Each
    // struck-through price appears only when its principal text exists, and each has a
    // screen-reader description built from a string resource.
    originalPrice?.principal?.let {
      val description =
        stringResource(
          id = R.string.accessibility_prices_firstStrikethroughPrice_variable,
          it
        )
      Text(
        text = it,
        modifier = Modifier
          .semantics { contentDescription = description }
          .testTag(tag = "originalPrice"),
        color = content.default,
        style = TextSpec.Body.M,
        textDecoration = TextDecoration.LineThrough
      )
    }
    lowestPrice?.principal?.let {
      val description =
        stringResource(
          id = R.string.accessibility_prices_secondStrikethroughPrice_variable,
          it
        )
      Text(
        text = it,
        modifier = Modifier
          .semantics { contentDescription = description }
          .testTag(tag = "lowestPrice"),
        color = content.subtle,
        style = TextSpec.Body.M,
        textDecoration = TextDecoration.LineThrough
      )
    }
    // When an original price exists, the current price counts as a sale price and takes the sales
    // color; otherwise it uses the default content color.
    val colorToApply =
      if (originalPrice != null) content.sales else content.default

    val principal = currentPrice.principal
    val description =
      stringResource(
        id = R.string.accessibility_prices_currentPrice_variable,
        principal
      )
    Text(
      text = principal,
      modifier = Modifier
        .semantics { contentDescription = description }
        .testTag(tag = "currentPrice"),
      color = colorToApply,
      style = TextSpec.Body.M
    )

    // The discount appears only when the feature switch is on and a rate is present; a rate string
    // X is displayed as "-X".
    if (LocalFeatureSwitch.current.isPDPDiscountRateEnabled) {
      discountRate?.let {
        val descriptionDiscount =
          stringResource(id = R.string.accessibility_discountDescription_text, it)
        val currentLayoutDirection = LocalLayoutDirection.current
        // Text alignment follows the layout direction, left for left-to-right and right for
        // right-to-left, so the discount lines up with the reading start.
        val textAlign = if (currentLayoutDirection == LayoutDirection.Ltr) {
          TextAlign.Left
        } else {
          TextAlign.Right
        }
        Text(
          text = "-$it",
          modifier = Modifier
            .semantics { contentDescription = descriptionDiscount }
            .testTag(tag = "discountRate"),
          color = content.default,
          style = TextSpec.Body.M,
          textAlign = textAlign
        )
      }
    }
  }
}

/**
 * The label, the icon (filled or outline) and the test tag all follow the favourite flag; the tag
 * becomes pdp:favouriteButton_remove or pdp:favouriteButton_add.
 */
@Composable
private fun FavouriteButton(
  favourite: Boolean,
  onFavouriteClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val text =
    if (favourite) {
      stringResource(id = R.string.pdp_removeFromWishlist_button)
    } else {
      stringResource(id = R.string.pdp_addToWishlist_button)
    }
  val tag = when (favourite) {
    true -> "remove"
    false -> "add"
  }
  PrimaryButton(
    text = text,
    modifier = modifier.testTag(tag = "pdp:favouriteButton_$tag"),
    onClick = onFavouriteClick,
    startContent = {
      if (favourite) {
        Icon(id = R.drawable.ic_fav_filled)
      } else {
        Icon(id = R.drawable.ic_fav_outline)
      }
    }
  )
}

@Composable
private fun AddToBagButton(
  item: ProductItem,
  stockColors: List<Stock>,
  openSizeSelector: (ProductItem, Boolean, Boolean) -> Unit,
  openNotifyMe: (ProductItem, SizeInfo) -> Unit,
  modifier: Modifier = Modifier
) {
  val analytics = LocalMangoAnalytics.current
  // True when stock for the list holds the item's color id; this one flag picks both the button
  // text and the click action below.
  val availableInAnySize = stockColors.hasColorStock(item.id.colorId)
  // Resolves a test tag and a click action together. In stock: open the size selector, tagged
  // singleSizeBagButton when the item has a single size and bagButton otherwise. Out of stock with
  // several sizes: open the size selector, tagged notifyMe_multiSize. Out of stock with one size:
  // log the notify-me event and open notify-me directly for that size.
  val (tag, action) = when {
    availableInAnySize -> {
      val tag = if (item.getSingleSize() != null) "singleSizeBagButton" else "bagButton"
      "pdp:$tag" to {
        openSizeSelector(item, false, false)
      }
    }

    else -> {
      when (val singleSize = item.getSingleSize()) {
        null -> {
          "pdp:notifyMe_multiSize" to {
            openSizeSelector(item, false, false)
          }
        }

        else -> {
          "pdp:notifyMe_singleSize" to {
            analytics.logOpenNotifyMeEvent(
              item = item,
              size = singleSize,
            )
            openNotifyMe(item, singleSize)
          }
        }
      }
    }
  }

  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top
  ) {
    // Home-brand items that are single size but have related sizes get an extra size button next
    // to the primary one, and both weigh 1 so each takes half the row. Its label is set only when
    // exactly one SimpleSize exists: for sizes [SimpleSize "90", other] it is "90", and with two
    // SimpleSizes it is null. Its click opens the selector with both flags true.
    if (item.brandId == Brand.Id.Home.id && item.isSingleSize && item.hasRelatedSizes) {
      val bedding =
        item.color.sizes.takeIf { it.count { size -> size is SimpleSize } == 1 }
          ?.firstOrNull { it is SimpleSize }
          ?.label

      SizeButton(
        modifier = Modifier.weight(weight = 1f),
        text = bedding,
        onClick = {
          openSizeSelector(item, true, true)
        }
      )
    }

    // The text uses the same stock flag as the action, so "add" always goes with the size selector
    // and "notify me" goes with the notify-me paths.
    PrimaryButton(
      text =
        stringResource(
          id = if (availableInAnySize) {
            R.string.pdp_add_button
          } else {
            R.string.notifyMe_pdp_button
          }
        ),
      modifier = Modifier
        .weight(weight = 1f)
        .testTag(tag = tag),
      onClick = action
    )
  }
}

@Composable
private fun ShopTheLookButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  SecondaryButton(
    modifier = modifier.testTag(tag = "shopTheLookButton"),
    text = stringResource(id = R.string.pdp_getTheLook_button),
    onClick = onClick
  )
}

@Composable
private fun StoreAvailability(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Box overlays the link and the delivery text at the top start. The link is pushed down by 13 dp
  // times the font scale to clear the text line as fonts grow; at scale 1.3 that is 16.9 dp.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    Link(
      text = stringResource(id = R.string.pdp_storeAvailability_link),
      modifier = Modifier
        .padding(top = 13.dp * LocalDensity.current.fontScale)
        .testTag(tag = "storeAvailabilityButton"),
      onClick = { onClick() }
    )
    Text(
      text = stringResource(R.string.pdp_deliverToStore),
      modifier = Modifier.testTag(tag = "freeShipping"),
      style = TextSpec.Body.M
    )
  }
}

/**
 * Description heading, the description body, then the composition, share and chatbot links, each 2
 * dp below the previous one.
 */
@Composable
private fun InspirationalDescription(
  detailProductItem: DetailProductItem,
  openCompositionOriginAndCare: () -> Unit,
  openChatbot: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(id = R.string.pdp_description_title),
      style = TextSpec.Title.M
    )
    ProductDescriptionAndReference(
      detailProductItem = detailProductItem
    )
    CompositionOriginAndCare(
      onClick = openCompositionOriginAndCare,
      modifier = Modifier.padding(top = 2.dp)
    )
    Share(
      item = detailProductItem,
      modifier = Modifier.padding(top = 2.dp)
    )
    Chatbot(
      modifier = Modifier.padding(top = 2.dp),
      onClick = openChatbot
    )
  }
}

@Composable
private fun ProductDescriptionAndReference(detailProductItem: DetailProductItem, modifier: Modifier = Modifier) {
  val analytics = LocalMangoAnalytics.current
  val isLongDescriptionIAEnabled = LocalFeatureSwitch.current.isPDPLongDescriptionIAEnabled
  // Nothing in this composable sets this flag back to false; once the layout reports overflow, the
  // accordion stays for as long as this state is kept.
  var hasOverflowText by remember { mutableStateOf(value = false) }
  var isTextExpanded by remember { mutableStateOf(false) }
  // With no overflow the whole text fits, so the reference always shows. With overflow the
  // reference shows only while expanded, so the collapsed view ends at the ellipsis.
  val showReference by remember {
    derivedStateOf { if (hasOverflowText) isTextExpanded else true }
  }
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    val description = buildProductDescription(
      detailProductItem = detailProductItem,
      longDescriptionIAEnabled = isLongDescriptionIAEnabled
    )

    // The text first lays out with MAX_DESCRIPTION_LINES. If that layout overflows, onTextLayout
    // sets hasOverflowText, and the recomposition hides the reference and adds the accordion.
    // While expanded, Int.MAX_VALUE lifts the limit.
    Text(
      text = description,
      modifier = Modifier
        .padding(top = 8.dp)
        .testTag(tag = "description"),
      style = TextSpec.Body.M,
      overflow = TextOverflow.Ellipsis,
      maxLines = if (isTextExpanded) Int.MAX_VALUE else MAX_DESCRIPTION_LINES,
      onTextLayout = {
        if (it.hasVisualOverflow && !hasOverflowText) hasOverflowText = true
      }
    )

    if (showReference) {
      Text(
        modifier = Modifier
          .padding(top = 16.dp)
          .testTag(tag = "reference"),
        text =
          stringResource(
            id = R.string.product_itemReference_text,
            detailProductItem.reference
          ),
        style = TextSpec.Uppercase.S
      )
    }

    if (hasOverflowText) {
      // Toggling writes the new state straight back; the description analytics event is logged
      // only when expanding, not when collapsing.
      SecondaryAccordion(
        collapsedText = stringResource(id = R.string.pdp_viewMore_text),
        expandedText = stringResource(id = R.string.pdp_viewLess_text),
        expanded = isTextExpanded,
        modifier = Modifier
          .height(48.dp)
          .testTag(tag = "descriptionExpandButton"),
        onExpandChange = {
          isTextExpanded = it
          if (isTextExpanded) analytics.logDescriptionEvent()
        }
      )
    }
  }
}

/**
 * Builds the plain-text description, or returns an empty string when tagsInfo or its description
 * is null. A non-empty long text is used only with the feature flag on; otherwise bullets are
 * joined with ". " and end with ".", so ["Cotton", "Slim fit"] gives "Cotton. Slim fit.". Empty
 * bullets add nothing.
 */
private fun buildProductDescription(
  detailProductItem: DetailProductItem,
  longDescriptionIAEnabled: Boolean
): String {
  return detailProductItem.tagsInfo
    ?.description
    ?.let { descriptionInfo ->
      buildString {
        if (!descriptionInfo.long.isNullOrEmpty() && longDescriptionIAEnabled) {
          append(descriptionInfo.long)
        } else {
          descriptionInfo.bullets
            .takeIf { it.isNotEmpty() }
            ?.joinTo(buffer = this, separator = ". ", postfix = ".")
        }
        // Capsules go one per line. A newline separates them from earlier text only when the
        // builder already holds something, so the result never starts with a blank line.
        descriptionInfo.capsules
          .takeIf { it.isNotEmpty() }
          ?.let { capsules ->
            if (isNotEmpty()) append('\n')
            append(capsules.joinToString(separator = "\n"))
          }
        // Measures are added only for single-size items, using the same newline rule as the
        // capsules.
        if (detailProductItem.isSingleSize) {
          val measures = descriptionInfo.measures
          if (measures.isNotEmpty()) {
            if (isNotEmpty()) append('\n')
            append(measures.joinToString(separator = "\n"))
          }
        }
      }
    }
    .orEmpty()
}

@Composable
private fun CompositionOriginAndCare(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val analytics = LocalMangoAnalytics.current
  Link(
    modifier = modifier.testTag(tag = "detailCares"),
    text = stringResource(id = R.string.pdp_composition_link),
    onClick = {
      analytics.logCaresEvent()
      onClick()
    }
  )
}

/**
 * The share link renders only when the item has a URL. The click logs the share event, then starts
 * sharing through the context extension with the whole item.
 */
@Composable
private fun Share(item: ProductItem, modifier: Modifier = Modifier) {
  val context = LocalContext.current
  val analytics = LocalMangoAnalytics.current
  item.url?.let {
    Link(
      modifier = modifier.testTag(tag = "shareButton"),
      text = stringResource(id = R.string.pdp_share_text),
      onClick = {
        analytics.logShareEvent()
        context.shareProductDetail(productItem = item)
      }
    )
  }
}

/**
 * The chatbot button is shown only when the feature switch enables it for the current country's
 * id; its click logs the chatbot event before calling onClick.
 */
@Composable
private fun Chatbot(
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  val features = LocalFeatureSwitch.current
  val countrySettings = LocalCountrySettings.current
  val analytics = LocalMangoAnalytics.current
  val isChatbotEnable =
    features.isChatbotEnabled(
      countryId =
        countrySettings.id.countryId
    )
  if (isChatbotEnable) {
    GhostButton(
      modifier = modifier.testTag(tag = "chatbotButton"),
      text = stringResource(id = R.string.chat_general_banner_title),
      resourceId = R.drawable.ic_chat_outline,
      onClick = {
        analytics.logChatbotEvent()
        onClick()
      }
    )
  }
}
