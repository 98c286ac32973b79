/*
 * Picks the composable that draws one home-screen banner, based on the banner's runtime subtype,
 * and adapts the shared callbacks to what each banner UI expects. Most branches bind the banner's
 * own info into the click callback, so the UI reports only the chosen CTA and, where it has one,
 * an index. Lists on the banner are turned into persistent lists before they are handed to the UI.
 * Carousel banners also depend on product items loaded elsewhere and looked up by the banner's
 * uid.
 */
package com.pelmebex.activities.newhome.presentation.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.newhome.domain.entity.BannerCta
import com.pelmebex.activities.newhome.domain.entity.BannerInfo
import com.pelmebex.activities.newhome.domain.entity.CapsuleBanner
import com.pelmebex.activities.newhome.domain.entity.CapsuleType
import com.pelmebex.activities.newhome.domain.entity.CarouselBanner
import com.pelmebex.activities.newhome.domain.entity.CommsBannerCarousel
import com.pelmebex.activities.newhome.domain.entity.FamilyBanner
import com.pelmebex.activities.newhome.domain.entity.HeroBanner
import com.pelmebex.activities.newhome.domain.entity.HeroBannerSales
import com.pelmebex.activities.newhome.domain.entity.HomeBanner
import com.pelmebex.activities.newhome.domain.entity.PromotionalBanner
import com.pelmebex.activities.newhome.domain.entity.ReelsBanner
import com.pelmebex.activities.newhome.presentation.banners.CapsuleBannerUI
import com.pelmebex.activities.newhome.presentation.banners.CarouselBannerUI
import com.pelmebex.activities.newhome.presentation.banners.CommBannerCarouselUI
import com.pelmebex.activities.newhome.presentation.banners.FamilyBannerUI
import com.pelmebex.activities.newhome.presentation.banners.PromotionalBannerUI
import com.pelmebex.activities.newhome.presentation.banners.ReelsBannerUI
import com.pelmebex.activities.newhome.presentation.banners.herobanner.HeroBannerSalesUI
import com.pelmebex.activities.newhome.presentation.banners.herobanner.HeroBannerUI
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList

/**
 * The height is applied only to hero, hero-sales and collection capsule banners. The index is this
 * banner's position in the list: it triggers the first-item padding for promotional banners and is
 * passed, together with scrollState, to the family and capsule UIs.
 */
@Composable
fun BannerListItems(
    scrollState: LazyListState,
    index: Int,
    height: Dp,
    item: HomeBanner,
    contentColor: ColorToken<ContentRole>,
    carouselItems: ImmutableMap<String, List<ItemState<SimpleProductItem, SimpleItem>>>,
    loadProductItems: (bannerId: String, visibleItems: List<Int>) -> Unit,
    onClick: (BannerInfo, BannerCta, index: Int?) -> Unit,
    onImageError: () -> Unit,
    onBannerViewed: (BannerInfo, index: Int?) -> Unit,
    onCommBannerHeight: (Int) -> Unit,
    onInfoClick: (String) -> Unit,
    openProductDetail: (Id) -> Unit,
    onAddToCartClick: (ProductItem) -> Unit,
) {
    // The when is used as a statement, so a banner that matches none of these branches draws
    // nothing.
    when (item) {
        is HeroBanner -> {
            // Inside with, names such as title, ctas and info resolve to the hero banner's own
            // properties. A null ctas stays null rather than becoming an empty list.
            with(item) {
                // Clicks report a null index, so the caller can tell a hero CTA apart from an
                // indexed family CTA.
                HeroBannerUI(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height),
                    title = title,
                    video = video,
                    videoPlaceholder = videoPlaceholder,
                    image = image,
                    ctas = ctas?.toPersistentList(),
                    contentColor = contentColor,
                    onClick = { onClick(info, it, null) },
                    onImageError = onImageError
                )
            }
        }

        is FamilyBanner -> {
            // Inside onClick, the lambda's index parameter shadows this function's index. The
            // value reported is the one FamilyBannerUI supplies, not the banner's list position.
            FamilyBannerUI(
                lazyListState = scrollState,
                index = index,
                // The left section leads the row, so it is the primary one.
                secondarySection = item.rightSection,
                primarySection = item.leftSection,
                contentColor = contentColor,
                onClick = { bannerCta, index ->
                    onClick(item.info, bannerCta, index)
                }
            )
        }

        is HeroBannerSales -> HeroBannerSalesUI(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            title = item.title,
            strategySales = item.strategySales,
            subtitleTop = item.subtitleTop,
            subtitleGroup = item.subtitleGroup?.toPersistentList(),
            code = item.code,
            video = item.video,
            videoPlaceholder = item.videoPlaceholder,
            image = item.image,
            ctas = item.ctas?.toPersistentList(),
            showInfo = item.showInfo,
            infoText = item.infoText,
            contentColor = contentColor,
            onClick = { onClick(item.info, it, null) },
            onInfoClick = onInfoClick,
            onImageError = onImageError
        )

        is CommsBannerCarousel -> {
            // onClick and onBannerViewed are passed through unchanged, so the carousel supplies
            // the BannerInfo and index for each inner comms banner itself. Its measured height
            // goes back through onCommBannerHeight.
            CommBannerCarouselUI(
                commsBannerList = item.commsBannerList.toPersistentList(),
                onClick = onClick,
                onBannerViewed = onBannerViewed,
                onCommBannerHeight = onCommBannerHeight,
                onInfoClick = onInfoClick
            )
        }

        is PromotionalBanner -> {
            // Only the banner at index 0 gets status-bar padding plus 16dp on top. This branch
            // ignores both the height and the contentColor parameters and takes its colour from
            // the banner's info and custom colour instead.
            PromotionalBannerUI(
                modifier = Modifier
                    .onlyIf(index == 0) { statusBarsPadding().padding(top = 16.dp) },
                contentColorType = item.info.contentColor,
                customColor = item.customContentColor,
                image = item.image,
                subtitleTop = item.subtitleTop,
                promoName = item.promoName,
                discount = item.discount,
                subtitleGroup = item.subtitleGroup?.toPersistentList(),
                bottomSubtitle = item.bottomSubtitle,
                ctas = item.ctas?.toPersistentList(),
                infoText = item.infoText,
                onInfoClick = onInfoClick,
                onClick = { onClick(item.info, it, null) }
            )
        }

        is CarouselBanner -> {
            // The carousel is drawn only once carouselItems has an entry under this banner's uid;
            // until then the branch draws nothing. loadProductItems is bound to the uid, so the UI
            // only reports which item positions are visible. A null promotion name or title
            // becomes an empty string.
            carouselItems[item.info.uid]?.let { items ->
                CarouselBannerUI(
                    testTag = item.info.promotionName.orEmpty(),
                    title = item.title.orEmpty(),
                    cta = item.cta,
                    items = items,
                    loadProductItems = { visibleItems ->
                        loadProductItems(item.info.uid, visibleItems)
                    },
                    openProductDetail = openProductDetail,
                    // Without a CTA the carousel shows no link, so no click is reported.
                    onCtaClick = {
                        onClick(item.info, it, null)
                    },
                    onAddToCartClick = onAddToCartClick
                )
            }
        }

        is CapsuleBanner -> {
            // COLLECTIONS capsules get the fixed height, and MOMENTS capsules get a
            // width-to-height ratio of 0.715, so a 360dp-wide capsule is about 503dp tall. Any
            // other type sets only its width here.
            CapsuleBannerUI(
                modifier = Modifier
                    .fillMaxWidth()
                    .onlyIf(item.type == CapsuleType.COLLECTIONS) { this.height(height) }
                    .onlyIf(item.type == CapsuleType.MOMENTS) { aspectRatio(0.715f) },
                state = item,
                lazyListState = scrollState,
                index = index,
                contentColor = contentColor,
                onClick = { bannerCta ->
                    onClick(item.info, bannerCta, null)
                },
                onImageError = onImageError
            )
        }

        is ReelsBanner -> {
            // Reels receive only the banner itself, so no click, view or image-error callbacks
            // come back from this branch.
            ReelsBannerUI(
                state = item
            )
        }
    }
}
