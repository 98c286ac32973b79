/*
 * Binds a CommsBannerVM to the single CommsBannerView that forms this layout's root. Setting the
 * model, or a change in one of the three observable view-state fields (commContent, visibility,
 * animate), sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock. It reads only the model parts whose bits are set and re-registers
 * listeners on whichever observables it found. Only then does it push the values into the view.
 * The bits are 0x1 commContent, 0x2 visibility, 0x4 animate, 0x8 model and 0x10 full invalidation.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.BR;

public class LayoutCommsBannerBindingImpl extends LayoutCommsBannerBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id,
     * so mapBindings only collects tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCommsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is enough: bindings[0] is the CommsBannerView passed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCommsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // commContent, 1 visibility, 2 animate.
        super(bindingComponent, root, 3
            , (com.pelmebex.activities.commsbanner.presentation.components.CommsBannerView) bindings[0]
            );
        // The view's tag was only needed so mapBindings could find it, so it is cleared once the
        // view is mapped.
        this.viewCommsBanner.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value, even before
        // a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone covers everything: each mask in
                // executeBindings (0x1f, 0x18, 0x1c, 0x1a, 0x19) contains 0x10, so every read and
                // every setter runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a model, a field or a full invalidation, means the view is
        // behind the model.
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
        // Id 13 is the only variable this binding accepts and the same id setModel notifies. Any
        // other id leaves state untouched and returns false.
        if (13 == variableId) {
            setModel((com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not observed here; only its view-state observables are, and they are
     * registered in executeBindings.
     */
    public void setModel(@Nullable com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new model makes the next pass re-read the listeners
            // and all three view-state fields and re-point their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateCommContent((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.commsbanner.presentation.model.CommContent>) object, fieldId);
            case 1 :
                return onChangeModelViewStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelViewStateAnimate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelViewStateCommContent(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.commsbanner.presentation.model.CommContent> ModelViewStateCommContent, int fieldId) {
        // Only a whole-value notification (BR._all) marks commContent dirty. Any other field id
        // returns false and sets no bit. The visibility and animate handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateVisibility(androidx.databinding.ObservableInt ModelViewStateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateAnimate(androidx.databinding.ObservableBoolean ModelViewStateAnimate, int fieldId) {
        if (fieldId == BR._all) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the view receives when the model or an observable is null:
        // visibility 0 (View.VISIBLE), animate false, content null.
        java.lang.Integer androidxDatabindingObservableIntGet = 0;
        com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerVM model = mModel;
        java.lang.Boolean androidxDatabindingObservableBooleanGet1 = false;
        com.pelmebex.activities.commsbanner.presentation.model.CommContent androidxDatabindingObservableDataGetValue = null;
        com.pelmebex.activities.commsbanner.presentation.viewmodel.CommsBannerViewState modelViewState = null;
        androidx.databinding.ObservableInt modelViewStateVisibility = null;
        androidx.databinding.ObservableBoolean modelViewStateAnimate = null;
        kotlin.jvm.functions.Function2<com.pelmebex.activities.commsbanner.domain.Comm, android.view.View, kotlin.Unit> modelOnLinkClick = null;
        kotlin.jvm.functions.Function3<com.pelmebex.activities.commsbanner.domain.Comm, com.pelmebex.activities.presentation.fragments.InfoDialogData, android.view.View, kotlin.Unit> modelOnInfoIconClick = null;
        kotlin.jvm.functions.Function2<com.pelmebex.activities.commsbanner.domain.Comm, android.view.View, kotlin.Unit> modelOnCloseIconClick = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.activities.commsbanner.presentation.model.CommContent> modelViewStateCommContent = null;
        java.lang.Integer androidxDatabindingObservableIntGet1 = 0;
        java.lang.Boolean androidxDatabindingObservableBooleanGet2 = false;

        // viewState is read whenever any bit is set, because each of the three field blocks below
        // needs it.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }
        }
        // The click callbacks are re-read only on a new model or a full invalidation (0x18). A
        // field change alone leaves them as they are.
        if ((dirtyFlags & 0x18L) != 0) {



                if (model != null) {
                    // read model.onLinkClick
                    modelOnLinkClick = model.getOnLinkClick();
                    // read model.onInfoIconClick
                    modelOnInfoIconClick = model.getOnInfoIconClick();
                    // read model.onCloseIconClick
                    modelOnCloseIconClick = model.getOnCloseIconClick();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (modelViewState != null) {
                    // read model.viewState.animate
                    modelViewStateAnimate = modelViewState.getAnimate();
                }
                // Runs even when nothing new was read, so the slot 2 listener follows the current
                // animate observable or is removed when there is none.
                updateRegistration(2, modelViewStateAnimate);


                if (modelViewStateAnimate != null) {
                    // read model.viewState.animate.get()
                    androidxDatabindingObservableBooleanGet1 = modelViewStateAnimate.get();
                }

            // safeUnbox turns a null Boolean into false for the primitive setter.
            androidxDatabindingObservableBooleanGet2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableBooleanGet1);
        }
        // Example: if only visibility changed, dirtyFlags is 0x2. 0x1f matches, so viewState is
        // read; 0x1a matches; 0x18, 0x1c and 0x19 do not. Only setVisibility runs.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (modelViewState != null) {
                    // read model.viewState.visibility
                    modelViewStateVisibility = modelViewState.getVisibility();
                }
                updateRegistration(1, modelViewStateVisibility);


                if (modelViewStateVisibility != null) {
                    // read model.viewState.visibility.get()
                    androidxDatabindingObservableIntGet = modelViewStateVisibility.get();
                }

            androidxDatabindingObservableIntGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableIntGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (modelViewState != null) {
                    // read model.viewState.commContent
                    modelViewStateCommContent = modelViewState.getCommContent();
                }
                // Slot 0 must be re-registered here so that a replaced commContent observable, not
                // the old one, triggers onChangeModelViewStateCommContent.
                updateRegistration(0, modelViewStateCommContent);


                if (modelViewStateCommContent != null) {
                    // read model.viewState.commContent.get()
                    androidxDatabindingObservableDataGetValue = modelViewStateCommContent.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The view is changed only after all reads and registrations are done, and each setter
            // uses the same mask as its read block.
            this.viewCommsBanner.setCommContent(androidxDatabindingObservableDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewCommsBanner.setOnCloseIconClick(modelOnCloseIconClick);
            this.viewCommsBanner.setOnInfoIconClick(modelOnInfoIconClick);
            this.viewCommsBanner.setOnLinkClick(modelOnLinkClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.viewCommsBanner.setAnimate(androidxDatabindingObservableBooleanGet2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility is always set, 0 by default, even when the model or view state is
            // null.
            this.viewCommsBanner.setVisibility(androidxDatabindingObservableIntGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewState.commContent
        flag 1 (0x2L): model.viewState.visibility
        flag 2 (0x4L): model.viewState.animate
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
