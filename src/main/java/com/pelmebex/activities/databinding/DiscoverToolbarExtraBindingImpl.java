/*
 * Binds the discover toolbar views to a DiscoverExtrasVM: clicks on the three headers go to the
 * model, and the model's filter state, sort and filter titles, shop label and results mode go to
 * the views. Changes arrive through setModel or through the three observables registered in slots
 * 0 to 2. Each change sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears those bits and recomputes only the expressions whose masks they hit, moving observers
 * to whatever observables the current model returns. The binding component must supply a
 * StringsBinding, which renders the two title texts.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.StringsBinding;

public class DiscoverToolbarExtraBindingImpl extends DiscoverToolbarExtraBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no views that are
     * collected by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The three click listeners carry source ids 1, 2 and 3 (shop, sort, filter), and all of them
     * call back into _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback35;
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    public DiscoverToolbarExtraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views into an array: index 0 is the root LinearLayout,
        // 1 the shop header, 2 the sort header and 3 the filter header, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoverToolbarExtraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding registers: filtersActive, resultsMode
        // and shopLabel in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Throws at construction when no binding component was supplied, rather than later in
        // executeBindings where getStringsBinding() is called.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // The tags used to find the views are cleared once the views have been captured.
        this.headerFilterSelect.setTag(null);
        this.headerShopSelect.setTag(null);
        this.headerSortSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback37 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with every bit set; invalidateAll replaces that with the single bit
        // 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c).
                // This one bit therefore re-evaluates all expressions and also reattaches the
                // click listeners, which only 0x10 triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id that setModel also announces through notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 alone re-reads every model expression, because it is in masks 0x18, 0x19, 0x1a
            // and 0x1c. It does not reattach the click listeners, which need 0x10; the listeners
            // read mModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers pair with the updateRegistration calls in executeBindings, and each
                // cast relies on that pairing.
                return onChangeModelFiltersActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelResultsMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelShopLabel((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFiltersActive(androidx.databinding.ObservableBoolean ModelFiltersActive, int fieldId) {
        // Only a whole-value change (BR._all) marks filtersActive dirty; returning true asks the
        // base class for a rebind, and any other field id is ignored.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelResultsMode(androidx.databinding.ObservableBoolean ModelResultsMode, int fieldId) {
        // Bit 0x2 feeds only the root visibility block.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShopLabel(com.pelmebex.core.util.ObservableData<java.lang.String> ModelShopLabel, int fieldId) {
        // Bit 0x4 feeds only the shop label text.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelFiltersActiveIcDoneDrawableNull = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelFilterTitleText = null;
        androidx.databinding.ObservableBoolean modelResultsMode = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelResultsModeInt0 = false;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelSortTitleText = null;
        androidx.databinding.ObservableBoolean modelFiltersActive = null;
        // The model is read once into a local so that a concurrent setModel cannot swap it
        // mid-pass. With a null model every value keeps its default: no end drawable, null texts
        // and a GONE root.
        com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM model = mModel;
        java.lang.String modelShopLabelGet = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelShopLabel = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelFiltersActive = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The titles come from plain getters and are not observed, so they refresh only on 0x8
            // (new model) or 0x10 (invalidateAll), not when the model alters them later.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (model != null) {
                        // read model.sortTitleText
                        modelSortTitleText = model.getSortTitleText();
                        // read model.filterTitleText
                        modelFilterTitleText = model.getFilterTitleText();
                    }
            }
            // Example: filtersActive flips to true, onChangeModelFiltersActive sets 0x1, and the
            // next pass matches only masks 0x1f and 0x19. filtersActive is re-read and ic_done
            // becomes the filter header's end drawable, while the texts and visibility are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.filtersActive
                        modelFiltersActive = model.getFiltersActive();
                    }
                    // Moves the slot-0 observer to the current filtersActive object; passing null,
                    // as with a null model, drops the old registration so a previous model's
                    // changes stop reaching this binding.
                    updateRegistration(0, modelFiltersActive);


                    if (modelFiltersActive != null) {
                        // read model.filtersActive.get()
                        androidXDatabindingViewDataBindingSafeUnboxModelFiltersActive = modelFiltersActive.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxModelFiltersActive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidXDatabindingViewDataBindingSafeUnboxModelFiltersActive ? @drawable/ic_done : null
                    modelFiltersActiveIcDoneDrawableNull = androidXDatabindingViewDataBindingSafeUnboxModelFiltersActive ? androidx.appcompat.content.res.AppCompatResources.getDrawable(headerFilterSelect.getContext(), R.drawable.ic_done) : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.resultsMode
                        modelResultsMode = model.getResultsMode();
                    }
                    // Slot 1 gets the same re-registration for resultsMode, whose value decides
                    // whether the whole toolbar row is shown.
                    updateRegistration(1, modelResultsMode);


                    if (modelResultsMode != null) {
                        // read model.resultsMode.get()
                        androidXDatabindingViewDataBindingSafeUnboxModelResultsModeInt0 = modelResultsMode.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxModelResultsModeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.shopLabel
                        modelShopLabel = model.getShopLabel();
                    }
                    // Slot 2 watches shopLabel, an ObservableData, under the same _all-only rule
                    // as the two ObservableBoolean fields.
                    updateRegistration(2, modelShopLabel);


                    if (modelShopLabel != null) {
                        // read model.shopLabel.get()
                        modelShopLabelGet = modelShopLabel.get();
                    }
            }
        }
        // Views are written only after all reads. Each block is guarded by the same mask that
        // computed its value, so no view is set from a value that a skipped read left at its
        // default.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.headerFilterSelect, modelFiltersActiveIcDoneDrawableNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only an invalidateAll pass attaches the listeners; they stay attached across later
            // model changes.
            this.headerFilterSelect.setOnClickListener(mCallback37);
            this.headerShopSelect.setOnClickListener(mCallback35);
            this.headerSortSelect.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both titles go through the component's StringsBinding, which takes the
            // ResourceString values read above, null included.
            this.mBindingComponent.getStringsBinding().bindText(this.headerFilterSelect, modelFilterTitleText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.headerSortSelect, modelSortTitleText, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerShopSelect, modelShopLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: resultsMode false, or a null model, gives GONE, so the LinearLayout and its
            // three headers take no space.
            this.mboundView0.setVisibility((androidXDatabindingViewDataBindingSafeUnboxModelResultsModeInt0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // A click with no model does nothing, and because the model was read once into a
                // local it cannot turn null between the check and the call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source id 1 is the shop header's listener, so the shop header is the view
                    // handed to the model.
                    model.selectShopClicked(headerShopSelect);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source id 2 belongs to the sort header.
                    model.selectSortClicked(headerSortSelect);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverExtrasVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Source id 3 belongs to the filter header.
                    model.editFiltersClicked(headerFilterSelect);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.filtersActive
        flag 1 (0x2L): model.resultsMode
        flag 2 (0x4L): model.shopLabel
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.resultsMode ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.resultsMode ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.filtersActive ? @drawable/ic_done : null
        flag 8 (0x100L): model.filtersActive ? @drawable/ic_done : null
    flag mapping end*/
}
