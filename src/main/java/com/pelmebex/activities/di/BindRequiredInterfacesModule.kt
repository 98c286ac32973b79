/*
 * Dagger module that supplies LoginHelperImpl wherever a LoginHelper is requested.
 */
package com.pelmebex.activities.di

import com.pelmebex.activities.client.account.login.LoginHelper
import com.pelmebex.activities.client.account.login.LoginHelperImpl

import dagger.Binds
import dagger.Module

@Module
internal interface BindRequiredInterfacesModule {

    @Binds
    fun bindLoginHelper(impl: LoginHelperImpl): LoginHelper
}
