/*
 * Builds product-page recommendations. invoke passes the settings, the analytics client id and two
 * feature-switch variant codes to the recommendations service. It also passes a map of product ids
 * to colour ids for the service to exclude, merged from the similar and complete-look previews,
 * their related products, and the shown garment. Failures come back as a failed Result, except
 * cancellation, which is rethrown.
 */
package com.pelmebex.activities.recommendations.domain.usecase

import com.pelmebex.activities.recommendations.domain.RecommendationsService
import com.pelmebex.activities.recommendations.domain.model.ProductRecommendations
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetProductCardRecommendationsUseCase @Inject constructor(
    private val recommendationsService: RecommendationsService,
    private val mangoTracker: MangoTracker,
    private val settingsRepository: SettingsRepository,
    private val featureSwitch: FeatureSwitch
) {
    /**
     * Returns the service response wrapped in a Result. A missing analytics client id is sent as
     * an empty string.
     */
    suspend operator fun invoke(garment: ExtendedGarment, similarItems: List<GarmentPreview>, completeLookItems: List<GarmentPreview>): Result<ProductRecommendations> = runCatching {
        recommendationsService.getPDPRecommendations(
            settings = settingsRepository.get(),
            excludeProducts = generateExcludedProducts(garment, similarItems, completeLookItems),
            ref = garment.clothingRef,
            garmentGenderId = garment.genre,
            googleAnalyticsId = mangoTracker.getAnalyticClientId().orEmpty(),
            testSizes = featureSwitch.pdpRecommendationsWithSizeVariant.variantCode,
            testReturns = featureSwitch.recommendationsReturnsVariant.variantCode,
        )
    }.onFailure {
        // Cancellation is propagated instead of being wrapped in the result
        if (it is CancellationException) throw it
    }

    private fun generateExcludedProducts(
        garment: ExtendedGarment,
        similarItems: List<GarmentPreview>,
        completeLookItems: List<GarmentPreview>
    ): Map<String, String> {
        // union returns a set, so a preview present in both lists is counted once, in order of
        // first appearance.
        val recommendations = similarItems.union(completeLookItems)

        // Map plus lets later maps override equal keys, so the garment's own entries win. If a
        // preview maps A to colour 2 and the garment A has selected colour 1, A is excluded with
        // colour 1.
        return recommendations.associate { it.garmentId to it.colorId } +
                getRelatedProductFromGarmentPreview(recommendations.toList()) +
                generateGarmentRelatedProducts(garment)
    }

    private fun generateGarmentRelatedProducts(garment: ExtendedGarment): Map<String, String> {
        // Each related-size reference is excluded under the garment's selected colour, and then
        // the garment itself is added with that colour.
        return garment.selectedColor.sizes
            .filterIsInstance<RelatedSize>()
            .associate { it.relatedReference to garment.selectedColorId } +
                Pair(garment.garmentId, garment.selectedColorId)
    }

    private fun getRelatedProductFromGarmentPreview(similarGarments: List<GarmentPreview>): Map<String, String> {
        // A product id listed by several previews keeps the colour of the last preview processed.
        val list = mutableMapOf<String, String>()
        similarGarments
            .filter { it.relatedGarments.isNotEmpty() }
            .forEach { garmentPreview ->
                garmentPreview
                    .relatedGarments
                    .forEach { relatedProduct ->
                        relatedProduct.products.forEach { productId ->
                            list[productId] = garmentPreview.colorId
                        }
                    }
            }
        return list
    }
}
