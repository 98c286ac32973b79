/*
 * Binds FlowNavigator as the one Navigator instance for its Dagger component.
 */
package com.pelmebex.navigator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface NavigatorModule {

    @Binds
    @Singleton
    fun bindNavigator(impl: FlowNavigator): Navigator
}
