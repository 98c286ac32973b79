/*
 * Gets a CommsBannerVM scoped to the injected activity by giving ViewModelProvider a factory built
 * from the category, the accepted comm types and the origin.
 */
package com.pelmebex.activities.commsbanner.presentation.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.presentation.CommsBannerOrigin

import javax.inject.Inject

class CommsBannerVMFactory @Inject constructor(
    private val activity: AppCompatActivity,
    private val commsBannerVMCreatorFactory: CommsBannerVM.CreatorFactory
) {

    fun create(category: String, acceptedCommTypes: List<CommType>, origin: CommsBannerOrigin): CommsBannerVM {

        // ViewModelProvider returns the CommsBannerVM already stored for this activity if there is
        // one, so on later calls these arguments do not reach a new instance.
        return ViewModelProvider(
            activity,
            CommsBannerVM.provideViewModelFactory(commsBannerVMCreatorFactory, category, acceptedCommTypes, origin)
        )[CommsBannerVM::class.java]
    }
}
