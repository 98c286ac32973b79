/*
 * Binds four domain interfaces to their concrete implementations, so injecting an interface yields
 * the matching Impl class. Dagger must be able to obtain each Impl from the graph, typically
 * through an @Inject constructor, or the build fails. Being internal, the module is visible only
 * inside this Kotlin module.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.client.account.login.domain.usecase.WebViewLogoutClient
import com.pelmebex.activities.client.account.login.domain.usecase.WebViewLogoutClientImpl
import com.pelmebex.activities.deeplink.data.remote.NavigationServiceImpl
import com.pelmebex.activities.deeplink.domain.NavigationService
import com.pelmebex.activities.detail.data.ProductDetailServiceImpl
import com.pelmebex.activities.detail.domain.ProductDetailService
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.activities.salesforce.domain.SalesforceHelperImpl
import dagger.Binds
import dagger.Module

@Module
internal interface AppBindsModule {
    @Binds
    fun bindNavigationService(impl: NavigationServiceImpl): NavigationService

    /**
     * Despite the provide-style name, this is a plain bind with no factory logic.
     */
    @Binds
    fun bindProvideProductService(impl: ProductDetailServiceImpl): ProductDetailService

    @Binds
    fun bindWebviewLogoutClient(impl: WebViewLogoutClientImpl): WebViewLogoutClient

    @Binds
    fun bindsSalesforceHelper(impl: SalesforceHelperImpl): SalesforceHelper
}
