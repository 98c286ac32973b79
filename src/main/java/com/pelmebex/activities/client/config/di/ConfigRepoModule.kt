/*
 * Makes Dagger supply ConfigRepoImpl wherever ConfigRepo is injected.
 */
package com.pelmebex.activities.client.config.di

import com.pelmebex.activities.client.config.data.local.ConfigRepoImpl
import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import dagger.Binds
import dagger.Module

@Module
interface ConfigRepoModule {

    /**
     * Abstract binding with no body; Dagger generates the delegation.
     */
    @Binds
    fun bindRepository(impl: ConfigRepoImpl): ConfigRepo

}
