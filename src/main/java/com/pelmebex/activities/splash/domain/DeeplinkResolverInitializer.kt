/*
 * Builds the splash deeplink resolver for a callback, choosing between a light resolver and a full
 * one from the options. Dependencies arrive as Providers, so each is obtained only when
 * createWorker builds a resolver, and only the ones the chosen resolver takes are requested. The
 * preferences helper is the one dependency injected directly.
 */
package com.pelmebex.activities.splash.domain

import androidx.work.WorkManager
import com.pelmebex.activities.client.loyalty.domain.usecases.ApplyFirstLoginLikesUseCase
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesBannerRepository
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase
import com.pelmebex.activities.deeplink.domain.usecases.GetDeepLinkInfoUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.home.domain.RemoveFileHomesUseCase
import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.SetSelectedShopUseCase
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shortcuts.ShortcutHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.GetAnonymousToken
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import javax.inject.Provider

/**
 * Each Provider is read with get() on every createWorker call, so whether an instance is fresh or
 * shared depends on how the injector binds it.
 */
class DeeplinkResolverInitializer @Inject constructor(
    private val setSelectedShopUseCase: Provider<SetSelectedShopUseCase>,
    private val applyFirstLoginLikesUseCase: Provider<ApplyFirstLoginLikesUseCase>,
    private val getDeepLinkInfoUseCase: Provider<GetDeepLinkInfoUseCase>,
    private val settingsRepository: Provider<SettingsRepository>,
    private val userRepository: Provider<UserRepository>,
    private val oAuthRepository: Provider<OAuthRepository>,
    private val logoutUseCase: Provider<LogoutUseCase>,
    private val myPurchasesBannerRepository: Provider<MyPurchasesBannerRepository>,
    private val shortcutHelper: Provider<ShortcutHelper>,
    private val preferencesHelper: PreferencesHelper,
    private val refreshCustomerDataUseCase: Provider<RefreshCustomerDataUseCase>,
    private val workManagerProvider: Provider<WorkManager>,
    private val removeFileHomesUseCase: Provider<RemoveFileHomesUseCase>,
    private val getAnonymousToken: Provider<GetAnonymousToken>,
    private val shoppingBagRepository: Provider<ShoppingBagRepository>,
    private val getAccessTokenUseCase: Provider<GetAccessTokenUseCase>,
    private val featureSwitch: Provider<FeatureSwitch>
) {
    /**
     * Default options come from an empty builder, so skipInitializers and disableDeepLinks are
     * both false and the full resolver is built.
     */
    fun createWorker(
        callback: IDeeplinkResolver.Callback,
        options: ResolverOptions = resolverOptions().build()
    ): IDeeplinkResolver {
        // With skipInitializers set, only the shop, deeplink info and settings dependencies are
        // requested; the other providers are not touched.
        return if (options.skipInitializers) {
            JustDeeplinkResolver(
                callback,
                setSelectedShopUseCase.get(),
                getDeepLinkInfoUseCase.get(),
                settingsRepository.get(),
                options
            )
        } else {
            // Without skipInitializers every dependency is passed; the argument order must match
            // the RequiredTaskExecutor constructor, with options placed after the logout use case.
            RequiredTaskExecutor(
                callback,
                setSelectedShopUseCase.get(),
                applyFirstLoginLikesUseCase.get(),
                getDeepLinkInfoUseCase.get(),
                settingsRepository.get(),
                userRepository.get(),
                oAuthRepository.get(),
                logoutUseCase.get(),
                options,
                myPurchasesBannerRepository.get(),
                shortcutHelper.get(),
                preferencesHelper,
                refreshCustomerDataUseCase.get(),
                workManagerProvider.get(),
                removeFileHomesUseCase.get(),
                getAnonymousToken.get(),
                shoppingBagRepository.get(),
                getAccessTokenUseCase.get(),
                featureSwitch.get()
            )
        }
    }

    /**
     * Java callers cannot use the default argument of the other overload, so this one passes
     * freshly built default options explicitly.
     */
    fun createWorker(
        callback: IDeeplinkResolver.Callback
    ): IDeeplinkResolver {
        return createWorker(callback, resolverOptions().build())
    }
}
