/*
 * Backs a RecyclerView list of catalog looks. setCatalogModels wraps each ModelCatalog in a
 * ModelCatalogVM that reports taps to the shared internal listener. Tapping a look image inserts a
 * CatalogClothingVM detail row right after it, or removes it; selectedModel and selectedPosition
 * track the one open row. Tapping an area in that detail opens the garment detail screen over
 * every shoppable reference, and the video action navigates to the first component's link. The
 * attached RecyclerView is kept because scrolling and garment navigation use it, so garment clicks
 * do nothing while detached.
 */
package com.pelmebex.activities.catalogue.presentation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.FluentIterable;
import com.inqbarna.adapters.BasicBindingAdapter;
import com.inqbarna.adapters.ItemBinder;
import com.pelmebex.activities.catalogue.analytic.CatalogAnalytics;
import com.pelmebex.activities.catalogue.navigation.CatalogueDestinationFactory;
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogClothingVM;
import com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM;
import com.pelmebex.activities.data.local.entity.Shop;
import com.pelmebex.activities.data.remote.model.ModelCatalog;
import com.pelmebex.activities.data.remote.model.ModelCatalogComponent;
import com.pelmebex.activities.data.remote.model.ModelCatalogImage;
import com.pelmebex.activities.detail.presentation.view.ClothingReferences;
import com.pelmebex.activities.domain.managers.ShopManager;
import com.pelmebex.activities.gallery.domain.GalleryService;
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory;
import com.pelmebex.core.domain.model.garment.ClothingRef;
import com.pelmebex.core.navigator.IntentTargetDestination;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.TargetDestination;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ClothingCatalogAdapter extends BasicBindingAdapter {

    /**
     * Callbacks that item view models invoke; the adapter passes its own implementation to every
     * ModelCatalogVM and CatalogClothingVM it creates.
     */
    public interface OnClothingClickListener {
        void onClothingClick(ArrayList<ModelCatalogImage.CatalogImageArea> areas, int position, int itemPosition);
        void onImageClick(ModelCatalogVM model, ImageView imageView, int position);
        void onPlayVideo(View caller, ModelCatalog modelCatalog);
    }

    /**
     * Top spacing for the first row only, read once from the toolbar_small_height dimension in the
     * constructor.
     */
    private final int mPaddingTop;

    private final Context appContext;
    private final CatalogAnalytics catalogAnalytics;
    private final ShopManager shopManager;
    private final TargetDestinationHelper targetDestinationHelper;
    private final GalleryService galleryService;
    private final TextFormatter textFormatter;
    /**
     * The look whose detail row is currently open, or null when none is open; it always changes
     * together with selectedPosition.
     */
    private ModelCatalogVM selectedModel;
    /**
     * List index of the open detail row, or -1 when none is open.
     */
    private int selectedPosition = -1;
    private String analyticLabel;
    private String catalogUrl;
    /**
     * Binds each item's marker to binding variable 22 of its view binding; the position is
     * ignored.
     */
    private final ItemBinder itemBinder = (binding, position, marker) ->
            binding.bindValue(22, marker);

    private RecyclerView recyclerView;

    /**
     * Single listener instance shared by all rows, so every click routes back into this adapter's
     * state.
     */
    private final OnClothingClickListener listener = new OnClothingClickListener() {
        @Override
        public void onClothingClick(ArrayList<ModelCatalogImage.CatalogImageArea> areas, int position, int itemPosition) {
            openClothingDetail(areas, position, itemPosition);
        }

        @Override
        public void onImageClick(ModelCatalogVM modelCatalogVM, ImageView caller, int position) {
            // Without a selected shop or a model, the tap is ignored entirely: no analytics and no
            // row toggling.
            Shop shop = shopManager.getSelectedShop();
            if (shop == null || modelCatalogVM == null) {
                return;
            }

            ModelCatalog model = modelCatalogVM.getModelCatalog();
            // Analytics fire only when the look has a first image with a page, and are sent before
            // the detail row toggles.
            if (model.getImages() != null
                    && model.getImages().size() > 0
                    && model.getImages().get(0).getPage() != null) {
                catalogAnalytics.onOpenLookCatalog(
                        shop.getAnalyticTag(),
                        analyticLabel,
                        model.getImages().get(0).getPage());
            }

            // Three cases: another row is open, so close it and open one under the tapped look;
            // the same look is tapped again, so just close it; nothing is open, so open one. At
            // most one detail row exists at any time.
            if (selectedModel != null) {
                if (!selectedModel.equals(modelCatalogVM)) {
                    removeItem(selectedPosition);
                    addItem(modelCatalogVM, new CatalogClothingVM(appContext, position, model, listener, textFormatter), position + 1);
                } else {
                    removeItem(selectedPosition);
                }
            } else {
                addItem(modelCatalogVM, new CatalogClothingVM(appContext, position, model, listener, textFormatter), position + 1);
            }
        }

        @Override
        public void onPlayVideo(View caller, ModelCatalog modelCatalog) {
            showVideo(caller, modelCatalog);
        }
    };

    public ClothingCatalogAdapter(Context appContext,
                                  CatalogAnalytics catalogAnalytics,
                                  GalleryService galleryService,
                                  ShopManager shopManager,
                                  TargetDestinationHelper targetDestinationHelper,
                                  TextFormatter textFormatter) {

        this.appContext = appContext;
        this.catalogAnalytics = catalogAnalytics;
        this.shopManager = shopManager;
        this.targetDestinationHelper = targetDestinationHelper;
        this.galleryService = galleryService;
        this.textFormatter = textFormatter;

        mPaddingTop = appContext.getResources().getDimensionPixelOffset(com.pelmebex.activities.R.dimen.toolbar_small_height);

        setItemBinder(itemBinder);
    }

    public void setAnalyticLabel(String analyticLabel) {
        this.analyticLabel = analyticLabel;
    }

    public void setCatalogUrl(String catalogUrl) {
        this.catalogUrl = catalogUrl;
    }


    /**
     * Inserts the detail row and marks its owning look OPEN. Callers pass position + 1 so the
     * detail sits directly below the tapped look.
     */
    private void addItem(ModelCatalogVM model, CatalogClothingVM detailModel, int position) {
        editableList().add(position, detailModel);
        selectedModel = model;
        selectedModel.setState(ModelCatalogVM.ItemState.OPEN);
        selectedPosition = position;
        // Scrolling is skipped when detached; the row is still added to the list.
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Removes the row at position and marks the stored look CLOSE. It needs a non-null
     * selectedModel, so callers invoke it only after that check.
     */
    private void removeItem(int position) {
        editableList().remove(position);
        selectedModel.setState(ModelCatalogVM.ItemState.CLOSE);
        selectedModel = null;
        selectedPosition = -1;
    }

    /**
     * Navigates only when the look has at least one component and the first component has a link;
     * later components are never used.
     */
    private void showVideo(View anchor, ModelCatalog modelCatalog) {
        if (modelCatalog != null
                && modelCatalog.getComponents() != null
                && modelCatalog.getComponents().size() > 0) {

            ModelCatalogComponent component = modelCatalog.getComponents().get(0);
            if (component.getHref() != null) {
                TargetDestination videoDestination = CatalogueDestinationFactory.createCatalogVideoDestination(targetDestinationHelper, component.getHref());
                NavigationKt.getNavigator(anchor).navigateTo(videoDestination);
            }
        }
    }

    /**
     * Rebuilds all rows from scratch, so any open detail is dropped by resetting the selection
     * before the new items are set.
     */
    public void setCatalogModels(List<? extends ModelCatalog> modelsList) {
        selectedModel = null;
        selectedPosition = -1;
        if (modelsList != null) {
            List<ModelCatalogVM> dataList = new ArrayList<>(modelsList.size());
            for (int i = 0; i < modelsList.size(); i++) {
                // First item uses the toolbar height as top spacing
                int paddingTop;
                if (i == 0) {
                    paddingTop = mPaddingTop;
                } else {
                    // For example, with three models the paddings are mPaddingTop, 5 and 5, and
                    // the indices passed are 0, 1 and 2.
                    paddingTop = 5;
                }
                dataList.add(new ModelCatalogVM(modelsList.get(i), listener, paddingTop, i, ModelCatalogVM.ItemState.DEFAULT));
            }
            setItems(dataList);
        } else {
            // A null list clears the adapter rather than keeping old rows.
            setItems(null);
        }
    }

    /*
     * Receives the list of areas, the catalog item position and the position of the clicked area.
     */
    private void openClothingDetail(ArrayList<ModelCatalogImage.CatalogImageArea> catalogImageAreaList, int catalogPosition, int position) {
        Shop shop = shopManager.getSelectedShop();
        if (shop == null
                || catalogImageAreaList == null
                || catalogImageAreaList.size() <= 0) {
            return;
        }

        if (recyclerView == null) {
            Timber.w("Shouldn't be actually happening!!... we receive click, but we're not attached " +
                     "to recyclerView? Suspicious");
            return;
        }

        // The clicked area is looked up in the full list, including areas that refsFromCatalog
        // filters out.
        ModelCatalogImage.CatalogImageArea area = catalogImageAreaList.get(position);

        ClothingRef ref = new ClothingRef(area.getRef(), area.getColor());

        // Track analytic
        catalogAnalytics.onOpenProductCatalog(shop.getAnalyticTag(), analyticLabel, ref.getReference());

        // The list for navigation holds only shoppable areas, so indices can shift. For example,
        // with areas A, B and C where B is marked shop-false, clicking C at position 2 gives refs
        // [A, C] and indexOf 1.
        List<ClothingRef> refs = refsFromCatalog(catalogImageAreaList);
        int indexOf = refs.indexOf(ref);
        // A clicked area that is absent from the filtered list, such as a shop-false one, falls
        // back to opening the first reference.
        if (indexOf == -1) {
            // This shouldn't happen generally ....
            Timber.e("Clicked on a no navigable item (Is that a thing?): %s", ref);
            indexOf = 0;
        }

        IntentTargetDestination destination =
                ProductDestinationFactory.createOpenGarmentDetailDestination(
                        targetDestinationHelper,
                        new ClothingReferences(refs),
                        indexOf, "");
        NavigationKt.getNavigator(recyclerView).navigateTo(destination);
    }

    private static List<ClothingRef> refsFromCatalog(List<? extends ModelCatalogImage.CatalogImageArea> catalogImageAreas) {
        // Keeps the original order of the areas and returns a Guava immutable list.
        return FluentIterable.from(catalogImageAreas)
                .filter(area -> !area.isShopFalse())
                .transform(area -> new ClothingRef(area.getRef(), area.getColor()))
                .toList();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for smooth scrolling and as the view that openClothingDetail uses to find the
        // navigator.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so that garment clicks after detaching stop early.
        this.recyclerView = null;
    }
}
