/*
 * Binds a login prompt item of five views to a FavouritesLoginVM. Two text views and two buttons
 * get their text from the model through the StringsBinding adapter of the DataBindingComponent
 * that construction requires. Both buttons send clicks back into the model. Setting the model or
 * invalidating raises bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits and applies only the updates they cover. Clicks arrive through two
 * OnClickListener stubs with ids 1 and 2, which _internalCallbackOnClick maps to
 * onCreateAccountClicked and onLoginClicked.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.favourites.presentation.FavouritesLoginVM;
import com.pelmebex.activities.generated.callback.OnClickListener;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;

public class ItemFavouritesLoginModuleBindingImpl extends ItemFavouritesLoginModuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialButton mboundView3;
    @NonNull
    private final MaterialButton mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a replaced model and bit 0x2 a full rebind; the constructor's invalidateAll
     * overwrites this all-ones start value with 2 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFavouritesLoginModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five bound views into slots 0 to 4, which the private constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFavouritesLoginModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The text adapter is an instance method reached through the component, so construction
        // needs a DataBindingComponent that provides StringsBinding.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker the layout used so mapBindings could find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Queues the first bind, so listeners are attached and texts are bound even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 rather than OR-ing sets only the full-rebind bit; it passes the 0x3 mask
            // for texts and the 0x2 check for listeners.
            mDirtyFlags = 2;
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
        // Any id other than the model's leaves the binding untouched and returns false, telling
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 13 is the id of the "model" variable
        if (13 == variableId) {
            setModel((FavouritesLoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FavouritesLoginVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is raised, so the next pass refreshes the four texts and leaves
            // the already attached click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, so no observable reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set during this pass stay
            // pending for a later pass rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        FavouritesLoginVM Model = mModel;
        TextDefinition modelSubtitleTextGetValue = null;
        TextDefinition modelLoginButtonTextGetValue = null;
        TextDefinition modelTitleTextGetValue = null;
        TextDefinition modelCreateAccountButtonTextGetValue = null;

        // Example: after setModel alone the flags are 0x1 and after invalidateAll they are 0x2;
        // both pass this 0x3 test. With a null model the four values stay null and are passed to
        // bindText as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.subtitleText
                    modelSubtitleTextGetValue = Model.getSubtitleText();
                    // read model.loginButtonText
                    modelLoginButtonTextGetValue = Model.getLoginButtonText();
                    // read model.titleText
                    modelTitleTextGetValue = Model.getTitleText();
                    // read model.createAccountButtonText
                    modelCreateAccountButtonTextGetValue = Model.getCreateAccountButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView1, modelTitleTextGetValue, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView2, modelSubtitleTextGetValue, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView3, modelCreateAccountButtonTextGetValue, false);
            this.mBindingComponent.getStringsBinding().bindText(this.mboundView4, modelLoginButtonTextGetValue, false);
        }
        // Listeners depend only on the full-rebind bit because the click handler reads mModel when
        // clicked, so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read when the click happens; a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                FavouritesLoginVM Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onCreateAccountClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                FavouritesLoginVM Model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {


                    Model.onLoginClicked();
                }
                break;
            }
        }
    }
}
