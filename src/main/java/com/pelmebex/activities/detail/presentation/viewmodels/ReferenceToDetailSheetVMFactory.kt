/*
 * Builds one GalleryDetailSheetVM per GalleryDetailItem. It draws each dependency from its
 * Provider only when a view model is created, so constructing the factory resolves nothing. Two
 * collaborators are configured per call rather than fetched. The state merger is created from the
 * item itself. The comms banner view model is created for a fixed station id, a list of three comm
 * types and the Pdp origin. createInternal, the override of the base factory hook, does all of
 * this work.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

import com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM
import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.presentation.CommsBannerOrigin
import com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVMFactory
import com.pelmebex.activities.completelook.presentation.viewmodel.CompleteLookItemVMFactory
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.di.GalleryDetailLogicModule
import com.pelmebex.activities.detail.domain.usecase.GetLookToggleInteractionTimeUseCase
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.detail.domain.usecase.SetLookToggleInteractionTimeUseCase
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.recommendations.presentation.viewmodel.RecommendedItemVMFactory
import com.pelmebex.activities.similaritems.presentation.viewmodel.SimilarItemVMFactory
import com.pelmebex.core.featureswitch.FeatureSwitch

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Provider

/**
 * Most dependencies arrive as javax.inject Providers. The merger creator and the comms banner
 * factory are held directly and called with arguments for each view model.
 */
class ReferenceToDetailSheetVMFactory @Inject constructor(
    @ApplicationContext private val contextProvider: Provider<Context>,
    private val itemVMFactoryProvider: Provider<CompleteLookItemVMFactory>,
    private val similarItemsVMFactoryProvider: Provider<SimilarItemVMFactory>,
    private val recommendedItemsVMFactoryProvider: Provider<RecommendedItemVMFactory>,
    private val processorProvider: Provider<GalleryDetailMessageProcessor>,
    private val mergerProvider: GalleryDetailLogicModule.GalleryDetailStateMergerCreator,
    private val productDetailAnalyticProvider: Provider<ProductDetailAnalytic>,
    private val featureSwitch: Provider<FeatureSwitch>,
    private val chatbotComponentVM: Provider<ChatbotComponentVM>,
    private val commsBannerVMFactory: CommsBannerVMFactory,
    private val lookToggleInteractionTimeUseCaseProvider: Provider<SetLookToggleInteractionTimeUseCase>,
    private val getLookToggleInteractionTimeUseCaseProvider: Provider<GetLookToggleInteractionTimeUseCase>,
    private val getProductInfoUseCaseProvider: Provider<GetProductInfoUseCase>,
    private val exoPlayer: Provider<ExoPlayer>
) : BaseItemViewModelFactory<GalleryDetailItem, GalleryDetailSheetVM>() {

    /**
     * Each call returns a new view model whose merger is bound to this item. The other
     * dependencies come from fresh Provider.get() calls, so whether instances are shared follows
     * their bindings.
     */
    override fun createInternal(item: GalleryDetailItem): GalleryDetailSheetVM {
        // Arguments are positional and must stay in the view model constructor's parameter order.
        return GalleryDetailSheetVM(
            contextProvider.get(),
            itemVMFactoryProvider.get(),
            similarItemsVMFactoryProvider.get(),
            recommendedItemsVMFactoryProvider.get(),
            mergerProvider.create(item),
            processorProvider.get(),
            productDetailAnalyticProvider.get(),
            featureSwitch.get(),
            chatbotComponentVM.get(),
            commsBannerVMFactory.create(
                PDP_STATION_ID,
                listOf(
                    CommType.birthday,
                    CommType.welcome,
                    CommType.available_likes
                ),
                CommsBannerOrigin.Pdp
            ),
            lookToggleInteractionTimeUseCaseProvider.get(),
            getLookToggleInteractionTimeUseCaseProvider.get(),
            getProductInfoUseCaseProvider.get(),
            exoPlayer.get()
        )
    }

    companion object {
        /**
         * Station id given to every comms banner view model created here.
         */
        private const val PDP_STATION_ID = "ficha"
    }

}
