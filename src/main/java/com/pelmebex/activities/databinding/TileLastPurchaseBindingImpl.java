/*
 * Binds a last-purchase tile (a ConstraintLayout root with two image views and two text views) to
 * a LastPurchaseTileVM and the observables in its view state. setModel or setVariable stores the
 * model, marks a dirty bit and requests a rebind. Each observable in the view state is registered
 * under a local id from 0 to 10, and a change to one sets its own bit through onFieldChange.
 * executeBindings takes and clears the dirty bits under the lock, re-reads only the observables
 * whose bits are set, and pushes the values to the views through static binding adapters and the
 * MyPurchasesBinding component. Clicks on the root go to model.performClick, and clicks on the
 * close icon go to model.onClickCloseButton through the numbered callback.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding;

/**
 * Implements the callback Listener so that the shared OnClickListener created with id 1 routes
 * close-icon clicks back into _internalCallbackOnClick.
 */
public class TileLastPurchaseBindingImpl extends TileLastPurchaseBinding  implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * Both this field and sViewsWithIds are null, so mapBindings is told of no included layouts
     * and no views to look up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the tile, taken from bindings[0]; it receives the model's click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Click listener for the root view, delegating to model.performClick(view)
    private OnClickListenerImpl mModelOnClickListenerEventHandler;
    /**
     * Bits 0x1 to 0x400 stand for local field ids 0 to 10, 0x800 for the model, and 0x1000 for a
     * full invalidate. The initial -1 (all bits set) is overwritten with 0x1000 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TileLastPurchaseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for five views, so the array holds indices 0 to 4, which the
        // private constructor casts to the root and the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TileLastPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 matches the number of local field ids handled in onFieldChange. The child views are
        // passed in the order close icon [2], icon [1], subtitle [4], title [3].
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // executeBindings calls mBindingComponent.getMyPurchasesBinding(), so a missing component
        // is reported when the binding is built rather than at the first bind.
        ensureBindingComponentIsNotNull(MyPurchasesBinding.class);
        // Clears the tags that let mapBindings locate each view, so they don't stay on the views
        // after binding.
        this.imageviewTileLastPurchaseCloseIcon.setTag(null);
        this.imageviewTileLastPurchaseIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewTileLastPurchaseSubtitle.setTag(null);
        this.textviewTileLastPurchaseTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: 0x1000 alone is enough because every mask in executeBindings
        // includes it, so all views and the close listener are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, a field change or a full invalidate, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Other ids return false, telling the caller this layout
        // has no such variable.
        if (16 == variableId) {
            setModel((com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM Model) {
        // The field is written outside the lock. Bit 0x800 is in every mask next to 0x1000, so a
        // new model re-reads the whole view state and rewires the root click handler.
        // notifyPropertyChanged(16) uses the same id that setVariable accepts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, for example 6 for
        // icon and 10 for iconColor. Returning true means a dirty bit was set and a rebind is
        // wanted; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelViewStateSubTitleTextColor((com.pelmebex.activities.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder>) object, fieldId);
            case 1 :
                return onChangeModelViewStateTitle((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelViewStateIsMultiOrder((com.pelmebex.activities.core.util.ObservableData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelViewStateSubtitle((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelViewStateIsMultiOrderVisibility((com.pelmebex.activities.core.util.ObservableData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelViewStateTitleTextColor((com.pelmebex.activities.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder>) object, fieldId);
            case 6 :
                return onChangeModelViewStateIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelViewStateSubtitleTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelViewStateUserName((com.pelmebex.activities.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelViewStateAlert((com.pelmebex.activities.core.util.ObservableData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeModelViewStateIconColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper treats only fieldId 0 as a change and ORs in the bit 1 << localFieldId,
     * here 0x1 for id 0. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeModelViewStateSubTitleTextColor(com.pelmebex.activities.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> ModelViewStateSubTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateTitle(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateIsMultiOrder(com.pelmebex.activities.core.util.ObservableData<java.lang.Boolean> ModelViewStateIsMultiOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSubtitle(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateIsMultiOrderVisibility(com.pelmebex.activities.core.util.ObservableData<java.lang.Integer> ModelViewStateIsMultiOrderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateTitleTextColor(com.pelmebex.activities.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> ModelViewStateTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Icon (0x40) and iconColor (0x400) share the mask 0x1c40, so a change to either re-runs
     * setDrawableSrc with both current values.
     */
    private boolean onChangeModelViewStateIcon(androidx.databinding.ObservableInt ModelViewStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateSubtitleTopMargin(androidx.databinding.ObservableInt ModelViewStateSubtitleTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateUserName(com.pelmebex.activities.core.util.ObservableData<java.lang.String> ModelViewStateUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The alert bit 0x200 is inside mask 0x1b0c, so an alert change re-reads subtitle,
     * isMultiOrder and userName too, and re-runs bindPurchaseBannerSubtitle with all four.
     */
    private boolean onChangeModelViewStateAlert(com.pelmebex.activities.core.util.ObservableData<java.lang.Boolean> ModelViewStateAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelViewStateIconColor(androidx.databinding.ObservableInt ModelViewStateIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a change that arrives after the clear sets fresh bits
        // and schedules another pass, so it is not lost while this pass runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0, so when the model, the view state or one
        // observable is null, the adapters below receive these defaults.
        boolean modelViewStateIsMultiOrderJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderGet = false;
        java.lang.String modelViewStateSubtitleGet = null;
        java.lang.Integer modelViewStateIsMultiOrderVisibilityGet = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder modelViewStateTitleTextColorGet = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileViewState modelViewState = null;
        com.pelmebex.activities.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> modelViewStateSubTitleTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateIconColorGet = 0;
        OnClickListenerImpl modelOnClickListenerEventHandler = null;
        java.lang.Boolean modelViewStateAlertGet = null;
        java.lang.Boolean modelViewStateIsMultiOrderGet = null;
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM model = mModel;
        com.pelmebex.activities.core.util.ObservableData<java.lang.Boolean> modelViewStateIsMultiOrder = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.Integer> modelViewStateIsMultiOrderVisibility = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder modelViewStateSubTitleTextColorGet = null;
        androidx.databinding.ObservableInt modelViewStateIcon = null;
        androidx.databinding.ObservableInt modelViewStateIconColor = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.Boolean> modelViewStateAlert = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateIconGet = 0;
        androidx.databinding.ObservableInt modelViewStateSubtitleTopMargin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelViewStateAlertGet = false;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> modelViewStateSubtitle = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> modelViewStateTitle = null;
        com.pelmebex.activities.core.util.ObservableData<com.pelmebex.activities.inspiration.product.discover.presentation.bindings.TextColorAppearanceBinder> modelViewStateTitleTextColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelViewStateSubtitleTopMarginGet = 0;
        java.lang.String modelViewStateUserNameGet = null;
        com.pelmebex.activities.core.util.ObservableData<java.lang.String> modelViewStateUserName = null;
        java.lang.String modelViewStateTitleGet = null;

        // 0x1fff covers all 13 bits. With no bit set, the reads are skipped, and the view updates
        // below are skipped too because each mask would also be zero.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Runs when the model changed or on full invalidate. The listener object is reused
            // across binds and only has its model swapped. With no model,
            // modelOnClickListenerEventHandler stays null and the root's listener is cleared.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (model != null) {
                        // read model::performClick
                        if (mModelOnClickListenerEventHandler == null) {
                            modelOnClickListenerEventHandler = mModelOnClickListenerEventHandler = new OnClickListenerImpl();
                        }
                        else {
                            modelOnClickListenerEventHandler = mModelOnClickListenerEventHandler;
                        }
                        modelOnClickListenerEventHandler = modelOnClickListenerEventHandler.setValue(model);
                    }
                }

                // The view state is fetched on every pass that has any dirty bit, because each
                // block below reads from it.
                if (model != null) {
                    modelViewState = model.getViewState();
                }


            // 0x1801 is the subTitleTextColor bit 0x1 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.subTitleTextColor
                        modelViewStateSubTitleTextColor = modelViewState.getSubTitleTextColor();
                    }
                    // Re-points listening for id 0 at whatever ObservableData the view state now
                    // returns, so replacing that object moves the listener to the new one.
                    updateRegistration(0, modelViewStateSubTitleTextColor);


                    if (modelViewStateSubTitleTextColor != null) {
                        // read modelViewState.subTitleTextColor.get()
                        modelViewStateSubTitleTextColorGet = modelViewStateSubTitleTextColor.get();
                    }
                }
            // 0x1802 is the title bit 0x2; the title string feeds bindPurchaseStatus below.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.title
                        modelViewStateTitle = modelViewState.getTitle();
                    }
                    updateRegistration(1, modelViewStateTitle);


                    if (modelViewStateTitle != null) {
                        // read modelViewState.title.get()
                        modelViewStateTitleGet = modelViewStateTitle.get();
                    }
                }
            // 0x1b0c combines bits 0x4, 0x8, 0x100 and 0x200 (ids 2, 3, 8 and 9) with 0x1800.
            // These are the four inputs of bindPurchaseBannerSubtitle, so a change in any one
            // re-reads and re-registers all four.
            if ((dirtyFlags & 0x1b0cL) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.isMultiOrder
                        modelViewStateIsMultiOrder = modelViewState.isMultiOrder();
                        // read modelViewState.subtitle
                        modelViewStateSubtitle = modelViewState.getSubtitle();
                        // read modelViewState.userName
                        modelViewStateUserName = modelViewState.getUserName();
                        // read modelViewState.alert
                        modelViewStateAlert = modelViewState.getAlert();
                    }
                    updateRegistration(2, modelViewStateIsMultiOrder);
                    updateRegistration(3, modelViewStateSubtitle);
                    updateRegistration(8, modelViewStateUserName);
                    updateRegistration(9, modelViewStateAlert);


                    if (modelViewStateSubtitle != null) {
                        // read modelViewState.subtitle.get()
                        modelViewStateSubtitleGet = modelViewStateSubtitle.get();
                    }
                    if (modelViewStateIsMultiOrder != null) {
                        // read modelViewState.isMultiOrder.get()
                        modelViewStateIsMultiOrderGet = modelViewStateIsMultiOrder.get();
                    }
                    if (modelViewStateUserName != null) {
                        // read modelViewState.userName.get()
                        modelViewStateUserNameGet = modelViewStateUserName.get();
                    }
                    if (modelViewStateAlert != null) {
                        // read modelViewState.alert.get()
                        modelViewStateAlertGet = modelViewStateAlert.get();
                    }


                    // The flag is true when isMultiOrder holds null, in which case false is used;
                    // otherwise the Boolean is unboxed.
                    modelViewStateIsMultiOrderJavaLangObjectNull = (modelViewStateIsMultiOrderGet) == (null);
                    if (modelViewStateIsMultiOrderJavaLangObjectNull) {


                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderGet = false;
                    }
                    else {


                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderGet = androidx.databinding.ViewDataBinding.safeUnbox(modelViewStateIsMultiOrderGet);
                    }
                    // Alert is unboxed without a separate check; safeUnbox yields false for a null
                    // Boolean.
                    androidxDatabindingViewDataBindingSafeUnboxModelViewStateAlertGet = androidx.databinding.ViewDataBinding.safeUnbox(modelViewStateAlertGet);
                }
            // 0x1810 is the isMultiOrderVisibility bit 0x10. The Integer is unboxed to 0 when the
            // observable or its value is null.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.isMultiOrderVisibility
                        modelViewStateIsMultiOrderVisibility = modelViewState.isMultiOrderVisibility();
                    }
                    updateRegistration(4, modelViewStateIsMultiOrderVisibility);


                    if (modelViewStateIsMultiOrderVisibility != null) {
                        // read modelViewState.isMultiOrderVisibility.get()
                        modelViewStateIsMultiOrderVisibilityGet = modelViewStateIsMultiOrderVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(modelViewState.isMultiOrderVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(modelViewStateIsMultiOrderVisibilityGet);
                }
            // 0x1820 is the titleTextColor bit 0x20; a null binder is passed on to bindTextColor
            // as is.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.titleTextColor
                        modelViewStateTitleTextColor = modelViewState.getTitleTextColor();
                    }
                    updateRegistration(5, modelViewStateTitleTextColor);


                    if (modelViewStateTitleTextColor != null) {
                        // read modelViewState.titleTextColor.get()
                        modelViewStateTitleTextColorGet = modelViewStateTitleTextColor.get();
                    }
                }
            // Icon and iconColor are read together because setDrawableSrc needs both at once.
            if ((dirtyFlags & 0x1c40L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.icon
                        modelViewStateIcon = modelViewState.getIcon();
                        // read modelViewState.iconColor
                        modelViewStateIconColor = modelViewState.getIconColor();
                    }
                    updateRegistration(6, modelViewStateIcon);
                    updateRegistration(10, modelViewStateIconColor);


                    // When either ObservableInt is null, its value stays 0 for setDrawableSrc.
                    if (modelViewStateIcon != null) {
                        // read modelViewState.icon.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateIconGet = modelViewStateIcon.get();
                    }
                    if (modelViewStateIconColor != null) {
                        // read modelViewState.iconColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateIconColorGet = modelViewStateIconColor.get();
                    }
                }
            // 0x1880 is the subtitleTopMargin bit 0x80; the margin stays 0 when the view state or
            // the observable is null.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (modelViewState != null) {
                        // read modelViewState.subtitleTopMargin
                        modelViewStateSubtitleTopMargin = modelViewState.getSubtitleTopMargin();
                    }
                    updateRegistration(7, modelViewStateSubtitleTopMargin);


                    if (modelViewStateSubtitleTopMargin != null) {
                        // read modelViewState.subtitleTopMargin.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelViewStateSubtitleTopMarginGet = modelViewStateSubtitleTopMargin.get();
                    }
                }
        }
        // The close listener is set only on a full invalidate, because mCallback1 never changes
        // and reads mModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imageviewTileLastPurchaseCloseIcon.setOnClickListener(mCallback1);
        }
        // Icon resource and tint go to the icon view in one call. Both are 0 when there is no view
        // state.
        if ((dirtyFlags & 0x1c40L) != 0) {

            com.pelmebex.activities.core.bindingadapter.ImageBindingKt.setDrawableSrc(this.imageviewTileLastPurchaseIcon, androidxDatabindingViewDataBindingSafeUnboxModelViewStateIconGet, androidxDatabindingViewDataBindingSafeUnboxModelViewStateIconColorGet);
        }
        // Passes null when there is no model, which removes the root's click listener.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.mboundView0.setOnClickListener(modelOnClickListenerEventHandler);
        }
        // The subtitle view gets text color, top margin and banner text from three separate masks,
        // so each is re-applied only when its own inputs change.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewTileLastPurchaseSubtitle, modelViewStateSubTitleTextColorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindDynamicTopMargin(this.textviewTileLastPurchaseSubtitle, androidxDatabindingViewDataBindingSafeUnboxModelViewStateSubtitleTopMarginGet);
        }
        // The subtitle text is built by the MyPurchasesBinding component from the subtitle, the
        // alert flag, the multi-order flag and the user name.
        if ((dirtyFlags & 0x1b0cL) != 0) {

            mBindingComponent.getMyPurchasesBinding().bindPurchaseBannerSubtitle(this.textviewTileLastPurchaseSubtitle, modelViewStateSubtitleGet, androidxDatabindingViewDataBindingSafeUnboxModelViewStateAlertGet, androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderGet, modelViewStateUserNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindTextColor(this.textviewTileLastPurchaseTitle, modelViewStateTitleTextColorGet);
        }
        // reverseVisibility receives the isMultiOrderVisibility int, which is 0 when it is absent.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.pelmebex.activities.core.bindingadapter.VisibilityBindingsKt.reverseVisibility(this.textviewTileLastPurchaseTitle, androidxDatabindingViewDataBindingSafeUnboxModelViewStateIsMultiOrderVisibilityGet);
        }
        // The title text is set through the component's bindPurchaseStatus from the title string,
        // which may be null.
        if ((dirtyFlags & 0x1802L) != 0) {

            mBindingComponent.getMyPurchasesBinding().bindPurchaseStatus(this.textviewTileLastPurchaseTitle, modelViewStateTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM model = mModel;
        // Despite its name, this flag is true when a model is set. With no model the click does
        // nothing, and sourceId is not checked because mCallback1 is the only callback.
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClickCloseButton();
        }
    }

    /**
     * Holds the model for the root's click listener; executeBindings keeps one instance and
     * updates it through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM value;

        // Returns null when there is no model, so no click listener gets set
        public OnClickListenerImpl setValue(com.pelmebex.activities.inspiration.home.presentation.viewmodel.LastPurchaseTileVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reads value at click time, so the click goes to whichever model setValue last
            // stored.
            this.value.performClick(arg0);
        }
    }
}
