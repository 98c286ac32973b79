/*
 * Exposes GalleryDetailTopVM to injection by fetching it from the activity-scoped
 * ViewModelProvider rather than constructing it directly.
 */
package com.pelmebex.activities.detail.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM
import com.pelmebex.activities.di.annotation.ActivityVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
object GalleryDetailTopVMInstantiatorsModule : BaseViewModelInstantiationModule() {
    @Provides
    fun instantiateTopVM(@ActivityVMProvider provider: ViewModelProvider): GalleryDetailTopVM {
        // ViewModelProvider.get returns the instance already held for this owner if there is one,
        // so injected consumers share one view model.
        return provider.get(GalleryDetailTopVM::class.java)
    }
}
