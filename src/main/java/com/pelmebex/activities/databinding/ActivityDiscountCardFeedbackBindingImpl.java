/*
 * Binds a FeedbackDiscountVM to the discount card feedback layout: two button labels, two cover
 * texts, two images, a feedback title and subtitle, plus two click handlers. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the model
 * once and pushes its values into the views. Bit 0x1 refreshes content only. Bit 0x2 also attaches
 * the click listeners. Clicks come back through _internalCallbackOnClick, which forwards them to
 * the model's click methods.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for both click callback objects, which pass their source id (1 or 2) back
 * so one method can serve both buttons.
 */
public class ActivityDiscountCardFeedbackBindingImpl extends ActivityDiscountCardFeedbackBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are used only by this class, so they are held here instead of as public fields
     * of the parent binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // click callbacks
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback70 carries source id 2 and goes on btnGoShopping; mCallback69 carries id 1 and goes
     * on btnLoginRegister.
     */
    private final android.view.View.OnClickListener mCallback70;

    public ActivityDiscountCardFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array; the indices 0 to 8 read below must stay within
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiscountCardFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getStringsBinding(), so a component lacking it
        // is rejected here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        // Each mapped view has its tag reset to null once it has been located.
        this.btnGoShopping.setTag(null);
        this.btnLoginRegister.setTag(null);
        this.cardSubscribeImgCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSubtitleFeedback.setTag(null);
        this.tvTitleFeedback.setTag(null);
        // Tags the root view so this binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback69 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which is the only pass that attaches the click listeners
        // unless invalidateAll is called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; 0x2 still passes the 0x3 test in
                // executeBindings, so a full rebind refreshes the content as well as the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 22 is the model; it is the same id that setModel passes to
        // notifyPropertyChanged.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a 0x2 already pending, so a model change made before the first bind does
            // not skip attaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // A null model is accepted; the next bind then empties the texts and hides the icon and
        // feedback texts.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so field changes never trigger a rebind; only
        // setModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel made during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass is bound from the same model, even if setModel runs
        // on another thread meanwhile.
        com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString goShopping = null;
        com.pelmebex.core.bindingadapter.TextDefinition loginRegisterText = null;
        java.lang.String iconUrl = null;
        java.lang.String feedbackTitle = null;
        com.pelmebex.core.bindingadapter.TextDefinition coverSubTitle = null;
        com.pelmebex.core.bindingadapter.TextDefinition coverTitle = null;
        java.lang.String imageUrl = null;
        java.lang.String feedbackSubTitle = null;
        int iconVisibility = 0;
        int titleVisibility = 0;
        int subtitleVisibility = 0;

        // Both 0x1 and 0x2 pass this test, so model values are reread on a model change and on a
        // full rebind alike.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                goShopping = model.getGoShopping();
                loginRegisterText = model.getLoginRegisterText();
                iconUrl = model.getIconUrl();
                feedbackTitle = model.getFeedbackTitle();
                coverSubTitle = model.getCoverSubTitle();
                coverTitle = model.getCoverTitle();
                imageUrl = model.getImageUrl();
                feedbackSubTitle = model.getFeedbackSubTitle();
            }
            // views with empty content are hidden
            boolean iconUrlEmpty = android.text.TextUtils.isEmpty(iconUrl);
            boolean feedbackTitleEmpty = android.text.TextUtils.isEmpty(feedbackTitle);
            boolean feedbackSubTitleEmpty = android.text.TextUtils.isEmpty(feedbackSubTitle);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= iconUrlEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= feedbackTitleEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= feedbackSubTitleEmpty ? 0x8L : 0x4L;
            }
            // A null or empty string hides its view: for example, iconUrl "" gives isEmpty true
            // and GONE, while "x" gives VISIBLE. A null model leaves all three strings null, so
            // all three views are GONE.
            iconVisibility = iconUrlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            titleVisibility = feedbackTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            subtitleVisibility = feedbackSubTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only 0x2 attaches the listeners; setModel's 0x1 skips this block, because the callbacks
        // read mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnGoShopping.setOnClickListener(mCallback70);
            this.btnLoginRegister.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Button and cover texts are TextDefinition or ResourceString values, resolved through
            // the component's StringsBinding rather than set as plain strings.
            this.mBindingComponent.getStringsBinding().bindText(this.btnGoShopping, goShopping, false);
            this.mBindingComponent.getStringsBinding().bindText(this.btnLoginRegister, loginRegisterText, false);
            this.cardSubscribeImgCheck.setVisibility(iconVisibility);
            // The icon gets a URI converted from iconUrl. Its visibility is set just above it, so
            // an empty URL also hides the view.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.cardSubscribeImgCheck, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(iconUrl), null, null, 0, 0, false, false, 0);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.mboundView4, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(imageUrl), null, null, 0, 0, false, false, 0);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView5, coverTitle, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView6, coverSubTitle, false);
            // Feedback title and subtitle are plain strings set directly. Each visibility is set
            // right after its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitleFeedback, feedbackSubTitle);
            this.tvSubtitleFeedback.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleFeedback, feedbackTitle);
            this.tvTitleFeedback.setVisibility(titleVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the callbacks in the constructor: 1 is login/register
        // and 2 is go shopping.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM Model = mModel;
                // model != null
                boolean ModelJavaLangObjectNull = false;

                // If no model is set, the click is dropped silently.
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    // The model is read into a local first, so the null check and the call use the
                    // same reference.
                    Model.loginRegisterClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.pelmebex.activities.client.discount.presentation.viewmodel.FeedbackDiscountVM Model = mModel;
                // model != null
                boolean ModelJavaLangObjectNull = false;

                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    // Same pattern as case 1: a null model means the click does nothing.
                    Model.goShoppingClick();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind including click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
