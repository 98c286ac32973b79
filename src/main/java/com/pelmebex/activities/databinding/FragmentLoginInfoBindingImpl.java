/*
 * Binds a login-info layout to a LoginInfoVM. The model's title, message and button texts are
 * pushed into three text views through the component's StringsBinding, and the button's clicks are
 * forwarded to the model's onClickLogin. Setting the model or invalidating sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits under the
 * object lock and applies the texts and the listener. No observable fields are watched, so a
 * change inside the model shows only after setModel or invalidateAll is called again.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM;
import com.pelmebex.core.bindingadapter.Simple;

public class FragmentLoginInfoBindingImpl extends FragmentLoginInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The handle view is mapped by its id into slot 4, so the array handed to the private
        // constructor holds five entries: 0 root, 1 title, 2 message, 3 button, 4 handle.
        sViewsWithIds.put(R.id.view_login_handle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private FragmentLoginInfoBindingImpl.OnClickListenerImpl mModelOnClickLoginAndroidViewViewOnClickListener;

    public FragmentLoginInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must cover the highest slot used, 4, both in sViewsWithIds and in the casts
        // of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Construction fails here if the binding component cannot supply StringsBinding, which
        // executeBindings needs for every text, instead of failing on the first bind.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.btnLoginInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginInfoMessage.setTag(null);
        this.tvLoginTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds all views even before a model is set;
        // with a null model the texts are bound with null values and no click listener is
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces any pending bits because a full pass
                // covers them all.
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
        // 13 is the id used for the model variable; any other id yields false so the caller can
        // tell it was not handled.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new model; both this bit and 0x2 fall under the 0x3 mask in
            // executeBindings, so either one rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setModel running
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginInfoVM model = mModel;
        FragmentLoginInfoBindingImpl.OnClickListenerImpl modelOnClickLoginAndroidViewViewOnClickListener = null;
        Simple.ResourceString modelMessageTextResult = null;
        Simple.ResourceString modelTitleTextResult = null;
        Simple.ResourceString modelButtonTextResult = null;

        // With a null model the four locals stay null and the views below are bound with nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // listener for model::onClickLogin, reused between rebinds
                    if (mModelOnClickLoginAndroidViewViewOnClickListener == null) {
                        mModelOnClickLoginAndroidViewViewOnClickListener = new FragmentLoginInfoBindingImpl.OnClickListenerImpl();
                    }
                    // One listener instance is retargeted to the current model on each pass
                    // instead of allocating a new one.
                    modelOnClickLoginAndroidViewViewOnClickListener = mModelOnClickLoginAndroidViewViewOnClickListener.setValue(model);
                    // read model.messageText
                    modelMessageTextResult = model.getMessageText();
                    // read model.titleText
                    modelTitleTextResult = model.getTitleText();
                    // read model.buttonText
                    modelButtonTextResult = model.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, which comes from a null model, clears the button's click handler.
            this.btnLoginInfo.setOnClickListener(modelOnClickLoginAndroidViewViewOnClickListener);
            mBindingComponent.getStringsBinding().bindText(this.btnLoginInfo, modelButtonTextResult, false);
            mBindingComponent.getStringsBinding().bindText(this.tvLoginInfoMessage, modelMessageTextResult, false);
            mBindingComponent.getStringsBinding().bindText(this.tvLoginTitle, modelTitleTextResult, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever sets a bit here.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM value;
        public OnClickListenerImpl setValue(com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginInfoVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click handler instead of
            // installing one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever model setValue last stored.
            this.value.onClickLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
