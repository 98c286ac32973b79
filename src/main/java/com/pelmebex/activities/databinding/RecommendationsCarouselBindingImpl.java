/*
 * Keeps the recommendations carousel views in step with a GalleryDetailSheetVM. Setting the model,
 * or a change in one of five observables in its view state, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings then takes and clears those bits, reads only the values whose masks
 * match, re-registers the observables and pushes visibility, text, spacing and list adapter data
 * to the views. The retry button's click is routed through mCallback33 to the model's doRetry.
 * After construction, every change to mDirtyFlags happens under the instance lock.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType;
import com.pelmebex.activities.recommendations.presentation.viewmodel.RecommendedItemVMFactory;
import com.pelmebex.core.bindingadapter.AdapterCreateCallback;
import com.pelmebex.core.bindingadapter.LayoutManagerProvider;
import com.pelmebex.core.bindingadapter.Simple;

import java.util.List;

public class RecommendationsCarouselBindingImpl extends RecommendationsCarouselBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone; all five binding slots are filled from the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public RecommendationsCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendationsCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observables watched in onFieldChange, slots 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Fails at construction if no binding component was supplied, since executeBindings calls
        // StringsBinding and other adapters on mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.buttonRetryRecommendations.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbRecommendations.setTag(null);
        this.rvGalleryDetailRecommendations.setTag(null);
        this.tvRecommendations.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback33 exists, because the first pass installs that listener under flag
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 is set, yet every mask in executeBindings includes 0x40, so the next
                // pass refreshes every view; for example 0x40 & 0x61 is 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set, including right after construction,
            // because invalidateAll leaves 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id setModel announces through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM Model) {
        // The field is written before the flag so the pass queued below reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Flag 5 (0x20) is in every mask except the listener one, so a new model rereads all
            // values: 0x20 & 0x64 is 0x20, but 0x20 & 0x40 is 0, so the click listener is not
            // reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each case sets
        // the matching flag bit, and an unknown slot returns false, so no rebind is queued.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateRecommendationsItemsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelViewStateRecommendationsItemsProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelViewStateRecommendationsGarments((androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem>>) object, fieldId);
            case 3 :
                return onChangeModelViewStateRecommendationsItemsErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelViewStateRecommendationsItemsListVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateRecommendationsItemsVisibility(androidx.databinding.ObservableInt ViewStateRecommendationsItemsVisibility, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableInt.set reports) marks flag 0; any
        // other field id returns false so no rebind is queued.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateRecommendationsItemsProgressVisibility(androidx.databinding.ObservableInt ViewStateRecommendationsItemsProgressVisibility, int fieldId) {
        // Same rule for the progress observable, marking flag 1 (0x2).
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateRecommendationsGarments(androidx.databinding.ObservableField<java.util.List<com.pelmebex.activities.detail.presentation.viewmodels.CarouselItem>> ViewStateRecommendationsGarments, int fieldId) {
        // Marks flag 2 (0x4), which drives both the list contents and the adapter inputs in
        // executeBindings.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateRecommendationsItemsErrorVisibility(androidx.databinding.ObservableInt ViewStateRecommendationsItemsErrorVisibility, int fieldId) {
        // Marks flag 3 (0x8), which only the retry button's visibility reads.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateRecommendationsItemsListVisibility(androidx.databinding.ObservableInt ViewStateRecommendationsItemsListVisibility, int fieldId) {
        // Marks flag 4 (0x10), which only the RecyclerView's visibility reads.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // updated sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Observable locals stay null when the model or view state is missing, which also makes
        // updateRegistration drop the old listeners.
        ObservableInt viewStateRecommendationsItemsVisibility = null;
        ObservableInt viewStateRecommendationsItemsProgressVisibility = null;
        ObservableField<List<CarouselItem>> viewStateRecommendationsGarments = null;
        ObservableInt viewStateRecommendationsItemsErrorVisibility = null;
        ObservableInt viewStateRecommendationsItemsListVisibility = null;
        // These ints stay 0 when the model, its view state or an observable is null, and 0 is
        // View.VISIBLE, so missing data shows the views rather than hiding them.
        int viewStateRecommendationsItemsVisibilityGet = 0;
        int viewStateRecommendationsItemsProgressVisibilityGet = 0;
        int viewStateRecommendationsItemsErrorVisibilityGet = 0;
        int viewStateRecommendationsItemsListVisibilityGet = 0;
        List viewStateRecommendationsGarmentsGet = null;
        DetailViewState modelViewState = null;
        RecommendedItemVMFactory modelRecommendedItemVMFactory = null;
        LayoutManagerProvider modelLayoutManagerProvider = null;
        AdapterCreateCallback modelAdapterCallback = null;
        String modelAdapterFactoryName = null;
        Simple.ResourceString modelRetryButtonText = null;
        CarouselItemType.GeneralPurposeCarouselItemType modelCarouselItemType = null;
        Simple.ResourceString modelRecommendationsTitle = null;
        GalleryDetailSheetVM model = mModel;

        // 0x7f covers flags 0 to 6, so the model's view state is fetched whenever any flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (model != null) {
                // read model.viewState
                modelViewState = model.getViewState();
            }

            // 0x61 combines flag 0 with the model and invalidate flags; for example a bare
            // recommendationsItemsVisibility change gives 0x1 & 0x61 = 0x1 and reruns only this
            // block and the views it feeds.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.recommendationsItemsVisibility
                        viewStateRecommendationsItemsVisibility = modelViewState.getRecommendationsItemsVisibility();
                    }
                    // Moves the slot 0 listener onto the current observable, dropping the old one;
                    // with a null observable the slot is left unregistered.
                    updateRegistration(0, viewStateRecommendationsItemsVisibility);

                    if (viewStateRecommendationsItemsVisibility != null) {
                        // read model.viewState.recommendationsItemsVisibility.get()
                        viewStateRecommendationsItemsVisibilityGet = viewStateRecommendationsItemsVisibility.get();
                    }
            }
            // 0x62 means the progress observable, the model or invalidate.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.recommendationsItemsProgressVisibility
                        viewStateRecommendationsItemsProgressVisibility = modelViewState.getRecommendationsItemsProgressVisibility();
                    }
                    // Slot 1 follows the progress observable the same way.
                    updateRegistration(1, viewStateRecommendationsItemsProgressVisibility);

                    if (viewStateRecommendationsItemsProgressVisibility != null) {
                        // read model.viewState.recommendationsItemsProgressVisibility.get()
                        viewStateRecommendationsItemsProgressVisibilityGet = viewStateRecommendationsItemsProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.recommendationsGarments
                        viewStateRecommendationsGarments = modelViewState.getRecommendationsGarments();
                    }
                    // Slot 2 tracks the list field; get() may still give a null list, which is
                    // passed on unchanged to the adapter binding.
                    updateRegistration(2, viewStateRecommendationsGarments);

                    if (viewStateRecommendationsGarments != null) {
                        // read model.viewState.recommendationsGarments.get()
                        viewStateRecommendationsGarmentsGet = viewStateRecommendationsGarments.get();
                    }
            }
            // 0x68 means the error visibility observable, the model or invalidate.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.recommendationsItemsErrorVisibility
                        viewStateRecommendationsItemsErrorVisibility = modelViewState.getRecommendationsItemsErrorVisibility();
                    }
                    updateRegistration(3, viewStateRecommendationsItemsErrorVisibility);

                    if (viewStateRecommendationsItemsErrorVisibility != null) {
                        // read model.viewState.recommendationsItemsErrorVisibility.get()
                        viewStateRecommendationsItemsErrorVisibilityGet = viewStateRecommendationsItemsErrorVisibility.get();
                    }
            }
            // 0x70 means the list visibility observable, the model or invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (modelViewState != null) {
                        // read model.viewState.recommendationsItemsListVisibility
                        viewStateRecommendationsItemsListVisibility = modelViewState.getRecommendationsItemsListVisibility();
                    }
                    updateRegistration(4, viewStateRecommendationsItemsListVisibility);

                    if (viewStateRecommendationsItemsListVisibility != null) {
                        // read model.viewState.recommendationsItemsListVisibility.get()
                        viewStateRecommendationsItemsListVisibilityGet = viewStateRecommendationsItemsListVisibility.get();
                    }
            }
            // Uses the same 0x64 mask as the list, so the adapter receives these four inputs
            // together with every new list; they are plain getters and are not otherwise observed.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.layoutManagerProvider
                        modelLayoutManagerProvider = model.getLayoutManagerProvider();
                        // read model.recommendedItemVMFactory
                        modelRecommendedItemVMFactory = model.getRecommendedItemVMFactory();
                        // read model.adapterCallback
                        modelAdapterCallback = model.getAdapterCallback();
                        // read model.adapterFactoryName
                        modelAdapterFactoryName = model.getAdapterFactoryName();
                    }
            }
            // 0x60 is just model or invalidate: these getters are not observed, so a change in
            // them shows only after setModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.retryButtonText
                        modelRetryButtonText = model.getRetryButtonText();
                        // read model.carouselItemType
                        modelCarouselItemType = model.getCarouselItemType();
                        // read model.recommendationsTitle
                        modelRecommendationsTitle = model.getRecommendationsTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The root layout and the title share the items-visibility value, so hiding the items
            // hides the whole carousel.
            this.mboundView0.setVisibility(viewStateRecommendationsItemsVisibilityGet);
            this.tvRecommendations.setVisibility(viewStateRecommendationsItemsVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.pbRecommendations.setVisibility(viewStateRecommendationsItemsProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.buttonRetryRecommendations.setVisibility(viewStateRecommendationsItemsErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both texts and the spacing come from binding component adapters, which is why the
            // constructor checks that the component exists.
            mBindingComponent.getStringsBinding().bindText(this.buttonRetryRecommendations, modelRetryButtonText, false);
            mBindingComponent.getCarouselItemSpacerViewBinder().bindCarouselItemTypeSpace(this.rvGalleryDetailRecommendations, modelCarouselItemType);
            mBindingComponent.getStringsBinding().bindText(this.tvRecommendations, modelRecommendationsTitle, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only under flag 6, since mCallback33 is final and a new model needs no new
            // listener.
            this.buttonRetryRecommendations.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.rvGalleryDetailRecommendations.setVisibility(viewStateRecommendationsItemsListVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: a new list in recommendationsGarments sets 0x4, and 0x4 & 0x64 is nonzero,
            // so the list and the four model inputs read above are handed to the adapter binding
            // together.
            mBindingComponent.getItemAdapterBindingAdapter().bindItemsCreatingAdapter(this.rvGalleryDetailRecommendations, modelAdapterFactoryName, viewStateRecommendationsGarmentsGet, modelRecommendedItemVMFactory, modelAdapterCallback, modelLayoutManagerProvider);
        }
    }
    /**
     * sourceId is ignored because mCallback33, created with id 1, is the only click callback; with
     * no model set the click does nothing, otherwise it calls doRetry.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.doRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.recommendationsItemsVisibility
        flag 1 (0x2L): model.viewState.recommendationsItemsProgressVisibility
        flag 2 (0x4L): model.viewState.recommendationsGarments
        flag 3 (0x8L): model.viewState.recommendationsItemsErrorVisibility
        flag 4 (0x10L): model.viewState.recommendationsItemsListVisibility
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
