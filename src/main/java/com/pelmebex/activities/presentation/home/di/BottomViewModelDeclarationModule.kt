package com.pelmebex.activities.presentation.home.di

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.home.BottomBarVM
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Declares the [BottomBarVM] as an optional binding and binds its instantiator
 * as a map entry. The view model itself is provided in [BottomViewModelInstantiationModule].
 */
@Module
interface BottomViewModelDeclarationModule {

    // BottomBarVM
    @BindsOptionalOf
    fun declareOptionalBottomVM(): BottomBarVM

    /**
     * Adds the instantiator to the Instantiator multibound map. The optional declaration above
     * lets consumers inject Optional<BottomBarVM> without this module providing it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BottomBarVM::class)
    fun bindBottomBarVM(
        impl: BottomBarVM.ModelInstantiator,
    ): Instantiator<*>
}
