/*
 * Hilt entry point that exposes the dependencies background jobs need. UpdateHomes reads the
 * tracer, home DAO, settings repository, navigation service and home data source from it through
 * its job context.
 */
package com.pelmebex.activities.domain.jobs

import com.pelmebex.activities.checkout.bag.presentation.ShoppingBagNotificationHelper
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.repositories.PurchaseConditionsRepo
import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.core.AppThreadingModel
import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.home.domain.NavigationService
import com.pelmebex.activities.inspiration.home.domain.HomeDao
import com.pelmebex.activities.inspiration.home.domain.HomeDataSource
import com.pelmebex.activities.utils.Tracer
import com.pelmebex.core.presentation.formatter.TextFormatterFactory
import com.pelmebex.core.util.RemoteConfigManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in ActivityComponent, so these accessors resolve against an activity's component and
 * may return activity-scoped bindings.
 */
@InstallIn(ActivityComponent::class)
@EntryPoint
internal interface JobsEntryPoint {

    fun tracer(): Tracer
    fun bagDao(): BagDao
    fun preferences(): PreferencesHelper
    fun settingsRepository(): SettingsRepository
    fun shoppingBagNotificationManager(): ShoppingBagNotificationHelper
    fun formatterFactory(): TextFormatterFactory
    fun remoteConfigManager(): RemoteConfigManager
    fun navigationService(): NavigationService
    fun homeDao(): HomeDao
    /**
     * This is separate from homeDao: UpdateHomes saves menus through the DAO but checks remote
     * home updates through this source.
     */
    fun homesDataSource(): HomeDataSource
    fun appThreading(): AppThreadingModel
    fun purchaseConditionsRepo(): PurchaseConditionsRepo
}
