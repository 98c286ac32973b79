/*
 * Binds a LikesInfoVM to the likes-info layout: the accept button text and the message text are
 * set through the component's StringsBinding, and accept-button clicks are forwarded to the model.
 * Two dirty bits drive executeBindings: 0x1 when setModel runs and 0x2 for a full bind. Both
 * refresh the texts, and only the full bind attaches the click listener and loads the logo. No
 * model property is observed (onFieldChange always returns false), so the texts change only
 * through setModel or invalidateAll. The click handler reads mModel when the click happens, so a
 * model set later still receives clicks without re-attaching the listener.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class FragmentLikesInfoBindingImpl extends FragmentLikesInfoBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content container and the handle have ids but no binding tags, so mapBindings places
        // them at indices 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loyalty_club_content, 4);
        sViewsWithIds.put(R.id.view_likes_info_handle, 5);
    }

    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public FragmentLikesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 coordinator root, 1 logo, 2 message, 3 accept button, 4 content container,
        // 5 handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLikesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // Throws if no binding component was supplied, since executeBindings calls
        // getStringsBinding through mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelmebex.core.bindingadapter.StringsBinding.class);
        this.buttonLikesInfoAccept.setTag(null);
        this.imageviewLikesInfoLogo.setTag(null);
        this.layoutLoyaltyClub.setTag(null);
        this.textviewLikesInfoMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, so a full bind sets the texts as well as the listener and the
                // logo.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setModel((com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 matches only the 0x3 mask, so a new model refreshes the texts without
            // re-attaching the listener or reloading the logo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM model = mModel;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelAcceptButtonText = null;
        com.pelmebex.core.bindingadapter.Simple.ResourceString modelMessageText = null;

        // With a null model, both texts stay null and bindText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.acceptButtonText
                    modelAcceptButtonText = model.getAcceptButtonText();
                    // read model.messageText
                    modelMessageText = model.getMessageText();
                }
        }
        // Only a full bind attaches the click listener and starts loading the logo, which comes
        // from a fixed address converted to a Uri with all other image options left null, 0 or
        // false.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonLikesInfoAccept.setOnClickListener(mCallback39);
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageviewLikesInfoLogo, null, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri("http://static.example/apps/loyalty/images/img_likes.png"), null, null, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts go through the component's StringsBinding with the same false flag.
            this.mBindingComponent.getStringsBinding().bindText(this.buttonLikesInfoAccept, modelAcceptButtonText, false);
            this.mBindingComponent.getStringsBinding().bindText(this.textviewLikesInfoMessage, modelMessageText, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click with no model set is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onAcceptButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
