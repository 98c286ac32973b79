/*
 * Exposes singleton-component bindings to Salesforce start-up code via EntryPointAccessors. The
 * analytics, preferences helper and Salesforce helper are resolved when their accessor is called.
 */
package com.pelmebex.activities.init

import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.salesforce.analytics.SalesforceAnalytics
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Lazy
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The repositories come lazily, so SalesForceInitializer does not build them during start-up.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SalesforceInitializerEntryPoint {
    fun getSalesforceAnalytic(): SalesforceAnalytics

    /**
     * Lazy.get() builds the repository on its first call and returns that same object afterwards.
     */
    fun getSettingsRepository(): Lazy<SettingsRepository>

    fun getPreferencesHelper(): PreferencesHelper

    /**
     * Same as the settings repository: nothing is built until get() is first called.
     */
    fun getUserRepository(): Lazy<UserRepository>

    fun getSalesforceHelper(): SalesforceHelper
}
