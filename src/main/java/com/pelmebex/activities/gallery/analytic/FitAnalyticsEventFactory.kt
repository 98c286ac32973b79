/*
 * Builds the tag-manager events for the size-guide widget, each as category, action and label
 * passed through EventBuilder and wrapped in TagManagerEvent. Show and click events differ only in
 * label ("show" or "clic"), and plain versus recommended events differ only in action. The public
 * constants are also read by FitAnalyticsAnalytics, which uses them to label its add-to-bag event.
 */
package com.pelmebex.activities.gallery.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object FitAnalyticsEventFactory {

    private const val CATEGORY_ACCION_SOBRE_PRODUCTO = "accion sobre producto"
    /**
     * Public because FitAnalyticsAnalytics builds its add-to-bag category source from it;
     * onRecommendationError uses it too.
     */
    const val CATEGORY_MODULOS_ACCION_SOBRE_PRODUCTO = "modulos_accion sobre producto"
    private const val LABEL_CLIC = "clic"
    private const val LABEL_SHOW = "show"
    const val ACTION_SIZE_GUIDE_RECOMMENDED = "guia-de-tallas:recomendado"
    const val ACTION_SIZE_GUIDE = "guia-de-tallas"
    private const val LABEL_RECOMMENDATION_ERROR = "seguir-comprando"

    fun onShowFitAnalytics(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_ACCION_SOBRE_PRODUCTO)
            .action(ACTION_SIZE_GUIDE)
            .label(LABEL_SHOW)
            .create()
    )

    fun onClickFitAnalytics(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_ACCION_SOBRE_PRODUCTO)
            .action(ACTION_SIZE_GUIDE)
            .label(LABEL_CLIC)
            .create()
    )

    fun onShowFitAnalyticsWithRecommendation(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_ACCION_SOBRE_PRODUCTO)
            .action(ACTION_SIZE_GUIDE_RECOMMENDED)
            .label(LABEL_SHOW)
            .create()
    )

    fun onClickFitAnalyticsWithRecommendation(): MangoEvent<*> = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_ACCION_SOBRE_PRODUCTO)
            .action(ACTION_SIZE_GUIDE_RECOMMENDED)
            .label(LABEL_CLIC)
            .create()
    )

    /**
     * For example, true yields action "guia-de-tallas:recomendado" and false yields
     * "guia-de-tallas". Both use label "seguir-comprando" under the modulos category.
     */
    fun onRecommendationError(withRecommendation: Boolean): MangoEvent<*> {
        val action = if (withRecommendation) ACTION_SIZE_GUIDE_RECOMMENDED else ACTION_SIZE_GUIDE
        return MangoEvent.TagManagerEvent(
            EventAnalytics.EventBuilder()
                .category(CATEGORY_MODULOS_ACCION_SOBRE_PRODUCTO)
                .action(action)
                .label(LABEL_RECOMMENDATION_ERROR)
                .create())
    }

    /**
     * Read by FitAnalyticsAnalytics as the label and location for add-to-bag events.
     */
    const val LABEL_ADD_FIT_ANALYTICS = "add-fit analytics"
    const val LOCATION_FIT_ANALYTICS = "fitanalytics"
}
