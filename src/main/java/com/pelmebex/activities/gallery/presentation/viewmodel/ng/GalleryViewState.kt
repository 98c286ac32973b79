/*
 * Holds the observable binding state for a paged gallery list: item view-model factory, layout
 * manager, decoration, page source and the visibility fields for the CTA module and the error
 * placeholder. It starts in single-column mode, and setupSingleMode swaps all three layout pieces
 * together so they stay consistent. Every item view model made by either factory gets listeners
 * that route selection, edits and bag adds to the injected GalleryCallbacks. Paging errors and
 * loading hints from the adapter go there too, while the data source given to setDataSource feeds
 * both paging and list analytics.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inqbarna.rxutil.paging.PageFactory
import com.inqbarna.rxutil.paging.RxPagingCallback
import com.pelmebex.activities.R
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.gallery.presentation.BagAddListener
import com.pelmebex.activities.gallery.presentation.util.DatasetChange
import com.pelmebex.activities.gallery.presentation.util.GalleryPagedAdapter
import com.pelmebex.activities.gallery.presentation.util.ItemEditedListener
import com.pelmebex.activities.gallery.presentation.viewmodel.BigGalleryItemFactory
import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM
import com.pelmebex.activities.gallery.presentation.viewmodel.SmallGalleryItemFactory
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryBaseItemVM
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryBigItemVMImpl
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.utils.analytic.ListAnalyticsHelper
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.presentation.decoration.ColumnSpacerDecoration
import com.pelmebex.core.util.ObservableData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber

/**
 * The callbacks are supplied per instance through Factory, while the context and the item
 * factories are injected.
 */
class GalleryViewState @AssistedInject constructor(
    @ApplicationContext val appContext: Context,
    private val itemViewModelFactories: ItemViewModelFactories,
    @Assisted private val galleryCallbacks: GalleryCallbacks
) : ErrorPlaceHolderViewState {
    /**
     * Starts with big items to match the single-column layout manager and decorator set below;
     * these three must describe the same mode.
     */
    val itemFactory = ObservableField<ItemViewModelFactory<ExtendedGarment, GalleryItemVM>>(
        createSingleColumnItemViewModelFactory()
    )

    /**
     * One helper is shared by every adapter created here and gets its analytics client in
     * setDataSource.
     */
    private val listAnalyticHelper = ListAnalyticsHelper<ExtendedGarment>()

    val layoutManager = ObservableField<LayoutManagerProvider>(
        createSingleColumnLayoutManagerProvider()
    )
    /**
     * Stays null until setDataSource runs, so the list has no pages before that.
     */
    val pageFactory = ObservableField<PageFactory<ExtendedGarment>?>(null)
    val itemDecorator =
        ObservableField<RecyclerView.ItemDecoration>(createSingleColumnDecorator())

    /**
     * Runs for each created GalleryPagedAdapter and wires the loading hint, errors, completion and
     * analytics.
     */
    val adapterCreatedCallback: AdapterCreateCallback<GalleryPagedAdapter> = AdapterCreateCallback {
        it.setLoadingIndicatorHint(galleryCallbacks::onLoading)
        it.setupCallbacks(object : RxPagingCallback {
            override fun onError(t: Throwable) {
                galleryCallbacks.onError(t)
            }

            // The bottom CTA module appears only after the last page loads, and nothing in this
            // class hides it again.
            override fun onCompleted() {
                matchCtaBottomModuleVisibility.set(View.VISIBLE)
                Timber.d("Last page was loaded")
            }
        })
        it.setListAnalyticHelper(listAnalyticHelper)
    }
    /**
     * All visibilities start hidden, and this class itself changes only
     * matchCtaBottomModuleVisibility.
     */
    val itemsVisibility = ObservableInt(View.GONE)
    val loadingVisibility = ObservableInt(View.GONE)
    val matchCtaBottomModuleVisibility = ObservableInt(View.GONE)
    override val errorVisibility = ObservableInt(View.GONE)
    /**
     * Defaults to the download-error message, and the action button defaults to the retry label.
     */
    override val errorMessage =
        ObservableData<TextDefinition>(Simple.ResourceString(R.string.common_alertErrorDownloadData))
    override val actionButtonVisibility = ObservableInt(View.GONE)
    override val actionButtonText = ObservableData<TextDefinition>(
        Simple.ResourceString(R.string.common_retry)
    )

    /**
     * The same object acts as page factory and as analytics client.
     */
    fun setDataSource(dataSource: GalleryDataSource) {
        pageFactory.set(dataSource)
        listAnalyticHelper.apply { setAnalyticClient(dataSource) }
    }

    @AssistedFactory
    interface Factory {
        fun create(galleryCallbacks: GalleryCallbacks): GalleryViewState
    }

    /**
     * Item edits are forwarded unchanged as a DatasetChange to onGarmentColorChanged.
     */
    private val itemEditedListener = object : ItemEditedListener {
        override fun onItemUpdate(datasetChange: DatasetChange) {
            galleryCallbacks.onGarmentColorChanged(datasetChange)
        }
    }

    /**
     * The view argument is dropped, and only the garment is forwarded.
     */
    private val bagAddListener = object : BagAddListener {
        override fun onClothingAddedToBag(view: View, garment: ExtendedGarment) {
            galleryCallbacks.onGarmentAddedToBag(garment)
        }
    }

    /**
     * Uses small items for the grid, and listeners are attached on every call.
     */
    private fun createTwoColumnItemViewModelFactory():
            ItemViewModelFactory<ExtendedGarment, GalleryItemVM> {
        val itemVMFactory = itemViewModelFactories.itemFactory(SmallGalleryItemFactory::class.java)
        itemVMFactory.setupCallbacks()
        return itemVMFactory
    }

    private fun createSingleColumnItemViewModelFactory():
            ItemViewModelFactory<ExtendedGarment, GalleryItemVM> {

        val itemVMFactory = itemViewModelFactories.itemFactory(BigGalleryItemFactory::class.java)
        itemVMFactory.setupCallbacks()
        return itemVMFactory
    }

    /**
     * The id tells this provider apart from the single-column one, and the grid has a span of 2.
     */
    private fun createTwoColumnLayoutManagerProvider(): LayoutManagerProvider {
        return object : LayoutManagerProvider {
            override val id = "twoColumn"
            override fun create(context: Context): RecyclerView.LayoutManager =
                GridLayoutManager(context, 2)
        }
    }

    private fun createSingleColumnLayoutManagerProvider(): LayoutManagerProvider {
        return object : LayoutManagerProvider {
            override val id = "single-column"
            override fun create(context: Context): RecyclerView.LayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Passes the divider and border dimensions in pixels, and the final 2 matches the grid span
     * count.
     */
    private fun createTwoColumnDecorator(): RecyclerView.ItemDecoration {
        return ColumnSpacerDecoration(
            appContext.resources.getDimensionPixelSize(R.dimen.item_catalog_divider),
            appContext.resources.getDimensionPixelSize(R.dimen.gallery_margin_border), 2
        )
    }

    /**
     * Same spacing as the grid decorator, but with 1 to match the vertical linear layout.
     */
    private fun createSingleColumnDecorator(): RecyclerView.ItemDecoration {
        return ColumnSpacerDecoration(
            appContext.resources.getDimensionPixelSize(R.dimen.item_catalog_divider),
            appContext.resources.getDimensionPixelSize(R.dimen.gallery_margin_border), 1
        )
    }

    /**
     * Items that are not GalleryBaseItemVM get no listeners, and only GalleryBigItemVMImpl items
     * get the bag-add listener.
     */
    private fun ItemViewModelFactory<in ExtendedGarment, out GalleryItemVM>.setupCallbacks() {
        setItemCreatedCallback(object : ItemCreatedCallback<GalleryItemVM> {
            override fun onItemCreated(item: GalleryItemVM) {
                val itemVM = item as? GalleryBaseItemVM ?: return
                itemVM.setGarmentSelectedListener(galleryCallbacks::onGarmentSelected)
                itemVM.setItemEditedListener(itemEditedListener)

                if (itemVM is GalleryBigItemVMImpl) {
                    itemVM.setBagAddListener(bagAddListener)
                }
            }
        })
    }

    /**
     * Each call builds fresh providers, decorators and factories, replacing all three fields in
     * the order layout manager, decorator, then item factory.
     */
    fun setupSingleMode(enable: Boolean) {
        if (enable) {
            layoutManager.set(createSingleColumnLayoutManagerProvider())
            itemDecorator.set(createSingleColumnDecorator())
            itemFactory.set(createSingleColumnItemViewModelFactory())
        } else {
            layoutManager.set(createTwoColumnLayoutManagerProvider())
            itemDecorator.set(createTwoColumnDecorator())
            itemFactory.set(createTwoColumnItemViewModelFactory())
        }
    }
}
