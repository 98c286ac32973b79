/*
 * Binds an order banner layout to an OrderBannerVM: eleven observable values in the model's view
 * state drive an icon view and two text views, and clicks on the banner root go to the model
 * together with the isFooter flag. Setters and observable callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set and re-registers listeners on them. It then pushes the
 * results to the views through binding adapters, two of which are reached through the binding
 * component's MyPurchasesBinding.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM;
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerViewState;
import com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder;
import com.pelmebex.core.util.ObservableData;

/**
 * Implements the click Listener interface so the single banner click callback can call back into
 * this binding.
 */
public class LayoutOrderBannerBindingImpl extends LayoutOrderBannerBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close icon is located by its resource id, at slot 4 of the mapped view array;
        // the other four views are located through their binding tags, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_tile_last_purchase_close_icon, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public LayoutOrderBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the layout into an array whose indices match the casts in the
        // private constructor: 0 root, 1 icon, 2 title, 3 subtitle, 4 close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutOrderBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of observable slots, matching the registration ids 0 to 10
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Fails at construction when no binding component is available, instead of at the first
        // executeBindings, which calls mBindingComponent.getMyPurchasesBinding() for the title and
        // subtitle.
        ensureBindingComponentIsNotNull(MyPurchasesBinding.class);
        // Clears the tags that mapBindings used to locate these four views.
        this.imageviewTileLastPurchaseIcon.setTag(null);
        this.slidingPurchaseBanner.setTag(null);
        this.textviewTileLastPurchaseSubtitle.setTag(null);
        this.textviewTileLastPurchaseTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first executeBindings performs every read and view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every mask in executeBindings, so
                // this single bit forces all reads, re-registrations and adapter calls, and any
                // bits set before are covered by it. It is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so a non-zero flag word is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied; 13 is the model and 9 is isFooter, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM) variable);
        }
        else if (9 == variableId) {
            setIsFooter((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM Model) {
        // The field is written before the dirty bit, so the rebind requested below sees the new
        // model. Bit 0x800 is in every read mask, so a new model re-reads the whole view state and
        // moves all eleven listener registrations to it, or drops them when the model is null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsFooter(@Nullable java.lang.Boolean IsFooter) {
        // Bit 0x1000 is outside every mask in executeBindings, so changing isFooter alone alters
        // no view; the value is only read when the banner is clicked.
        this.mIsFooter = IsFooter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 subtitle
        // text color, 1 title, 2 isMultiOrder, 3 subtitle, 4 multi-order visibility, 5 title text
        // color, 6 icon, 7 subtitle top margin, 8 user name, 9 alert, 10 icon color. An unknown
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateSubTitleTextColor((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder>) object, fieldId);
            case 1 :
                return onChangeModelViewStateTitle((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelViewStateIsMultiOrder((com.pelmebex.core.util.ObservableData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelViewStateSubtitle((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelViewStateIsMultiOrderVisibility((com.pelmebex.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelViewStateTitleTextColor((com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder>) object, fieldId);
            case 6 :
                return onChangeModelViewStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelViewStateSubtitleTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelViewStateUserName((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelViewStateAlert((com.pelmebex.core.util.ObservableData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelViewStateIconColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all and maps its slot n to dirty bit 1<<n, here
     * slot 0 to 0x1; returning true asks the base class to schedule a rebind, while any other
     * fieldId is ignored.
     */
    private boolean onChangeModelViewStateSubTitleTextColor(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> ModelViewStateSubTitleTextColor, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateTitle(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateTitle, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateIsMultiOrder(com.pelmebex.core.util.ObservableData<java.lang.Boolean> ModelViewStateIsMultiOrder, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSubtitle(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateSubtitle, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateIsMultiOrderVisibility(com.pelmebex.core.util.ObservableData<java.lang.Integer> ModelViewStateIsMultiOrderVisibility, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateTitleTextColor(com.pelmebex.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> ModelViewStateTitleTextColor, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateIcon(androidx.databinding.ObservableInt ModelViewStateIcon, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSubtitleTopMargin(androidx.databinding.ObservableInt ModelViewStateSubtitleTopMargin, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateUserName(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateUserName, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which belongs to the subtitle mask 0x2b0c together with the subtitle,
     * user name and isMultiOrder bits.
     */
    private boolean onChangeModelViewStateAlert(com.pelmebex.core.util.ObservableData<java.lang.Boolean> ModelViewStateAlert, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which only the icon mask 0x2c40 includes, so an icon color change reruns
     * setDrawableSrc with both the icon and its color.
     */
    private boolean onChangeModelViewStateIconColor(androidx.databinding.ObservableInt ModelViewStateIconColor, int fieldId) {
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits of mDirtyFlags: 0x1 to 0x400 mark observable slots 0 to 10, 0x800 the model, 0x1000
        // isFooter and 0x2000 a full rebind.
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBannerVM model = mModel;
        java.lang.Boolean isFooter = mIsFooter;
        // These locals keep their defaults (null, 0, false) whenever the model, its view state or
        // an observable is null, and those defaults are what the adapters receive.
        OrderBannerViewState modelViewState = null;
        ObservableData<TextColorAppearanceBinder> modelViewStateSubTitleTextColor = null;
        TextColorAppearanceBinder modelViewStateSubTitleTextColorGet = null;
        ObservableData<String> modelViewStateTitle = null;
        String modelViewStateTitleGet = null;
        ObservableData<Boolean> modelViewStateIsMultiOrder = null;
        Boolean modelViewStateIsMultiOrderGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrder = false;
        ObservableData<String> modelViewStateSubtitle = null;
        String modelViewStateSubtitleGet = null;
        ObservableData<String> modelViewStateUserName = null;
        String modelViewStateUserNameGet = null;
        ObservableData<Boolean> modelViewStateAlert = null;
        Boolean modelViewStateAlertGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewStateAlert = false;
        ObservableData<Integer> modelViewStateIsMultiOrderVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderVisibility = 0;
        ObservableData<TextColorAppearanceBinder> modelViewStateTitleTextColor = null;
        TextColorAppearanceBinder modelViewStateTitleTextColorGet = null;
        ObservableInt modelViewStateIcon = null;
        int modelViewStateIconGet = 0;
        ObservableInt modelViewStateIconColor = null;
        int modelViewStateIconColorGet = 0;
        ObservableInt modelViewStateSubtitleTopMargin = null;
        int modelViewStateSubtitleTopMarginGet = 0;

        // 0x2fff is every bit except 0x1000, so a pass requested only by setIsFooter skips all
        // reads. Example: a title change alone sets 0x2, so only the 0x2802 block below reads a
        // value and only bindPurchaseStatus runs afterwards.
        if ((dirtyFlags & 0x2fffL) != 0) {

                // With a null model, modelViewState stays null and every observable that is
                // re-read below is unregistered.
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }

            if ((dirtyFlags & 0x2801L) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.subTitleTextColor
                        modelViewStateSubTitleTextColor = modelViewState.getSubTitleTextColor();
                    }
                    // updateRegistration moves slot 0's listener to the current observable, or
                    // drops it when that is null, so later changes to the old object no longer
                    // mark this binding dirty.
                    updateRegistration(0, modelViewStateSubTitleTextColor);


                    if (modelViewStateSubTitleTextColor != null) {
                        // read ModelViewStateSubTitleTextColor.get()
                        modelViewStateSubTitleTextColorGet = modelViewStateSubTitleTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.title
                        modelViewStateTitle = modelViewState.getTitle();
                    }
                    updateRegistration(1, modelViewStateTitle);


                    if (modelViewStateTitle != null) {
                        // read ModelViewStateTitle.get()
                        modelViewStateTitleGet = modelViewStateTitle.get();
                    }
            }
            // Mask 0x2b0c combines 0x4, 0x8, 0x100 and 0x200 with the model and rebind bits:
            // bindPurchaseBannerSubtitle needs all four values, so a change to any one of them
            // re-reads and re-registers all four.
            if ((dirtyFlags & 0x2b0cL) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.isMultiOrder
                        modelViewStateIsMultiOrder = modelViewState.isMultiOrder();
                        // read ModelViewState.subtitle
                        modelViewStateSubtitle = modelViewState.getSubtitle();
                        // read ModelViewState.userName
                        modelViewStateUserName = modelViewState.getUserName();
                        // read ModelViewState.alert
                        modelViewStateAlert = modelViewState.getAlert();
                    }
                    updateRegistration(2, modelViewStateIsMultiOrder);
                    updateRegistration(3, modelViewStateSubtitle);
                    updateRegistration(8, modelViewStateUserName);
                    updateRegistration(9, modelViewStateAlert);


                    if (modelViewStateIsMultiOrder != null) {
                        // read ModelViewStateIsMultiOrder.get()
                        modelViewStateIsMultiOrderGet = modelViewStateIsMultiOrder.get();
                    }
                    if (modelViewStateSubtitle != null) {
                        // read ModelViewStateSubtitle.get()
                        modelViewStateSubtitleGet = modelViewStateSubtitle.get();
                    }
                    if (modelViewStateUserName != null) {
                        // read ModelViewStateUserName.get()
                        modelViewStateUserNameGet = modelViewStateUserName.get();
                    }
                    if (modelViewStateAlert != null) {
                        // read ModelViewStateAlert.get()
                        modelViewStateAlertGet = modelViewStateAlert.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelViewStateIsMultiOrder.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrder =ViewDataBinding.safeUnbox(modelViewStateIsMultiOrderGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelViewStateAlert.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelViewStateAlert =ViewDataBinding.safeUnbox(modelViewStateAlertGet);
            }
            // A null observable or value becomes 0 through safeUnbox, so reverseVisibility always
            // receives an int.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.isMultiOrderVisibility
                        modelViewStateIsMultiOrderVisibility = modelViewState.isMultiOrderVisibility();
                    }
                    updateRegistration(4, modelViewStateIsMultiOrderVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ModelViewStateIsMultiOrderVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderVisibility =ViewDataBinding.safeUnbox(modelViewStateIsMultiOrderVisibility != null ? modelViewStateIsMultiOrderVisibility.get() : null);
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.titleTextColor
                        modelViewStateTitleTextColor = modelViewState.getTitleTextColor();
                    }
                    updateRegistration(5, modelViewStateTitleTextColor);


                    if (modelViewStateTitleTextColor != null) {
                        // read ModelViewStateTitleTextColor.get()
                        modelViewStateTitleTextColorGet = modelViewStateTitleTextColor.get();
                    }
            }
            // Icon and icon color share mask 0x2c40 because setDrawableSrc takes both, so a change
            // to either one re-reads both.
            if ((dirtyFlags & 0x2c40L) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.icon
                        modelViewStateIcon = modelViewState.getIcon();
                        // read ModelViewState.iconColor
                        modelViewStateIconColor = modelViewState.getIconColor();
                    }
                    updateRegistration(6, modelViewStateIcon);
                    updateRegistration(10, modelViewStateIconColor);


                    if (modelViewStateIcon != null) {
                        // read ModelViewStateIcon.get()
                        modelViewStateIconGet = modelViewStateIcon.get();
                    }
                    if (modelViewStateIconColor != null) {
                        // read ModelViewStateIconColor.get()
                        modelViewStateIconColorGet = modelViewStateIconColor.get();
                    }
            }
            // A null subtitleTopMargin leaves the margin passed to bindDynamicTopMargin at 0.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (modelViewState != null) {
                        // read ModelViewState.subtitleTopMargin
                        modelViewStateSubtitleTopMargin = modelViewState.getSubtitleTopMargin();
                    }
                    updateRegistration(7, modelViewStateSubtitleTopMargin);


                    if (modelViewStateSubtitleTopMargin != null) {
                        // read ModelViewStateSubtitleTopMargin.get()
                        modelViewStateSubtitleTopMarginGet = modelViewStateSubtitleTopMargin.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2c40L) != 0) {

            // View writes start only after all reads, so the icon and its color passed here come
            // from the same pass.
            com.pelmebex.core.bindingadapter.ImageBindingKt.setDrawableSrc(this.imageviewTileLastPurchaseIcon, modelViewStateIconGet, modelViewStateIconColorGet);
        }
        // The listener is attached only on the rebind bit; setModel does not need to reattach it,
        // because the callback reads mModel at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.slidingPurchaseBanner.setOnClickListener(mCallback39);
        }
        // The subtitle view is written by three adapters, each under its own mask, so a color
        // change does not redo its text or margin.
        if ((dirtyFlags & 0x2801L) != 0) {

            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewTileLastPurchaseSubtitle, modelViewStateSubTitleTextColorGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            com.pelmebex.core.bindingadapter.UtilityBindingsKt.bindDynamicTopMargin(this.textviewTileLastPurchaseSubtitle, modelViewStateSubtitleTopMarginGet);
        }
        if ((dirtyFlags & 0x2b0cL) != 0) {

            // The alert and isMultiOrder flags arrive as unboxed booleans, false when their values
            // are null.
            mBindingComponent.getMyPurchasesBinding().bindPurchaseBannerSubtitle(this.textviewTileLastPurchaseSubtitle, modelViewStateSubtitleGet, androidxDatabindingViewDataBindingSafeUnboxModelViewStateAlert, androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrder, modelViewStateUserNameGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            com.pelmebex.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewTileLastPurchaseTitle, modelViewStateTitleTextColorGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            // The title text goes through the MyPurchasesBinding component, as the subtitle does.
            mBindingComponent.getMyPurchasesBinding().bindPurchaseStatus(this.textviewTileLastPurchaseTitle, modelViewStateTitleGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.reverseVisibility(this.textviewTileLastPurchaseTitle, androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // isFooter
        java.lang.Boolean isFooter = mIsFooter;



        // The fields were copied into locals first, so a setModel on another thread between this
        // null check and the call cannot make model null; a click with no model is dropped, and
        // isFooter is passed as it is, possibly null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClicked(callbackArg_0, isFooter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
