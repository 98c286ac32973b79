/*
 * Binds a BottomSheetSelectorVM to the fit analytics row: the root layout's visibility and click
 * handler, an icon image, and a recommendation text that has its own animated visibility. setModel
 * and the observable-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the model properties whose bits
 * are set, re-registers their observables under local ids 0 to 3 and pushes the values into the
 * views. The recommendation text goes through a formatter taken from the binding component, so a
 * component must be supplied when the binding is built.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFitAnalyticsBindingImpl extends ItemFitAnalyticsBinding  {

    /**
     * Both are null because the layout has no included layouts and no id-only lookups, so
     * mapBindings only collects the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The bound child views are kept private; only the root layout is exposed through the base
     * class.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnRequestRecommendAndroidViewViewOnClickListener;

    public ItemFitAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: index 0 is the root
        // LinearLayout, 1 the ImageView and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFitAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            );
        // Fails fast when no binding component is present, since executeBindings calls
        // getRecommendationFormatter on it.
        ensureBindingComponentIsNotNull(com.pelmebex.activities.sheetselector.presentation.viewmodel.RecommendationFormatter.class);
        // Clears the binding tags that mapBindings used to find the views, leaving the views' tags
        // free.
        this.layoutFitAnalytics.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates the root view with this binding, so a later bind call on the same view
        // returns it.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind, because every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable, id 22, belongs to this binding; any other id returns false and
        // leaves the state unchanged.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new model re-reads all five
            // properties and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that its bindable model changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, so each case
        // casts to the type registered under that index; unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFitAnalyticsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelFitAnalyticsTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelFitAnalyticsText((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.sheetselector.domain.model.RecommendationOutcome>) object, fieldId);
            case 3 :
                return onChangeModelFitAnalyticsIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFitAnalyticsVisibility(androidx.databinding.ObservableInt ModelFitAnalyticsVisibility, int fieldId) {
        // Only field id 0, a change of the observable's whole value, marks the flag; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFitAnalyticsTextVisibility(androidx.databinding.ObservableInt ModelFitAnalyticsTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFitAnalyticsText(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.sheetselector.domain.model.RecommendationOutcome> ModelFitAnalyticsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFitAnalyticsIcon(androidx.databinding.ObservableInt ModelFitAnalyticsIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits and is applied by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelFitAnalyticsVisibilityGet = 0;
        androidx.databinding.ObservableInt modelFitAnalyticsTextVisibility = null;
        int modelFitAnalyticsTextVisibilityGet = 0;
        com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM model = mModel;
        androidx.databinding.ObservableInt modelFitAnalyticsVisibility = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.sheetselector.domain.model.RecommendationOutcome> modelFitAnalyticsText = null;
        int modelFitAnalyticsIconGet = 0;
        com.pelmebex.activities.sheetselector.domain.model.RecommendationOutcome modelFitAnalyticsTextGet = null;
        android.view.View.OnClickListener modelOnRequestRecommendAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt modelFitAnalyticsIcon = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a change to fitAnalyticsVisibility sets only 0x1, so just this block
            // and the setVisibility call below run. The other values keep their defaults, but
            // their setters are skipped because their masks do not match.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.fitAnalyticsVisibility
                        modelFitAnalyticsVisibility = model.getFitAnalyticsVisibility();
                    }
                    // Registers the current observable under id 0, replacing any earlier one; a
                    // null model passes null and drops the listener.
                    updateRegistration(0, modelFitAnalyticsVisibility);


                    // With no model the value stays 0, which is View.VISIBLE, so the row is shown.
                    if (modelFitAnalyticsVisibility != null) {
                        // read model.fitAnalyticsVisibility.get()
                        modelFitAnalyticsVisibilityGet = modelFitAnalyticsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.fitAnalyticsTextVisibility
                        modelFitAnalyticsTextVisibility = model.getFitAnalyticsTextVisibility();
                    }
                    updateRegistration(1, modelFitAnalyticsTextVisibility);


                    if (modelFitAnalyticsTextVisibility != null) {
                        // read model.fitAnalyticsTextVisibility.get()
                        modelFitAnalyticsTextVisibilityGet = modelFitAnalyticsTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.fitAnalyticsText
                        modelFitAnalyticsText = model.getFitAnalyticsText();
                    }
                    updateRegistration(2, modelFitAnalyticsText);


                    // A missing model or observable leaves the outcome null, and that null is
                    // handed to the formatter.
                    if (modelFitAnalyticsText != null) {
                        // read model.fitAnalyticsText.get()
                        modelFitAnalyticsTextGet = modelFitAnalyticsText.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // One listener object is kept and retargeted at the current model. For a null
                    // model this branch is skipped, so the local stays null and the click listener
                    // below is cleared.
                    if (model != null) {
                        // read (model)::onRequestRecommend
                        modelOnRequestRecommendAndroidViewViewOnClickListener = (((mModelOnRequestRecommendAndroidViewViewOnClickListener == null) ? (mModelOnRequestRecommendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnRequestRecommendAndroidViewViewOnClickListener).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.fitAnalyticsIcon
                        modelFitAnalyticsIcon = model.getFitAnalyticsIcon();
                    }
                    updateRegistration(3, modelFitAnalyticsIcon);


                    // Without a model the icon resource stays 0 when it is passed to
                    // setDrawableSrc.
                    if (modelFitAnalyticsIcon != null) {
                        // read model.fitAnalyticsIcon.get()
                        modelFitAnalyticsIconGet = modelFitAnalyticsIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Set only when the model changes or on full invalidation, since the listener depends
            // on nothing else.
            this.layoutFitAnalytics.setOnClickListener(modelOnRequestRecommendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutFitAnalytics.setVisibility(modelFitAnalyticsVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelmebex.core.bindingadapter.ImageBindingKt.setDrawableSrc(this.mboundView1, modelFitAnalyticsIconGet, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The formatter comes from the binding component that the constructor checked.
            this.mBindingComponent.getRecommendationFormatter().bindRecommendation(this.mboundView2, modelFitAnalyticsTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text view's visibility is driven separately from the row's, through the
            // animatedVisibility adapter.
            com.pelmebex.core.bindingadapter.UtilityBindingsKt.animatedVisibility(this.mboundView2, modelFitAnalyticsTextVisibilityGet, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.sheetselector.presentation.viewmodel.BottomSheetSelectorVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one that would call onRequestRecommend on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model held at the last setValue call.
            this.value.onRequestRecommend(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fitAnalyticsVisibility
        flag 1 (0x2L): model.fitAnalyticsTextVisibility
        flag 2 (0x4L): model.fitAnalyticsText
        flag 3 (0x8L): model.fitAnalyticsIcon
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
