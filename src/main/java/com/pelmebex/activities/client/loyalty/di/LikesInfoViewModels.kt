/*
 * Registers LikesInfoVM in Dagger's ViewModel map under its own class key, so code that injects
 * that map can look it up by class.
 */
package com.pelmebex.activities.client.loyalty.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LikesInfoViewModels {

    @Binds
    @IntoMap
    @ViewModelKey(LikesInfoVM::class)
    fun bindLikesInfoVM(impl: LikesInfoVM): ViewModel
}
