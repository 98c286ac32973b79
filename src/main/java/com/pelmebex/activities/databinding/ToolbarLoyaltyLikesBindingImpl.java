/*
 * Keeps the loyalty toolbar's likes text and info icon in step with a LoyaltyLandingVM. setModel,
 * and changes to two ObservableInt fields of the model's view state, set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the view state once and pushes only the values
 * whose bits are set. The likes text goes through the binding component's
 * LoyaltyBinding.formatLikes, while the icon visibility is set directly. Taps on the icon come
 * back through _internalCallbackOnClick to whatever model is current. Each method here reads and
 * changes mDirtyFlags under the object's lock.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyBinding;
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM;

public class ToolbarLoyaltyLikesBindingImpl extends ToolbarLoyaltyLikesBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the expiry text's id to slot 3 of the bindings array, so mapBindings finds that
        // view by id; slots 0 to 2 (root, likes text, info icon) are found without this map.
        sViewsWithIds.put(R.id.tv_likes_expire, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ToolbarLoyaltyLikesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, one for each view the private constructor reads from
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarLoyaltyLikesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches slots 0 and 1, which updateRegistration and
        // onFieldChange use for the two observables.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // executeBindings calls mBindingComponent.getLoyaltyBinding(), so a null component is
        // rejected here instead of failing on the first bind.
        ensureBindingComponentIsNotNull(LoyaltyBinding.class);
        // Clears the layout tags on the views that were located through them; tvLikesExpire was
        // located by id and is left alone.
        this.ivLikesInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLikes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8 alone. Because 0x8 lies inside both 0xd and 0xe,
            // this triggers a full pass that rereads every value and attaches the click listener.
            mDirtyFlags = 0x8L;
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
        // 13 is the one id accepted for the model. Any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable was not used.
        if (13 == variableId) {
            setModel((LoyaltyLandingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LoyaltyLandingVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model rereads the likes number, the likes
            // format and the icon visibility together.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 13 that setVariable accepts, so property observers of this binding
        // learn that the model changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 for
        // likesNumber and 1 for infoIconVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateLikesNumber((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelViewStateInfoIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateLikesNumber(androidx.databinding.ObservableInt ModelViewStateLikesNumber, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableInt reports when set. Returning
        // true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass redoes the likes text and leaves the
                    // icon visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateInfoIconVisibility(androidx.databinding.ObservableInt ModelViewStateInfoIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelViewStateLikesFormat = null;
        // These defaults are used when the model, its view state or an observable is null. In that
        // case the binding shows 0 likes, and the visibility value 0 is View.VISIBLE.
        int modelViewStateLikesNumberGet = 0;
        int modelViewStateInfoIconVisibilityGet = 0;
        androidx.databinding.ObservableInt modelViewStateLikesNumber = null;
        com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingViewState modelViewState = null;
        com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM model = mModel;
        androidx.databinding.ObservableInt modelViewStateInfoIconVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (modelViewState != null) {
                            // read model.viewState.likesNumber
                            modelViewStateLikesNumber = modelViewState.getLikesNumber();
                            // read model.viewState.likesFormat
                            modelViewStateLikesFormat = modelViewState.getLikesFormat();
                        }
                        // Called even when the observable is null, so a replaced or missing view
                        // state stops being watched in slot 0 and any new one is watched instead.
                        updateRegistration(0, modelViewStateLikesNumber);


                        if (modelViewStateLikesNumber != null) {
                            // read model.viewState.likesNumber.get()
                            modelViewStateLikesNumberGet = modelViewStateLikesNumber.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                    if (modelViewState != null) {
                        // read model.viewState.infoIconVisibility
                        modelViewStateInfoIconVisibility = modelViewState.getInfoIconVisibility();
                    }
                    updateRegistration(1, modelViewStateInfoIconVisibility);


                    if (modelViewStateInfoIconVisibility != null) {
                        // read model.viewState.infoIconVisibility.get()
                        modelViewStateInfoIconVisibilityGet = modelViewStateInfoIconVisibility.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full pass (bit 0x8). The listener reads mModel at click time, so
            // a later model needs no new listener.
            this.ivLikesInfo.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivLikesInfo.setVisibility(modelViewStateInfoIconVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a change to likesNumber sets 0x1, and 0x1 & 0xd is nonzero, so formatLikes
            // runs again with the new count and the format read in this same pass.
            mBindingComponent.getLoyaltyBinding().formatLikes(this.tvLikes, modelViewStateLikesNumberGet, modelViewStateLikesFormat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read when the tap happens; if no model is bound, the tap does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onInfoIconClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.likesNumber
        flag 1 (0x2L): model.viewState.infoIconVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
