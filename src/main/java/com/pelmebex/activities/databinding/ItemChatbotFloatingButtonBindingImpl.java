/*
 * Binds a ChatbotComponentVM to a floating button layout. The root ConstraintLayout gets the
 * model's click handler and visibility. The text view gets the model's text through the
 * StringsBinding component and its visibility through an animated helper. Setting the model, or a
 * change in either observed ObservableInt, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs are dirty. The constructor requires a component that provides StringsBinding and finishes
 * with invalidateAll, so the first pass binds every view.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;

public class ItemChatbotFloatingButtonBindingImpl extends ItemChatbotFloatingButtonBinding {

    /**
     * No included layouts, so mapBindings only has to place this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the icon view in slot 2, which the private constructor casts to ImageView and hands
        // to the superclass.
        sViewsWithIds.put(R.id.iv_chatbot_icon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mModelOnOpenChatbotAndroidViewViewOnClickListener;

    public ItemChatbotFloatingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the text view and 2 is the icon registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChatbotFloatingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots used by updateRegistration:
        // 0 for visibility and 1 for textVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        // Fails at construction when no component supplies StringsBinding, because executeBindings
        // calls getStringsBinding to set the text.
        this.ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view carries no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested in executeBindings (0xc, 0xd and 0xe), so one
                // bit forces every view block to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model variable. Any other id returns false so the caller knows this binding
        // has no such variable.
        if (3 == variableId) {
            setModel((com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is inside all three masks, so a new model re-reads the visibility, the text
            // visibility, the text and the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the Bindable mModel field in the base class.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true return tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.databinding.ObservableInt Model_Visibility, int fieldId) {
        // ObservableInt reports a change of its value with fieldId 0. Other ids leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0xd only, so only the root's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextVisibility(androidx.databinding.ObservableInt Model_TextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe only, so only the text view's animated visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model or its observable is null. 0 is View.VISIBLE, so a missing model
        // leaves the views shown.
        int modelVisibilityGetValue = 0;
        androidx.databinding.ObservableInt modelVisibility = null;
        Simple.ResourceString modelText = null;
        int modelTextVisibilityGetValue = 0;
        androidx.databinding.ObservableInt modelTextVisibility = null;
        com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM model = mModel;
        OnClickListenerImpl modelOnOpenChatbotAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOnOpenChatbotAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only visibility changed, so the flags are 0x1. 0x1 & 0xd is nonzero, so
            // this block runs, while 0x1 & 0xe and 0x1 & 0xc are zero, so the other reads are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.visibility
                        modelVisibility = model.getVisibility();
                    }
                    // Points slot 0 at the current model's observable, replacing whatever it
                    // watched before. With null it stops watching, so an old model's ObservableInt
                    // no longer triggers rebinds.
                    updateRegistration(0, modelVisibility);


                    if (modelVisibility != null) {
                        // read model.visibility.get()
                        modelVisibilityGetValue = modelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.textVisibility
                        modelTextVisibility = model.getTextVisibility();
                    }
                    // Slot 1 is re-pointed in the same way for textVisibility.
                    updateRegistration(1, modelTextVisibility);


                    if (modelTextVisibility != null) {
                        // read model.textVisibility.get()
                        modelTextVisibilityGetValue = modelTextVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                        // read model::onOpenChatbot
                        modelOnOpenChatbotAndroidViewViewOnClickListener = (mModelOnOpenChatbotAndroidViewViewOnClickListener == null) ? (mModelOnOpenChatbotAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnOpenChatbotAndroidViewViewOnClickListener;
                        // One listener instance is reused across passes, and setValue only swaps
                        // the model it forwards clicks to.
                        modelOnOpenChatbotAndroidViewViewOnClickListener1 = modelOnOpenChatbotAndroidViewViewOnClickListener.setValue(model);
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener stays null when the model is null, which removes the click handler from
            // the root.
            this.mboundView0.setOnClickListener(modelOnOpenChatbotAndroidViewViewOnClickListener1);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelText, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.setVisibility(modelVisibilityGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text view's visibility goes through the project's animated helper with a null
            // third argument instead of a direct setVisibility.
            UtilityBindingsKt.animatedVisibility(this.mboundView1, modelTextVisibilityGetValue, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model captured at the last bind, which receives every click.
         */
        private com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.chatbot.presentation.viewmodel.ChatbotComponentVM value) {
            this.value = value;
            // Returns null for a null model so that setOnClickListener receives no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The enter and exit calls bracket the handler, and finally makes sure the exit runs
            // even if onOpenChatbot throws.
            Callback.onClick_enter(arg0);
            try {
                value.onOpenChatbot(arg0);
            } finally {
                Callback.onClick_exit();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visibility
        flag 1 (0x2L): model.textVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
