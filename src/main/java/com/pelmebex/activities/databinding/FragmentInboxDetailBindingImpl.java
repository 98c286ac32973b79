/*
 * Binds an InboxDetailVM to the detail screen: an image, a title, a description and a campaign
 * button. It observes no fields, since the local field count is 0 and the onFieldChange switch is
 * empty. Views therefore change only when setModel or invalidateAll sets a dirty bit and the
 * rebind runs. executeBindings then reads the model's button visibility, detail data and click
 * method, and writes all of them together under the single mask 0x3. One OnClickListenerImpl is
 * cached and pointed at each new model.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class FragmentInboxDetailBindingImpl extends FragmentInboxDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view fills slot 5 by id lookup; slots 0 to 4 are the views cast in the
        // private constructor.
        sViewsWithIds.put(R.id.scrollview_inbox_detail, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnOpenCampaignClickAndroidViewViewOnClickListener;

    public FragmentInboxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of 6 gives slots 0 to 5, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInboxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing on the model can trigger a rebind by itself.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.buttonInboxDetailOpenCampaign.setTag(null);
        this.ivInboxDetailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInboxDetailDescription.setTag(null);
        this.tvInboxDetailTitle.setTag(null);
        setRootTag(root);
        // Starts the first bind so views show defaults even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so this rewrites every view.
                mDirtyFlags = 0x2L;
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
        // Id 13 is the only variable; other ids return false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 also lies inside 0x3. There is no per-view mask, so setting any model rewrites
            // all six values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: this binding never reacts to field changes and always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int modelButtonVisibility = 0;
        java.lang.String inboxDetailImageUrl = null;
        java.lang.String inboxDetailCtaButton = null;
        long dirtyFlags = 0;
        java.lang.String inboxDetailDescription = null;
        com.pelmebex.activities.inboxnotifications.domain.model.InboxDetailData inboxDetail = null;
        java.lang.String inboxDetailTitle = null;
        OnClickListenerImpl modelOnOpenCampaignClickAndroidViewViewOnClickListener = null;
        synchronized(this) {
            // Taken and cleared under the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM model = mModel;

        // With a null model, visibility stays 0 (View.VISIBLE), every string is null and the click
        // listener is null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.buttonVisibility
                    modelButtonVisibility = model.getButtonVisibility();
                    // read model.inboxDetail
                    inboxDetail = model.getInboxDetail();
                    // read model::onOpenCampaignClick
                    modelOnOpenCampaignClickAndroidViewViewOnClickListener = (((mModelOnOpenCampaignClickAndroidViewViewOnClickListener == null) ? (mModelOnOpenCampaignClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnOpenCampaignClickAndroidViewViewOnClickListener).setValue(model));
                }


                // A null inboxDetail leaves title, description, button text and image URL null,
                // and those nulls are still written below.
                if (inboxDetail != null) {
                    // read inboxDetail.imageUrl
                    inboxDetailImageUrl = inboxDetail.getImageUrl();
                    // read inboxDetail.ctaButton
                    inboxDetailCtaButton = inboxDetail.getCtaButton();
                    // read inboxDetail.title
                    inboxDetailTitle = inboxDetail.getTitle();
                    // read inboxDetail.description
                    inboxDetailDescription = inboxDetail.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set before visibility and text; null clears any earlier listener when the model is
            // gone.
            this.buttonInboxDetailOpenCampaign.setOnClickListener(modelOnOpenCampaignClickAndroidViewViewOnClickListener);
            this.buttonInboxDetailOpenCampaign.setVisibility(modelButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonInboxDetailOpenCampaign, inboxDetailCtaButton);
            // The URL string is turned into a Uri by testConvertStrToUri; every other argument is
            // a fixed null, 0 or false.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.ivInboxDetailImage, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(inboxDetailImageUrl), null, null, 0, 0, false, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInboxDetailDescription, inboxDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInboxDetailTitle, inboxDetailTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM value) {
            this.value = value;
            // Null in, null out, so the button gets no listener rather than one that calls a
            // missing model.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Passes the clicked view on to the model.
                value.onOpenCampaignClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
