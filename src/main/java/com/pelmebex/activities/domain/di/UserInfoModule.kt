/*
 * Dagger module that binds UserInfoProvider as the implementation injected wherever UserInfo is
 * requested.
 */
package com.pelmebex.activities.domain.di

import com.pelmebex.activities.domain.UserInfoProvider
import com.pelmebex.oauth.domain.usecase.UserInfo
import dagger.Binds
import dagger.Module

@Module
interface UserInfoModule {

    @Binds
    fun provideUserInfo(userInfo: UserInfoProvider): UserInfo
}
