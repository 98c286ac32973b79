/*
 * Creates CatalogVM instances for the hosting activity. It combines the injected dependencies with
 * a CatalogConfig read from the extras of the activity's launch intent. The intent is captured
 * once, when the instantiator is built, while createInstance builds a new config and view model on
 * each call.
 */
package com.pelmebex.activities.catalogue.presentation.viewmodel

import android.content.Context
import android.content.Intent
import com.pelmebex.activities.catalogue.CatalogConfig
import com.pelmebex.activities.catalogue.analytic.CatalogAnalytics
import com.pelmebex.activities.catalogue.domain.usecase.GetCatalogUriUseCase
import com.pelmebex.activities.catalogue.domain.usecase.GetCatalogUseCase
import com.pelmebex.activities.domain.managers.ShopManager
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.util.ExtrasBundleProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CatalogVMInstantiator @Inject constructor(
    @ApplicationContext private val context: Context,
    baseActivity: BaseActivity,
    private val catalogUseCase: GetCatalogUseCase,
    private val galleryService: GalleryService,
    private val catalogAnalytics: CatalogAnalytics,
    private val shopManager: ShopManager,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val getCatalogUriUseCase: GetCatalogUriUseCase,
    private val textFormatter: TextFormatter
) : Instantiator<CatalogVM> {

    /**
     * Uses an empty Intent when the activity has none, so the config is then built from an intent
     * with no extras.
     */
    private val intent = baseActivity.intent ?: Intent()

    /**
     * Each call builds a fresh CatalogConfig and CatalogVM, and the view model starts loading
     * straight away from its init block.
     */
    override fun createInstance(): CatalogVM = CatalogVM(
        context,
        CatalogConfig(
            ExtrasBundleProvider.intentInitializer(intent)
        ),
        catalogUseCase,
        galleryService,
        catalogAnalytics,
        shopManager,
        targetDestinationHelper,
        getCatalogUriUseCase,
        textFormatter
    )
}
