/*
 * Turns a parsed deep link target into the navigation destination that opens it. The one public
 * function, an extension on TargetDestinationHelper, switches over every DeepLinkTarget subtype.
 * Most branches build a HomeActivity intent with createHomeDestination and apply a shared builder
 * lambda that clears stacks and adds FLAG_ACTIVITY_NEW_TASK for deep links. They then pick a
 * bottom-bar tab, a bounce destination to open on top, or both. Catalog, detail, purchase-detail
 * and similar-items targets instead merge a home intent with an intent generated from the target's
 * MRL through addDestination. Feature switches, the snapshot user and settings, read
 * synchronously, choose between variants.
 */
package com.pelmebex.activities.deeplink.presentation

import android.content.Intent
import androidx.core.os.bundleOf
import com.pelmebex.activities.R
import com.pelmebex.activities.bag.navigation.BagDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.personaldata.navigation.PersonalDataDestinationFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.acquisition.landing.presentation.LandingDestinations
import com.pelmebex.activities.client.config.navigation.ConfigDestinationsFactory
import com.pelmebex.activities.client.loyalty.navigation.LoyaltyDestinationsFactory
import com.pelmebex.activities.client.loyalty.navigation.destinationsToLoyalty
import com.pelmebex.activities.client.loyalty.styleclub.presentation.landing.StyleClubLandingActivity
import com.pelmebex.activities.client.loyalty.transition.TransitionActivity
import com.pelmebex.activities.client.mypurchases.navigation.MyPurchasesDestinationsFactory
import com.pelmebex.activities.client.mypurchases.navigation.destinationsToMyPurchases
import com.pelmebex.activities.client.privacypolicy.presentation.PrivacyPolicyDestinationFactory
import com.pelmebex.activities.client.subscriptions.navigation.SubscriptionDestinationsFactory
import com.pelmebex.activities.common.webview.CustomTabsDestinationsFactory
import com.pelmebex.activities.common.webview.destinationsToCustomTabs
import com.pelmebex.activities.deeplink.data.remote.TranslationServiceException
import com.pelmebex.activities.deeplink.domain.model.BagTarget
import com.pelmebex.activities.deeplink.domain.model.CatalogTarget
import com.pelmebex.activities.deeplink.domain.model.CountrySelectorTarget
import com.pelmebex.activities.deeplink.domain.model.CustomTabsTarget
import com.pelmebex.activities.deeplink.domain.model.DeepLinkTarget
import com.pelmebex.activities.deeplink.domain.model.Default
import com.pelmebex.activities.deeplink.domain.model.DetailTarget
import com.pelmebex.activities.deeplink.domain.model.DiscoverTarget
import com.pelmebex.activities.deeplink.domain.model.FavoritesTarget
import com.pelmebex.activities.deeplink.domain.model.GenesisVariant
import com.pelmebex.activities.deeplink.domain.model.HomeTarget
import com.pelmebex.activities.deeplink.domain.model.InboxTarget
import com.pelmebex.activities.deeplink.domain.model.LoginTarget
import com.pelmebex.activities.deeplink.domain.model.LoyaltyTarget
import com.pelmebex.activities.deeplink.domain.model.MyAccountTarget
import com.pelmebex.activities.deeplink.domain.model.MyPurchaseDetailTarget
import com.pelmebex.activities.deeplink.domain.model.MyPurchasesTarget
import com.pelmebex.activities.deeplink.domain.model.PersonalDataTarget
import com.pelmebex.activities.deeplink.domain.model.PrivacyPolicyTarget
import com.pelmebex.activities.deeplink.domain.model.RegisterTarget
import com.pelmebex.activities.deeplink.domain.model.ResetPasswordTarget
import com.pelmebex.activities.deeplink.domain.model.SearchTarget
import com.pelmebex.activities.deeplink.domain.model.ShopsListTarget
import com.pelmebex.activities.deeplink.domain.model.SimilarItemsTarget
import com.pelmebex.activities.deeplink.domain.model.StyleClubTarget
import com.pelmebex.activities.deeplink.domain.model.SubscriptionTarget
import com.pelmebex.activities.deeplink.domain.model.URLProvider
import com.pelmebex.activities.deeplink.domain.model.WebViewTarget
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisActivity
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.inbox.navigation.InboxDestinationsFactory
import com.pelmebex.activities.inspiration.home.domain.model.MRL
import com.pelmebex.activities.inspiration.home.domain.model.generateDestinationStatic
import com.pelmebex.activities.inspiration.shops.StoreDestinationsFactory
import com.pelmebex.activities.match.presentation.MatchDestinations
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.activities.presentation.home.HomeActivity
import com.pelmebex.activities.recoverpassword.presentation.ResetPasswordActivity
import com.pelmebex.core.debug.addTraceLocator
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.JetpackBasedDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.mergeIntents
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Keeps no state of its own, so each call depends only on its arguments and on the switches,
 * repositories and helpers reachable from its receivers.
 */
object DeeplinkDestinationsFactory {

    @JvmStatic
    fun TargetDestinationHelper.createTargetDestination(
        target: DeepLinkTarget,
        fromDeeplink: Boolean
    ): TargetDestination? {

        // Built eagerly for every target, even for branches that never use it. Default returns it
        // unchanged, and DetailTarget and SimilarItemsTarget put it first in a merged stack. It
        // carries only defaultConfiguration, so no tab is chosen and nothing bounces.
        val defaultDestination = createHomeDestination(target, defaultConfiguration(fromDeeplink))

        // The when is an expression with no else branch, so a new DeepLinkTarget subtype fails to
        // compile until a branch for it is added here.
        return when (target) {
            is Default -> defaultDestination

            is CustomTabsTarget -> {
                // The URL is logged at error level wrapped in TranslationServiceException, and the
                // trace is ended here. This branch builds no home intent and attaches no trace
                // locator.
                Timber.e(TranslationServiceException(target.url))
                target.traceInfo.endTrace()
                destinationsToCustomTabs { CustomTabsDestinationsFactory.customTabs(target.url) }
            }

            is DiscoverTarget -> {
                createHomeDestination(target) {
                    // recreateContent is requested before the shared configuration is applied. The
                    // discover screen is then addressed by its Jetpack destination id, with id,
                    // type and article URL as arguments and the label discover.
                    recreateContent()

                    defaultConfiguration(fromDeeplink).invoke(this)

                    withBounceDestination(
                        JetpackBasedDestination(
                            R.id.discover_destination,
                            bundleOf("id" to target.id, "type" to target.type, "url" to target.articleUrl),
                            "discover"
                        )
                    )
                }
            }

            is SearchTarget -> {
                createHomeDestination(target) {
                    // Content is recreated only when the target sets recreateSearch. Otherwise the
                    // existing content is kept and only the tab changes.
                    if (target.recreateSearch) {
                        recreateContent()
                    }

                    defaultConfiguration(fromDeeplink).invoke(this)

                    // The search tab is set after defaultConfiguration, which is given no tab in
                    // this branch.
                    withTargetTab(BottomBarVM.NavigationTab.TAB_SEARCH)

                    // Match opens above the search tab only when the target flags it. With the
                    // flag off, the user lands on the search tab itself.
                    if (target.shouldOpenMangoMatch) {
                        withBounceDestination(with(MatchDestinations) { this@createTargetDestination.openMatchDestination() })
                    }
                }
            }

            is HomeTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_HOME)

                    // The feature, edit URL and section values reach the home screen as fragment
                    // extras under these exact keys, so the reading side must use the same names.
                    addFragmentExtras(
                        bundleOf(
                            "featureId" to target.featureId,
                            "editUrl" to target.editUrl,
                            "sectionId" to target.sectionId
                        )
                    )
                }
            }

            is FavoritesTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_FAVOURITES)
                }
            }

            is CatalogTarget -> {
                // Yields a stack of two intents: home first, then the catalog screen generated
                // from the MRL. If the MRL gives no intent-based destination, the list holds only
                // home and the user lands there.
                val list: MutableList<IntentTargetDestination> = ArrayList()
                list.add(createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)
                })

                addDestination(list, target.mrl, this, target)

                mergeIntents(*list.toTypedArray())
            }

            is LoyaltyTarget -> {
                createHomeDestination(target) {
                    // runBlocking holds the calling thread until the snapshot user is read,
                    // because the branch choice below needs the user's country.
                    val user = runBlocking {
                        userRepository.getSnapshotUser()
                    }

                    // Example: with the transition screen enabled for the user's country and style
                    // club on, the user gets the More tab with the style club landing on top. With
                    // style club off, the transition screen opens instead. With the transition
                    // screen disabled for that country, loyaltyConfiguration applies.
                    if (featureSwitch.isLoyalityTransitionScreenEnabled(user.countryIso)) {
                        defaultConfiguration(fromDeeplink).invoke(this)

                        withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                        withBounceDestination(
                            if (featureSwitch.isMangoStyleClubEnabled) {
                                with(StyleClubLandingActivity) { this@createTargetDestination.styleClubDestination() }
                            } else {
                                with(TransitionActivity) { this@createTargetDestination.transitionScreen() }
                            }
                        )
                    } else {
                        // The loyalty space destination, opened on the target's initial tab, is
                        // built here in every case, but it is only bounced to when settings mark
                        // the country as loyalty.
                        loyaltyConfiguration(
                            fromDeeplink,
                            destinationsToLoyalty { LoyaltyDestinationsFactory.loyaltySpaceDestination(target.initialTab) },
                            settingsRepository
                        ).invoke(this)
                    }
                }
            }

            is DetailTarget -> {
                // Without clearing the stack, open the detail directly when its MRL resolves
                val detailTarget = if (!target.clearStack) target else null

                // The return exits the whole function, so no home intent and no merge take place.
                // When clearStack is true, or generateDestinationStatic gives null, control falls
                // through to the merged stack below.
                detailTarget?.mrl?.generateDestinationStatic(this)?.let {
                    return it
                }

                // Same home-plus-MRL stack as the catalog branch, but home here is the plain
                // defaultDestination with no tab.
                val list: MutableList<IntentTargetDestination> = ArrayList()
                list.add(defaultDestination)

                addDestination(list, target.mrl, this, target)

                mergeIntents(*list.toTypedArray())
            }

            is BagTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    // With the switch on, the bag opens as its own destination above home and no
                    // tab is selected. With it off, the bag tab of the bottom bar is selected
                    // instead.
                    if (featureSwitch.isSummaryCollapseWithoutNavBarEnabled) {
                        withBounceDestination(with(BagDestinationsFactory) { this@createTargetDestination.createBagDestination() })
                    } else {
                        withTargetTab(BottomBarVM.NavigationTab.TAB_BAG)
                    }
                }
            }

            is InboxTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                    withBounceDestination(InboxDestinationsFactory.inboxDestination())
                }
            }

            is LoginTarget -> {
                createHomeDestination(target) {
                    // The login badge flag is cleared while the home intent is configured. The
                    // login screen then opens on the More tab with the analytics location
                    // register.
                    preferencesHelper.setShowBadgeLogin(false)

                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                    withBounceDestination(
                        destinationsToLogin {
                            with(LoginDestinationsFactory) {
                                this@createTargetDestination.createLoginDestination(
                                    analyticLocation = "register"
                                )
                            }
                        }
                    )
                }
            }

            is MyAccountTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)
                }
            }

            is PersonalDataTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                    withBounceDestination(PersonalDataDestinationFactory.personalDataDestination())
                }
            }

            is MyPurchasesTarget -> {
                // With clearStack true, home is rebuilt on the More tab with purchases on top.
                // With false, only the purchases destination is returned, so no stacks are cleared
                // and no FLAG_ACTIVITY_NEW_TASK is added.
                if (target.clearStack) {
                    createHomeDestination(target) {
                        defaultConfiguration(fromDeeplink).invoke(this)

                        withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                        withBounceDestination(
                            destinationsToMyPurchases {
                                with(MyPurchasesDestinationsFactory) { this@createTargetDestination.createMyPurchasesDestination() }
                            }
                        )
                    }
                } else {
                    destinationsToMyPurchases {
                        with(MyPurchasesDestinationsFactory) { this@createTargetDestination.createMyPurchasesDestination() }
                    }
                }
            }

            is MyPurchaseDetailTarget -> {
                val list: MutableList<IntentTargetDestination> = ArrayList()

                // Home is configured on the More tab, and the purchase detail generated from the
                // MRL is stacked above it when it is intent-based.
                list.add(createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)
                })

                addDestination(list, target.mrl, this, target)

                mergeIntents(*list.toTypedArray())
            }

            is RegisterTarget -> {
                // This branch applies defaultConfiguration, so stacks are cleared and
                // FLAG_ACTIVITY_NEW_TASK is added when fromDeeplink is true.
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    // Both values are read into locals so the null checks below carry into the
                    // lambda that uses them.
                    val externalId = target.externalId
                    val hash = target.secretHash

                    // The acquisition landing needs the switch on and both externalId and the
                    // secret hash present. If either is null, the user falls back to the registry
                    // screen with the DiscountSubscription access point and the target's origin.
                    if (featureSwitch.isAcquisitionLandingEnabled && externalId != null && hash != null) {
                        withBounceDestination(
                            with(LandingDestinations) { this@createTargetDestination.getLandingDestination(externalId, hash) }
                        )
                    } else {
                        withBounceDestination(
                            with(RegistryDestinationsFactory) {
                                this@createTargetDestination.getRegistryDestination(
                                    RegistryAccessPoint.DiscountSubscription,
                                    target.origin
                                )
                            }
                        )
                    }
                }
            }

            is SimilarItemsTarget -> {
                // Unlike DetailTarget, this branch never opens the MRL destination alone. It
                // always stacks it above the plain default home.
                val list: MutableList<IntentTargetDestination> = ArrayList()

                list.add(defaultDestination)

                addDestination(list, target.mrl, this, target)

                mergeIntents(*list.toTypedArray())
            }


            is CountrySelectorTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)
                    // The country chooser opens above the More tab after stacks are cleared.
                    withBounceDestination(
                        with(ConfigDestinationsFactory) { this@createTargetDestination.createChooseCountryDestination() }
                    )
                }
            }

            is PrivacyPolicyTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(com.pelmebex.activities.presentation.home.BottomBarVM.NavigationTab.TAB_MORE)

                    withBounceDestination(
                        runBlocking {
                            with(PrivacyPolicyDestinationFactory) {
                                this@createTargetDestination.createPrivacyPolicyWebViewDestination()
                            }
                        }
                    )
                }
            }

            is WebViewTarget -> {
                createHomeDestination(target) {
                    // The target's own tab goes both to defaultConfiguration and to withTargetTab,
                    // so home opens on that tab whatever it is.
                    defaultConfiguration(fromDeeplink, target.targetTab).invoke(this)

                    withTargetTab(target.targetTab)

                    // The variant picks the default or the editorial webview activity for the URL.
                    // This when has no else either, so each new GenesisVariant must be handled
                    // here.
                    val externalLinkDestination = when (target.variant) {
                        GenesisVariant.DEFAULT -> with(WebviewGenesisActivity) {
                            this@createTargetDestination.genesisWebViewDestination(target.url)
                        }
                        GenesisVariant.EDITORIAL -> with(EditorialWebviewGenesisActivity) {
                            this@createTargetDestination.editorialGenesisWebViewDestination(target.url)
                        }
                    }

                    withBounceDestination(externalLinkDestination)
                }
            }

            is ResetPasswordTarget -> {
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    // Reset password opens above home with the hash taken from the link. No tab is
                    // set in this branch.
                    withBounceDestination(
                        with(ResetPasswordActivity) { this@createTargetDestination.createResetPasswordDestination(target.hash) }
                    )
                }
            }

            is StyleClubTarget -> {
                createHomeDestination(target) {
                    val user = runBlocking {
                        userRepository.getSnapshotUser()
                    }

                    // Same gating as LoyaltyTarget, except the style club landing gets the voucher
                    // and benefit ids. When the transition screen is disabled, the user only lands
                    // on the More tab with nothing on top.
                    if (featureSwitch.isLoyalityTransitionScreenEnabled(user.countryIso)) {
                        defaultConfiguration(fromDeeplink).invoke(this)

                        withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                        withBounceDestination(
                            if (featureSwitch.isMangoStyleClubEnabled) {
                                with(StyleClubLandingActivity) {
                                    this@createTargetDestination.styleClubDestination(target.voucherId, target.benefitId)
                                }
                            } else {
                                with(TransitionActivity) { this@createTargetDestination.transitionScreen() }
                            }
                        )
                    } else {
                        defaultConfiguration(fromDeeplink).invoke(this)

                        withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)
                    }
                }
            }

            is SubscriptionTarget -> {
                // Subscriptions open above the More tab once stacks are cleared and the flag is
                // applied.
                createHomeDestination(target) {
                    defaultConfiguration(fromDeeplink).invoke(this)

                    withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                    withBounceDestination(SubscriptionDestinationsFactory.subscriptionDestination())
                }
            }

            is ShopsListTarget -> createHomeDestination(target) {
                defaultConfiguration(fromDeeplink).invoke(this)

                withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

                withBounceDestination(with(StoreDestinationsFactory) { this@createTargetDestination.storesDestination() })
            }
        }
    }

    /**
     * Generates a destination from the MRL and appends it only if it is intent-based, because
     * mergeIntents takes IntentTargetDestination values. The deep link's trace locator is attached
     * before it is added.
     */
    private fun addDestination(
        list: MutableList<IntentTargetDestination>,
        mrl: MRL,
        targetDestinationHelper: TargetDestinationHelper,
        deeplinkTarget: DeepLinkTarget
    ) {
        // A null result or one that isn't intent-based falls to the warning below. The warning
        // includes the URL only when the target is a URLProvider, and the list is left unchanged.
        val destination = mrl.generateDestinationStatic(targetDestinationHelper)

        (destination as? IntentTargetDestination)?.let { intentTargetDestination ->
            intentTargetDestination.addTraceLocator(deeplinkTarget.traceInfo.locator)

            list.add(intentTargetDestination)
        } ?: Timber.w(
            "MRL: $mrl didn't produce an intent based destination," +
            " won't be able to open right now. (URL: ${(deeplinkTarget as? URLProvider)?.url})"
        )
    }

    /**
     * Every builder lambda from here clears stacks. It sets the tab only when one is given and
     * adds FLAG_ACTIVITY_NEW_TASK only when deeplink is true. For example,
     * defaultConfiguration(true, TAB_HOME) clears, selects home and adds the flag, while
     * defaultConfiguration(false) only clears.
     */
    private fun defaultConfiguration(
        deeplink: Boolean,
        targetTab: BottomBarVM.NavigationTab? = null
    ): (HomeActivity.HomeIntentBuilder) -> Unit =
        { builder ->
            builder.clearStacks()

            targetTab?.let { builder.withTargetTab(it) }

            if (deeplink) {
                builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

    /**
     * Like defaultConfiguration, but it always selects the More tab and bounces to the given
     * loyalty destination only when loyaltyCountry is true. Otherwise the More tab is shown alone.
     */
    private fun loyaltyConfiguration(
        deeplink: Boolean,
        bouncingTarget: TargetDestination,
        settingsRepository: SettingsRepository
    ): (HomeActivity.HomeIntentBuilder) -> Unit = { builder ->
        builder.clearStacks()

        if (deeplink) {
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        builder.withTargetTab(BottomBarVM.NavigationTab.TAB_MORE)

        if (loyaltyCountry(settingsRepository)) {
            builder.withBounceDestination(bouncingTarget)
        }
    }

    private fun loyaltyCountry(settingsRepository: SettingsRepository): Boolean {
        // Settings are read synchronously. Null settings, or an isLoyalty that is not true, both
        // give false.
        return settingsRepository.getBlockingOrNull()?.isLoyalty == true
    }

}
