/*
 * Turns an incoming link URI into a navigation target for the app, or null when the link gives
 * none. First it turns away URLs that need a redirect followed, requires a configured country, and
 * asks DeepLinkMatcher what kind of link it is. It then pulls typed parameters through a
 * MatcherContext built from the feature-switch regex config and maps them to a DeepLinkTarget.
 * Some branches also read the login state and the loyalty flag from settings, or call other use
 * cases (section lookup, shop id translation, color validation) first. Default, CustomTabsTarget
 * and WebViewTarget are the targets for links not opened in a native screen.
 */
package com.pelmebex.activities.deeplink.domain.usecases

import android.net.Uri

import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.deeplink.data.remote.HttpRedirectHelper
import com.pelmebex.activities.deeplink.domain.model.BagTarget
import com.pelmebex.activities.deeplink.domain.model.CartMatcher
import com.pelmebex.activities.deeplink.domain.model.CatalogMatcher
import com.pelmebex.activities.deeplink.domain.model.CatalogTarget
import com.pelmebex.activities.deeplink.domain.model.CountrySelectorMatcher
import com.pelmebex.activities.deeplink.domain.model.CountrySelectorTarget
import com.pelmebex.activities.deeplink.domain.model.CustomTabsTarget
import com.pelmebex.activities.deeplink.domain.model.DeepLinkMatcher
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.domain.model.DetailMatcher
import com.pelmebex.activities.deeplink.domain.model.DetailTarget
import com.pelmebex.activities.deeplink.domain.model.DiscoverMatcher
import com.pelmebex.activities.deeplink.domain.model.DiscoverTarget
import com.pelmebex.activities.deeplink.domain.model.EditorialMatcher
import com.pelmebex.activities.deeplink.domain.model.FavoritesMatcher
import com.pelmebex.activities.deeplink.domain.model.FavoritesTarget
import com.pelmebex.activities.deeplink.domain.model.GenesisVariant
import com.pelmebex.activities.deeplink.domain.model.HelpMatcher
import com.pelmebex.activities.deeplink.domain.model.HomeAppLinkMatcher
import com.pelmebex.activities.deeplink.domain.model.HomeCustomLinkMatcher
import com.pelmebex.activities.deeplink.domain.model.HomeTarget
import com.pelmebex.activities.deeplink.domain.model.InboxMatcher
import com.pelmebex.activities.deeplink.domain.model.InboxTarget
import com.pelmebex.activities.deeplink.domain.model.LandingMatcher
import com.pelmebex.activities.deeplink.domain.model.LoginMatcher
import com.pelmebex.activities.deeplink.domain.model.LoginTarget
import com.pelmebex.activities.deeplink.domain.model.LoyaltyMatcher
import com.pelmebex.activities.deeplink.domain.model.LoyaltyTarget
import com.pelmebex.activities.deeplink.domain.model.MatcherContext
import com.pelmebex.activities.deeplink.domain.model.MyAccountMatcher
import com.pelmebex.activities.deeplink.domain.model.MyAccountTarget
import com.pelmebex.activities.deeplink.domain.model.MyPurchaseDetailTarget
import com.pelmebex.activities.deeplink.domain.model.MyPurchasesMatcher
import com.pelmebex.activities.deeplink.domain.model.MyPurchasesTarget
import com.pelmebex.activities.deeplink.domain.model.NewsletterMatcher
import com.pelmebex.activities.deeplink.domain.model.PersonalDataMatcher
import com.pelmebex.activities.deeplink.domain.model.PersonalDataTarget
import com.pelmebex.activities.deeplink.domain.model.PrivacyPolicyMatcher
import com.pelmebex.activities.deeplink.domain.model.PrivacyPolicyTarget
import com.pelmebex.activities.deeplink.domain.model.RegisterMatcher
import com.pelmebex.activities.deeplink.domain.model.RegisterTarget
import com.pelmebex.activities.deeplink.domain.model.ResetPasswordMatcher
import com.pelmebex.activities.deeplink.domain.model.ResetPasswordTarget
import com.pelmebex.activities.deeplink.domain.model.SearchMatcher
import com.pelmebex.activities.deeplink.domain.model.SearchTarget
import com.pelmebex.activities.deeplink.domain.model.SectionMatcher
import com.pelmebex.activities.deeplink.domain.model.ShopsListTarget
import com.pelmebex.activities.deeplink.domain.model.SimilarItemsTarget
import com.pelmebex.activities.deeplink.domain.model.SimilarsMatcher
import com.pelmebex.activities.deeplink.domain.model.StoresMatcher
import com.pelmebex.activities.deeplink.domain.model.StyleClubMatcher
import com.pelmebex.activities.deeplink.domain.model.StyleClubTarget
import com.pelmebex.activities.deeplink.domain.model.SubscriptionTarget
import com.pelmebex.activities.deeplink.domain.model.SubscriptionsMatcher
import com.pelmebex.activities.deeplink.domain.model.TermsAndConditionsMatcher
import com.pelmebex.activities.deeplink.domain.model.WebViewTarget
import com.pelmebex.activities.inspiration.home.domain.model.CatalogMRL
import com.pelmebex.activities.inspiration.home.domain.model.DetailMRL
import com.pelmebex.activities.inspiration.home.domain.model.PurchaseDetailMRL
import com.pelmebex.activities.inspiration.home.domain.model.SimilarItemsMRL
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.preferences.StandalonePreferenceHelper
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.CountryMissMatchException
import com.pelmebex.settings.domain.SettingsRepository

import javax.inject.Inject

/**
 * Holds no mutable state of its own, so each invoke call reads settings, login state and
 * preferences fresh from the injected collaborators.
 */
class ProcessDeepLinkUseCase @Inject constructor(
    private val featureSwitch: FeatureSwitch,
    private val webViewURLUtils: WebViewURLUtils,
    private val findSectionUseCase: FindSectionUseCase,
    private val shopIdTranslatorUseCase: ShopIdTranslatorUseCase,
    private val validateColorFromLinkUseCase: ValidateColorFromLinkUseCase,
    private val preferenceHelper: StandalonePreferenceHelper,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * True when the URL matches at least one pattern in
     * HttpRedirectHelper.urlThatRequiresFollowingRedirect, which makes invoke return null; an
     * empty pattern list makes this always false.
     */
    private fun isNotValid(url: String): Boolean {
        return HttpRedirectHelper.urlThatRequiresFollowingRedirect.any { it.matches(url) }
    }

    private suspend fun userLogged(): Boolean {
        return userRepository.isLogged()
    }

    /**
     * With &&, the loyalty flag is read first, so isLogged runs only when the flag passes; the
     * same holds in the two helpers below.
     */
    private suspend fun userLoggedWithLoyality(): Boolean {
        return settingsRepository.get().isLoyalty && userLogged()
    }

    /**
     * Together with the helpers above and below, this covers three of the four loyalty/login
     * cases; "loyalty on, not logged" is left to the else branch of the Loyalty and StyleClub
     * cases.
     */
    private suspend fun userLoggedWithoutLoyality(): Boolean {
        return !settingsRepository.get().isLoyalty && userLogged()
    }

    private suspend fun userNotLoggedWithoutLoyality(): Boolean {
        return !settingsRepository.get().isLoyalty && !userLogged()
    }

    /**
     * @param uri Link content
     * @param clearStack Passed to the product detail and purchases targets to decide whether the back stack is cleared.
     */
    suspend operator fun invoke(uri: Uri, clearStack: Boolean = true): DeepLinkTarget? {
        // This runs before the settings check, so a redirect URL yields null even when no country
        // is configured.
        if (isNotValid(uri.toString())) {
            return null
        }
        // A missing country throws instead of returning null; the result is used only by the cart
        // branch.
        val currentBrand = settingsRepository.getOrNull() ?: throw CountryMissMatchException.NO_COUNTRY
        val matcherConfig = featureSwitch.appLinksRegexConfig
        val match =
            DeepLinkMatcher.matches(uri) ?: return null
        // One context per call, built from the current feature-switch regex config, so config
        // changes apply on the next link.
        val context = MatcherContext(matcherConfig)
        // The when is used as a value and has no else branch, so it compiles only while every
        // matcher type has a branch; a new matcher type needs a branch here.
        return when (match) {
            is CatalogMatcher -> {
                // Missing parameters give a null target rather than a fallback screen.
                context.extractParams(match, uri)?.let { params ->
                    CatalogTarget(CatalogMRL(params.hash, params.isInspirational))
                }
            }
            is SectionMatcher -> {
                // A section link with no extractable section ends processing with null.
                val section = context.extractParams(match, uri) ?: return null
                // Any outcome other than a Found result, including a failed lookup, leaves catalog
                // null and so the whole branch null; sections always open as non-inspirational
                // catalogs.
                val catalog = findSectionUseCase(section).getOrNull() as? FindSectionUseCase.Results.Found
                catalog?.item?.catalogId?.let { hash ->
                    CatalogTarget(CatalogMRL(hash, false))
                }
            }
            is LoginMatcher -> {
                when {
                    // A logged-in user is sent to the account screen instead of the login screen.
                    userLogged() -> MyAccountTarget
                    else -> LoginTarget
                }
            }
            is CartMatcher -> {
                when {
                    // When the current brand is not online, the raw link is handed back as Default
                    // instead of opening the bag.
                    currentBrand.online -> BagTarget
                    else -> Default(uri.toString())
                }
            }
            is ResetPasswordMatcher -> {
                val token = context.extractParams(match, uri)
                when {
                    // Without a token the link opens in a custom tab with its original text.
                    token != null -> ResetPasswordTarget(token)
                    else -> CustomTabsTarget(uri.toString())
                }

            }
            is RegisterMatcher -> {
                // Parameters are read even for logged-in users, but only used on the register
                // path; each field, and the origin given to RegistryRoute.fromString, may be null.
                val params = context.extractParams(match, uri)
                when {
                    userLogged() -> MyAccountTarget
                    else -> RegisterTarget(
                        externalId = params?.externalId,
                        secretHash = params?.secretHash,
                        origin = RegistryRoute.fromString(params?.origin),
                    )
                }

            }
            is InboxMatcher -> InboxTarget
            is StoresMatcher -> ShopsListTarget
            is FavoritesMatcher -> FavoritesTarget
            is MyAccountMatcher -> MyAccountTarget
            is PersonalDataMatcher -> PersonalDataTarget
            is PrivacyPolicyMatcher -> PrivacyPolicyTarget
            is SubscriptionsMatcher -> SubscriptionTarget
            is CountrySelectorMatcher -> CountrySelectorTarget
            is SimilarsMatcher -> {
                // An empty id collection is treated the same as a missing one, so both end with a
                // null target.
                val ids = context.extractParams(match, uri)?.takeIf {
                    it.isNotEmpty()
                }
                when {
                    ids != null -> SimilarItemsTarget(SimilarItemsMRL(ids))
                    else -> null
                }
            }
            is HelpMatcher -> {
                // The extracted id is expanded into a generic Genesis URL shown under the More
                // tab, with "help" as its analytics tag.
                context.extractParams(match, uri)?.let { id ->
                    WebViewTarget(
                        url = webViewURLUtils.createGenericGenesisUrl(id),
                        targetTab = BottomBarVM.NavigationTab.TAB_MORE,
                        analyticsInfo = "help"
                    )
                }
            }
            is EditorialMatcher -> {
                // The analytics tag embeds the hash, e.g. hash "abc" gives "plp_tier3_abc".
                context.extractParams(match, uri)?.let { hash ->
                    WebViewTarget(
                        url = webViewURLUtils.buildGenesisEditorialUrlFromHash(hash),
                        analyticsInfo = "plp_tier3_$hash",
                        variant = GenesisVariant.EDITORIAL
                    )
                }
            }
            is LandingMatcher -> {
                // Unlike help and newsletter, the extracted value is used directly as the URL,
                // opened under the Home tab.
                context.extractParams(match, uri)?.let { id ->
                    WebViewTarget(
                        url = id,
                        targetTab = BottomBarVM.NavigationTab.TAB_HOME
                    )
                }
            }
            is NewsletterMatcher -> {
                // Same shape as the help branch but with no analytics tag.
                context.extractParams(match, uri)?.let { id ->
                    WebViewTarget(
                        url = webViewURLUtils.createGenericGenesisUrl(id),
                        targetTab = BottomBarVM.NavigationTab.TAB_MORE
                    )
                }
            }
            is TermsAndConditionsMatcher -> {
                // Same handling as newsletter: a generic Genesis URL under the More tab.
                context.extractParams(match, uri)?.let { id ->
                    WebViewTarget(
                        url = webViewURLUtils.createGenericGenesisUrl(id),
                        targetTab = BottomBarVM.NavigationTab.TAB_MORE
                    )
                }
            }
            is DetailMatcher -> {
                context.extractParams(match, uri)?.let { params ->
                    val validColorId =
                        validateColorFromLinkUseCase(params.productId, params.colorId)
                    // A link without a look id falls back to Id.DEFAULT_LOOK.
                    val basicId = BasicId(params.productId, validColorId, params.lookId ?: Id.DEFAULT_LOOK)
                    // clearStack comes from the caller, and defaults to true.
                    DetailTarget(DetailMRL(basicId), clearStack)
                }
            }
            is MyPurchasesMatcher -> {
                // With purchase parameters the purchase detail opens; without them the elvis falls
                // back to the purchases list.
                context.extractParams(match, uri)?.let { params ->
                    MyPurchaseDetailTarget(PurchaseDetailMRL(params.purchaseId, params.isOnline))
                } ?: MyPurchasesTarget(clearStack)
            }
            is DiscoverMatcher -> {
                // Every DiscoverTarget field may be null when no parameters are found.
                val params = context.extractParams(match, uri)
                DiscoverTarget(
                    brandKey = params?.brand?.let { brandFromLink ->
                        settingsRepository.getOrNull()?.lines?.find { line ->
                            line.id.equals(brandFromLink, ignoreCase = true)
                        }?.let { line ->
                            Brand.Id.getOrNull(line.id)
                        }
                    },
                    id = params?.id,
                    type = params?.type,
                    articleUrl = params?.articleUrl,
                )
            }
            is HomeAppLinkMatcher -> {
                context.extractParams(match, uri)?.let { homeUri ->
                    val brandId = shopIdTranslatorUseCase(homeUri).getOrNull()
                    if (brandId != null) {
                        HomeTarget(brandId)
                    } else {
                        HomeTarget()
                    }
                } ?: HomeTarget()
            }
            is HomeCustomLinkMatcher -> {
                // A plain let, not ?.let, so a HomeTarget is always returned; with null params
                // every field is null.
                context.extractParams(match, uri).let { params ->
                    HomeTarget(
                        Brand.Id.getOrNull(params?.brand),
                        featureId = params?.featureId,
                        editUrl = params?.editUrl,
                        sectionId = params?.sectionId,
                    )
                }
            }
            is LoyaltyMatcher -> {
                // Loyalty off and logged in goes to account; loyalty off and logged out goes to
                // login; loyalty on and logged in builds from the URI; loyalty on and logged out
                // gets the loyalty landing web page.
                when {
                    userLoggedWithoutLoyality() -> MyAccountTarget
                    userNotLoggedWithoutLoyality() -> LoginTarget
                    // Each helper reads settings and login again, so up to three reads of each
                    // happen before a branch is chosen.
                    userLoggedWithLoyality() -> LoyaltyTarget.fromUri(uri)
                    else -> WebViewTarget(
                        url = webViewURLUtils.buildLoyaltyLandingUrl(),
                        targetTab = BottomBarVM.NavigationTab.TAB_MORE
                    )
                }
            }
            is SearchMatcher -> {
                context.extractParams(match, uri).let { params ->
                    val brand = Brand.Id.getOrNull(params?.brand) ?: Brand.Id.get(preferenceHelper.getSelectedShopId())
                    SearchTarget(
                        shopAndBrandKey = brand,
                        open = params?.open,
                        recreateSearch = !preferenceHelper.getSelectedShopIdOrNull().equals(brand.id),
                    )
                }
            }
            is StyleClubMatcher -> {
                // Same login/loyalty decision table as the loyalty branch; only the logged-in
                // loyalty case reads link parameters.
                when {
                    userLoggedWithoutLoyality() -> MyAccountTarget
                    userNotLoggedWithoutLoyality() -> LoginTarget
                    userLoggedWithLoyality() -> {
                        // The detail type decides whether a voucher id or a benefit id is passed;
                        // missing parameters or a missing detail give a plain StyleClubTarget.
                        when(val details = context.extractParams(match, uri)?.detail) {
                            is StyleClubMatcher.StyleClubParamsDetailType.Voucher -> {
                                StyleClubTarget(voucherId = details.id)
                            }
                            is StyleClubMatcher.StyleClubParamsDetailType.Benefit -> {
                                StyleClubTarget(benefitId = details.id)
                            }
                            null -> {
                                StyleClubTarget()
                            }
                        }
                    }
                    else -> WebViewTarget(
                        url = webViewURLUtils.buildLoyaltyLandingUrl(),
                        targetTab = BottomBarVM.NavigationTab.TAB_MORE
                    )
                }
            }
        }
    }
}
