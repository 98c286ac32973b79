/*
 * Binds an expandable row to a SubBrandMenuItemVM: the title, subtitle and title colour come from
 * the model, and an arrow icon follows the model's ObservableBoolean isExpanded. Changes to the
 * model are recorded by setModel, changes to isExpanded by onFieldChange through the registration
 * made in executeBindings, and full refreshes by invalidateAll, each as a bit in mDirtyFlags.
 * executeBindings then redraws only the views those bits affect, and the single click listener on
 * the row calls the model's performClick.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemShopMenuExpandableBindingImpl extends ItemShopMenuExpandableBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is found through its binding tag, so no id mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.pelmebex.activities.generated.callback.OnClickListener mCallback55;

    public ItemShopMenuExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShopMenuExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which updateRegistration later ties
        // to model.isExpanded().
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Removing the binding tags once the views are located keeps them from being collected
        // again.
        this.ivExpandedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It falls inside both the 0x7 and 0x6
                // masks, so every section of executeBindings runs and the click listener is
                // attached.
                mDirtyFlags = 0x4L;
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
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.SubBrandMenuItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.SubBrandMenuItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model. It refreshes the texts and the arrow, and re-registers
            // isExpanded, but does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isExpanded observable, is tracked; a change from any other
        // source is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsExpanded(androidx.databinding.ObservableBoolean ModelIsExpanded, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is how ObservableBoolean
        // reports set(). Setting bit 0x1 and returning true causes a rebind that updates only the
        // arrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubtitle = null;
        java.lang.String modelColor = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.SubBrandMenuItemVM model = mModel;
        java.lang.CharSequence modelTitle = null;
        androidx.databinding.ObservableBoolean modelIsExpanded = null;
        boolean modelIsExpandedGet = false;
        android.graphics.drawable.Drawable modelIsExpandedDrawable = null;

        // Any of the three change bits, isExpanded (0x1), model (0x2) or full (0x4), requires the
        // expanded state to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


            // The text getters run only on a model change or a full invalidation; a change to
            // isExpanded alone leaves the texts untouched.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (model != null) {
                        // read model.subtitle
                        modelSubtitle = model.getSubtitle();
                        // read model.color
                        modelColor = model.getColor();
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
            if (model != null) {
                // read model.isExpanded()
                modelIsExpanded = model.isExpanded();
            }
            // The registration moves slot 0 onto the current model's observable, replacing the
            // previous one, so toggles on an old model no longer mark this binding dirty. A null
            // value leaves nothing registered.
            updateRegistration(0, modelIsExpanded);


            if (modelIsExpanded != null) {
                // read model.isExpanded().get()
                modelIsExpandedGet = modelIsExpanded.get();
            }


            // Bits 0x10 and 0x8 record which branch of the ternary applies in this local copy
            // only; they never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if((modelIsExpandedGet) == true) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // read AppCompatResources.getDrawable(model.isExpanded().get() ? @drawable/ic_arrow_up_s : @drawable/ic_arrow_down_s)
                    modelIsExpandedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivExpandedIcon.getContext(), (modelIsExpandedGet) ? R.drawable.ic_arrow_up_s:R.drawable.ic_arrow_down_s);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpandedIcon, modelIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The row listener is attached only on a full invalidation and stays in place across
            // later model changes.
            this.mboundView0.setOnClickListener(mCallback55);
        }
        // Bit 0x1 is not in this mask, so toggling isExpanded never rewrites the title or
        // subtitle.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, modelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindTextColorHex(this.tvTitle, modelColor);
        }
    }

    /**
     * This layout has one callback, so sourceId is not checked. Every row click goes to
     * performClick unless the model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.inspiration.product.discover.presentation.SubBrandMenuItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {





            model.performClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isExpanded()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isExpanded().get()
        flag 4 (0x10L): model.isExpanded().get()
    flag mapping end*/
}
