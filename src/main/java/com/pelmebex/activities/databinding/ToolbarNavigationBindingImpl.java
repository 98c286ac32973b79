/*
 * Binds a ToolbarVM model to a toolbar layout with a title, subtitle, logo, navigation button, an
 * options area and a search field, and sends clicks and typed text back to the model. setModel, or
 * a change in any observable reached through the model, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes those bits, rereads only the model values whose bits are set,
 * moves the observable registrations onto them and writes only the affected views. Bits 0 to 19
 * match the local field ids in onFieldChange, bit 20 (0x100000) marks a new model and bit 21
 * (0x200000) a full invalidation. Clicks reach _internalCallbackOnClick through three callback
 * objects, and edits to the search field reach the editor's queryText through
 * searchEditTextandroidTextAttrChanged.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmebex.activities.R;
import com.pelmebex.core.bindingadapter.AppbarReplacerBindingAdapter;

/**
 * Implements the callback OnClickListener's Listener interface so the three click callbacks built
 * in the constructor arrive in _internalCallbackOnClick with their source id. The unchecked
 * suppression covers the casts from Object to parameterized observable types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ToolbarNavigationBindingImpl extends ToolbarNavigationBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with the slot each gets in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_search goes to slot 11, which the private constructor passes to the superclass as its
        // ImageButton, cast from bindings[11].
        sViewsWithIds.put(R.id.iv_search, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * mboundView2 and mboundView7 are held here rather than in the superclass. Both are driven by
     * editVisibility, and mboundView7 also receives the optional outline.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the search field's text changes, because a full rebind installs it as the
        // text watcher's change listener, and copies the current text into the editor's queryText.
        // Each link of mModel, getEditorVM() and getQueryText() is null-checked, so with no model,
        // no editor or no query the typed text is not stored anywhere. The model is read once into
        // a local so that a concurrent setModel cannot swap it between the check and the use.
        @Override
        public void onChange() {
            // Inverse of ToolbarVM.getEditorVM().queryText.get()
            // read searchEditText.getText().toString()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ToolbarNavigationBindingImpl.this.searchEditText);
            // ToolbarVM.getEditorVM().queryText
            com.pelmebex.core.util.ObservableData<java.lang.String> queryText = null;
            // ToolbarVM.getEditorVM()
            com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM editText = null;
            // ToolbarVM
            com.pelmebex.core.presentation.toolbar.ToolbarVM mModel = ToolbarNavigationBindingImpl.this.mModel;
            // ToolbarVM != null
            boolean mModelJavaLangObjectNull = false;

            mModelJavaLangObjectNull = (mModel) != (null);
            if (mModelJavaLangObjectNull) {

                editText = mModel.getEditorVM();

                if (editText != null) {
                    // read ToolbarVM.getEditorVM().queryText
                    queryText = editText.getQueryText();

                    if (queryText != null) {
                        // Setting queryText notifies its observers, which sets bit 0x100 and
                        // schedules a rebind. That rebind writes the same text back through
                        // TextViewBindingAdapter.setText, which skips text equal to the current
                        // content, so typing does not loop back into the field.
                        queryText.set(textString);
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each callback carries a source id: mCallback69 has id 1 and serves the navigation button,
     * mCallback70 has id 2 and serves the clear button, and mCallback71 has id 3 and serves the
     * scan button. _internalCallbackOnClick switches on that id, so the ids here and the cases
     * there must match.
     */
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;

    /**
     * mapBindings walks the root view tree and fills a 12-slot array, slots 0 to 11, with the
     * bound views and the id-listed ones. The private constructor then casts each slot to its view
     * type.
     */
    public ToolbarNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots (0 to 19) the base class keeps for registrations.
        // It has to agree with the cases in onFieldChange and the ids passed to
        // updateRegistration. The slot order also matters, because each cast must match the view
        // mapBindings put in that slot, or a ClassCastException follows.
        super(bindingComponent, root, 20
            , (com.pelmebex.activities.utils.MangoToolbar) bindings[0]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (com.pelmebex.activities.widgets.BackDetectionEditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Fails early when no binding component was supplied, since executeBindings reaches the
        // appbar, options, outline and strings adapters through mBindingComponent.
        ensureBindingComponentIsNotNull(AppbarReplacerBindingAdapter.class);
        // Clears the tags mapBindings used to locate each bound view, so the views keep no
        // leftover binding tag. The same is done for every bound view below.
        this.dToolbar.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.scanButton.setTag(null);
        this.searchClearText.setTag(null);
        this.searchEditText.setTag(null);
        this.toolbarLogo.setTag(null);
        this.toolbarNavigationButton.setTag(null);
        this.toolbarSubtitle.setTag(null);
        this.toolbarTitle.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with just the full-invalidate bit and schedules the first
        // executeBindings. That first pass reads every model value and installs the click
        // listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Assigns bit 21 (0x200000) instead of ORing it in, since that bit already sits in every mask
     * of executeBindings and implies all the others. It is also the only bit that installs the
     * click listeners and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including bits 20 and 21, has not yet been consumed.
     * executeBindings clears all of them in one step at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 13, which has to hold a ToolbarVM or null, or the cast throws. Any
     * other id changes nothing and returns false, so the caller learns that this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.core.presentation.toolbar.ToolbarVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, then sets bit 20 under the lock, notifies listeners of property 13
     * and schedules a rebind. Bit 20 is in every read mask, so the next pass rereads all model
     * values and moves every registration to the new model's observables. It is not part of the
     * 0x200000-only block, so the click listeners and the text watcher stay as installed; that
     * still works because they read mModel only when they fire.
     */
    public void setModel(@Nullable com.pelmebex.core.presentation.toolbar.ToolbarVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot under
     * which executeBindings registered the object with updateRegistration, and slot n sets dirty
     * bit n. Each cast relies on a slot always holding the same observable type. Returning true
     * requests a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisualStateToolbarAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeModelVisualStateSubtitle((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 2 :
                return onChangeModelEditorVMClearVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelVisualStateSubtitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelVisualStateTitle((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 5 :
                return onChangeModelVisualStateTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelVisualStateToolbarVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelVisualStateEditVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelEditorVMQueryText((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelVisualStateSubtitleAllCaps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelVisualStateNavigationButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeModelVisualStateNavigationButton((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeModelOptionsContent((androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent>) object, fieldId);
            case 13 :
                return onChangeModelVisualStateBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeModelEditHint((androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 15 :
                return onChangeModelEditorVMScanVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeModelAppBarContent((androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent>) object, fieldId);
            case 17 :
                return onChangeModelVisualStateLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeModelShopLogoIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeModelVisualStateLineSelectorVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is toolbarAlpha. Only fieldId 0, the id sent when the whole value changes, sets bit
     * 0x1 and returns true; a notification for any other property id returns false and schedules
     * nothing. Every handler below follows this pattern with its own bit, from 0x2 for slot 1 up
     * to 0x80000 for slot 19.
     */
    private boolean onChangeModelVisualStateToolbarAlpha(androidx.databinding.ObservableFloat ModelVisualStateToolbarAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateSubtitle(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelVisualStateSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 2, 8 and 15 belong to the editor sub-model rather than to visualState, so their bits
     * (0x4, 0x100 and 0x8000) make executeBindings call getEditorVM() instead of getVisualState().
     */
    private boolean onChangeModelEditorVMClearVisibility(androidx.databinding.ObservableInt ModelEditorVMClearVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateSubtitleVisibility(androidx.databinding.ObservableInt ModelVisualStateSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateTitle(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelVisualStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateTitleVisibility(androidx.databinding.ObservableInt ModelVisualStateTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateToolbarVisible(androidx.databinding.ObservableInt ModelVisualStateToolbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateEditVisibility(androidx.databinding.ObservableInt ModelVisualStateEditVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 fires both for changes made on the model side and for text typed by the user, since
     * the inverse listener writes into this same observable.
     */
    private boolean onChangeModelEditorVMQueryText(com.pelmebex.core.util.ObservableData<java.lang.String> ModelEditorVMQueryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateSubtitleAllCaps(androidx.databinding.ObservableBoolean ModelVisualStateSubtitleAllCaps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateNavigationButtonVisibility(androidx.databinding.ObservableInt ModelVisualStateNavigationButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateNavigationButton(androidx.databinding.ObservableInt ModelVisualStateNavigationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 12 and 16 both hold an ObservableField of ToolbarContent. Slot 12 is optionsContent
     * (bit 0x1000), which goes to linearLayout; slot 16 is appBarContent (bit 0x10000), which goes
     * to bindChooseElevation together with dToolbar.
     */
    private boolean onChangeModelOptionsContent(androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> ModelOptionsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateBackgroundColor(androidx.databinding.ObservableInt ModelVisualStateBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the search hint, which sits directly on ToolbarVM and not on the editor, so it is
     * reread under mask 0x304000 without calling getEditorVM().
     */
    private boolean onChangeModelEditHint(androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.TextDefinition> ModelEditHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEditorVMScanVisibility(androidx.databinding.ObservableInt ModelEditorVMScanVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAppBarContent(androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> ModelAppBarContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateLogoVisibility(androidx.databinding.ObservableInt ModelVisualStateLogoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, shopLogoIcon, also sits directly on ToolbarVM, so its mask 0x340000 is checked
     * outside the visualState and editorVM branches.
     */
    private boolean onChangeModelShopLogoIcon(androidx.databinding.ObservableInt ModelShopLogoIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisualStateLineSelectorVisibility(androidx.databinding.ObservableInt ModelVisualStateLineSelectorVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It snapshots the dirty bits, reads only the model values whose bits
     * are set, then writes only the matching views. Example: visualState.titleVisibility changes,
     * so onFieldChange(5, ..., 0) sets 0x20. Here 0x20 passes 0x3fffff and 0x3a2efb, so
     * getVisualState() is called and only the 0x300020 read runs. In the write phase only
     * toolbarTitle.setVisibility is applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives while this pass runs
        // therefore sets a new bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, 0.0f, false or null. When the model, a sub-model or an
        // observable is null, those defaults are what reach the views, for example visibility 0,
        // which is View.VISIBLE, and alpha 0.0f.
        float modelVisualStateToolbarAlphaGet = 0.0f;
        androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> modelOptionsContent = null;
        androidx.databinding.ObservableInt modelVisualStateNavigationButtonVisibility = null;
        com.pelmebex.core.util.ObservableData<java.lang.String> modelEditorVMQueryText = null;
        int modelShopLogoIconGet = 0;
        androidx.databinding.ObservableInt modelEditorVMClearVisibility = null;
        com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM modelEditorVM = null;
        com.pelmebex.core.bindingadapter.OutlineDefinition modelVisualStateOutline = null;
        androidx.databinding.ObservableInt modelVisualStateToolbarVisible = null;
        java.lang.String modelEditorVMQueryTextGet = null;
        androidx.databinding.ObservableBoolean modelVisualStateSubtitleAllCaps = null;
        android.graphics.drawable.Drawable modelVisualStateNavigationButtonIntDrawable = null;
        androidx.databinding.ObservableField<com.pelmebex.core.presentation.toolbar.options.ToolbarContent> modelAppBarContent = null;
        androidx.databinding.ObservableField<com.pelmebex.core.bindingadapter.TextDefinition> modelEditHint = null;
        int modelEditorVMClearVisibilityGet = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelVisualStateTitleGet = null;
        com.pelmebex.activities.utils.EditTextInteractions modelEditorVMEditTextInteractions = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelVisualStateTitle = null;
        androidx.databinding.ObservableInt modelVisualStateTitleVisibility = null;
        com.pelmebex.core.presentation.toolbar.options.ToolbarContent modelAppBarContentGet = null;
        androidx.databinding.ObservableInt modelVisualStateBackgroundColor1 = null;
        int modelVisualStateBackgroundColor = 0;
        android.widget.TextView.OnEditorActionListener modelEditorVMEditorAction = null;
        com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> modelVisualStateSubtitle = null;
        androidx.databinding.ObservableInt modelVisualStateEditVisibility = null;
        androidx.databinding.ObservableInt modelVisualStateSubtitleVisibility = null;
        com.pelmebex.core.presentation.toolbar.ToolbarVM.ToolbarVisualState modelVisualState = null;
        int modelVisualStateEditVisibilityGet = 0;
        androidx.databinding.ObservableFloat modelVisualStateToolbarAlpha = null;
        androidx.databinding.ObservableInt modelVisualStateLogoVisibility = null;
        androidx.databinding.ObservableInt modelShopLogoIcon = null;
        boolean modelVisualStateSubtitleAllCapsGet = false;
        androidx.databinding.ObservableInt modelVisualStateLineSelectorVisibility = null;
        int modelVisualStateTitleVisibilityGet = 0;
        com.pelmebex.core.bindingadapter.TextDefinition modelEditHintGet = null;
        com.pelmebex.core.bindingadapter.TextDefinition modelVisualStateSubtitleGet = null;
        int modelVisualStateNavigationButtonVisibilityGet = 0;
        int modelVisualStateLineSelectorVisibilityGet = 0;
        int modelVisualStateLogoVisibilityGet = 0;
        androidx.databinding.ObservableInt modelVisualStateNavigationButton = null;
        androidx.databinding.ObservableInt modelEditorVMScanVisibility = null;
        int modelVisualStateToolbarVisibleGet = 0;
        int modelEditorVMScanVisibility2 = 0;
        com.pelmebex.activities.widgets.BackDetectionEditText.BackKeyListener modelEditorVMOnBackKey = null;
        int modelVisualStateSubtitleVisibilityGet = 0;
        com.pelmebex.core.presentation.toolbar.options.ToolbarContent modelOptionsContentGet = null;

        // 0x3fffff covers all 22 bits, so the read phase runs for any pending change at all.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x3a2efb is the union of the visualState slots 0, 1, 3, 4, 5, 6, 7, 9, 10, 11, 13,
            // 17 and 19 with bits 20 and 21, so getVisualState() is called only when one of them
            // is dirty. Each inner mask pairs one slot bit with 0x300000, so a new model or a full
            // invalidation rereads every field.
            if ((dirtyFlags & 0x3a2efbL) != 0) {
                    // read ToolbarVM.visualState
                    modelVisualState = (mModel != null) ? mModel.getVisualState() : null;

                if ((dirtyFlags & 0x300001L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.toolbarAlpha : null
                        modelVisualStateToolbarAlpha = (modelVisualState != null) ? modelVisualState.getToolbarAlpha() : null;
                        // updateRegistration moves slot 0's listener onto this observable and
                        // drops it from whatever was registered there before; passing null just
                        // drops it. This is how replacing the model stops the old model's
                        // observables from marking this binding dirty.
                        updateRegistration(0, modelVisualStateToolbarAlpha);


                    if (modelVisualStateToolbarAlpha != null) {
                        // read ToolbarVM.visualState.toolbarAlpha.get()
                        modelVisualStateToolbarAlphaGet = modelVisualStateToolbarAlpha.get();
                    }
                }
                // When the subtitle is dirty, only this block and its matching write run; the
                // title, visibility and caps blocks stay skipped and their locals stay at their
                // defaults.
                if ((dirtyFlags & 0x300002L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.subtitle : null
                        modelVisualStateSubtitle = (modelVisualState != null) ? modelVisualState.getSubtitle() : null;
                        updateRegistration(1, modelVisualStateSubtitle);


                    if (modelVisualStateSubtitle != null) {
                        // read ToolbarVM.visualState.subtitle.get()
                        modelVisualStateSubtitleGet = modelVisualStateSubtitle.get();
                    }
                }
                if ((dirtyFlags & 0x300008L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.subtitleVisibility : null
                        modelVisualStateSubtitleVisibility = (modelVisualState != null) ? modelVisualState.getSubtitleVisibility() : null;
                        updateRegistration(3, modelVisualStateSubtitleVisibility);


                    if (modelVisualStateSubtitleVisibility != null) {
                        // read ToolbarVM.visualState.subtitleVisibility.get()
                        modelVisualStateSubtitleVisibilityGet = modelVisualStateSubtitleVisibility.get();
                    }
                }
                // outline is not observable and has no slot, so it is reread only when the model
                // is replaced or everything is invalidated. Changing it in place on the same model
                // is not picked up before then.
                if ((dirtyFlags & 0x300000L) != 0) {

                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.outline : null
                        modelVisualStateOutline = (modelVisualState != null) ? modelVisualState.getOutline() : null;
                }
                if ((dirtyFlags & 0x300010L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.title : null
                        modelVisualStateTitle = (modelVisualState != null) ? modelVisualState.getTitle() : null;
                        updateRegistration(4, modelVisualStateTitle);


                    if (modelVisualStateTitle != null) {
                        // read ToolbarVM.visualState.title.get()
                        modelVisualStateTitleGet = modelVisualStateTitle.get();
                    }
                }
                if ((dirtyFlags & 0x300020L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.titleVisibility : null
                        modelVisualStateTitleVisibility = (modelVisualState != null) ? modelVisualState.getTitleVisibility() : null;
                        updateRegistration(5, modelVisualStateTitleVisibility);


                    if (modelVisualStateTitleVisibility != null) {
                        // read ToolbarVM.visualState.titleVisibility.get()
                        modelVisualStateTitleVisibilityGet = modelVisualStateTitleVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.toolbarVisible : null
                        modelVisualStateToolbarVisible = (modelVisualState != null) ? modelVisualState.getToolbarVisible() : null;
                        updateRegistration(6, modelVisualStateToolbarVisible);


                    if (modelVisualStateToolbarVisible != null) {
                        // read ToolbarVM.visualState.toolbarVisible.get()
                        modelVisualStateToolbarVisibleGet = modelVisualStateToolbarVisible.get();
                    }
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.editVisibility : null
                        modelVisualStateEditVisibility = (modelVisualState != null) ? modelVisualState.getEditVisibility() : null;
                        updateRegistration(7, modelVisualStateEditVisibility);


                    if (modelVisualStateEditVisibility != null) {
                        // read ToolbarVM.visualState.editVisibility.get()
                        modelVisualStateEditVisibilityGet = modelVisualStateEditVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.subtitleAllCaps : null
                        modelVisualStateSubtitleAllCaps = (modelVisualState != null) ? modelVisualState.getSubtitleAllCaps() : null;
                        updateRegistration(9, modelVisualStateSubtitleAllCaps);


                    if (modelVisualStateSubtitleAllCaps != null) {
                        // read ToolbarVM.visualState.subtitleAllCaps.get()
                        modelVisualStateSubtitleAllCapsGet = modelVisualStateSubtitleAllCaps.get();
                    }
                }
                if ((dirtyFlags & 0x300400L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.navigationButtonVisibility : null
                        modelVisualStateNavigationButtonVisibility = (modelVisualState != null) ? modelVisualState.getNavigationButtonVisibility() : null;
                        updateRegistration(10, modelVisualStateNavigationButtonVisibility);


                    if (modelVisualStateNavigationButtonVisibility != null) {
                        // read ToolbarVM.visualState.navigationButtonVisibility.get()
                        modelVisualStateNavigationButtonVisibilityGet = modelVisualStateNavigationButtonVisibility.get();
                    }
                }
                // navigationButton holds a drawable resource id. It is resolved here with the root
                // view's context, and the write phase receives the drawable, not the id.
                if ((dirtyFlags & 0x300800L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.navigationButton : null
                        modelVisualStateNavigationButton = (modelVisualState != null) ? modelVisualState.getNavigationButton() : null;
                        updateRegistration(11, modelVisualStateNavigationButton);


                        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), ToolbarVM.visualState.navigationButton.get())
                        modelVisualStateNavigationButtonIntDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), (modelVisualStateNavigationButton != null) ? modelVisualStateNavigationButton.get() : 0);
                }
                // backgroundColor holds a color resource id, which is resolved to a color int
                // through ContextCompat.getColor with the root view's context. The write phase
                // turns that int into a drawable for dToolbar.
                if ((dirtyFlags & 0x302000L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.backgroundColor : null
                        modelVisualStateBackgroundColor1 = (modelVisualState != null) ? modelVisualState.getBackgroundColor() : null;
                        updateRegistration(13, modelVisualStateBackgroundColor1);


                        // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), ToolbarVM.visualState.backgroundColor.get())
                        modelVisualStateBackgroundColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), (modelVisualStateBackgroundColor1 != null) ? modelVisualStateBackgroundColor1.get() : 0);
                }
                // Slots 17 and 19 are bits 0x20000 and 0x80000, which gives masks 0x320000 and
                // 0x380000.
                if ((dirtyFlags & 0x320000L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.logoVisibility : null
                        modelVisualStateLogoVisibility = (modelVisualState != null) ? modelVisualState.getLogoVisibility() : null;
                        updateRegistration(17, modelVisualStateLogoVisibility);


                    if (modelVisualStateLogoVisibility != null) {
                        // read ToolbarVM.visualState.logoVisibility.get()
                        modelVisualStateLogoVisibilityGet = modelVisualStateLogoVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x380000L) != 0) {
                        // read ToolbarVM.visualState != null ? ToolbarVM.visualState.lineSelectorVisibility : null
                        modelVisualStateLineSelectorVisibility = (modelVisualState != null) ? modelVisualState.getLineSelectorVisibility() : null;
                        updateRegistration(19, modelVisualStateLineSelectorVisibility);


                    if (modelVisualStateLineSelectorVisibility != null) {
                        // read ToolbarVM.visualState.lineSelectorVisibility.get()
                        modelVisualStateLineSelectorVisibilityGet = modelVisualStateLineSelectorVisibility.get();
                    }
                }
            }
            // 0x308104 is the union of editorVM slots 2 (clearVisibility), 8 (queryText) and 15
            // (scanVisibility) with bits 20 and 21.
            if ((dirtyFlags & 0x308104L) != 0) {
                    // read ToolbarVM.editorVM
                    modelEditorVM = (mModel != null) ? mModel.getEditorVM() : null;

                if ((dirtyFlags & 0x300004L) != 0) {
                        // read ToolbarVM.editorVM != null ? ToolbarVM.editorVM.clearVisibility : null
                        modelEditorVMClearVisibility = (modelEditorVM != null) ? modelEditorVM.getClearVisibility() : null;
                        updateRegistration(2, modelEditorVMClearVisibility);


                    if (modelEditorVMClearVisibility != null) {
                        // read ToolbarVM.editorVM.clearVisibility.get()
                        modelEditorVMClearVisibilityGet = modelEditorVMClearVisibility.get();
                    }
                }
                // queryText is read as a whole string. It stays null when there is no model, no
                // editor or no query, and the write phase then passes null to the search field.
                if ((dirtyFlags & 0x300100L) != 0) {
                        // read ToolbarVM.editorVM != null ? ToolbarVM.editorVM.queryText : null
                        modelEditorVMQueryText = (modelEditorVM != null) ? modelEditorVM.getQueryText() : null;
                        updateRegistration(8, modelEditorVMQueryText);


                        // read ToolbarVM.editorVM.queryText.get()
                        modelEditorVMQueryTextGet = (modelEditorVMQueryText != null) ? modelEditorVMQueryText.get() : null;
                }
                // The editor action, the edit-text interactions and the back-key listener are
                // plain values, not observables. They are read only for a new model or a full
                // invalidation, and they stay null when editorVM is null.
                if ((dirtyFlags & 0x300000L) != 0) {
                    if (modelEditorVM != null) {
                        // read ToolbarVM.editorVM.editorAction
                        modelEditorVMEditorAction = modelEditorVM.getEditorAction();
                        // read ToolbarVM.editorVM.editTextInteractions
                        modelEditorVMEditTextInteractions = modelEditorVM.getEditTextInteractions();
                        // read ToolbarVM.editorVM.onBackKey
                        modelEditorVMOnBackKey = modelEditorVM.getOnBackKey();
                    }
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                        // read ToolbarVM.editorVM != null ? ToolbarVM.editorVM.scanVisibility : null
                        modelEditorVMScanVisibility = (modelEditorVM != null) ? modelEditorVM.getScanVisibility() : null;
                        updateRegistration(15, modelEditorVMScanVisibility);


                    if (modelEditorVMScanVisibility != null) {
                        // read ToolbarVM.editorVM.scanVisibility.get()
                        modelEditorVMScanVisibility2 = modelEditorVMScanVisibility.get();
                    }
                }
            }
            // optionsContent, editHint, appBarContent and shopLogoIcon are read straight from
            // mModel. Each has its own mask, so a change to one rereads only that one.
            if ((dirtyFlags & 0x301000L) != 0) {
                    // read ToolbarVM.optionsContent
                    modelOptionsContent = (mModel != null) ? mModel.getOptionsContent() : null;
                    updateRegistration(12, modelOptionsContent);


                    // read ToolbarVM.optionsContent.get()
                    modelOptionsContentGet = (modelOptionsContent != null) ? modelOptionsContent.get() : null;
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                    // read ToolbarVM.editHint
                    modelEditHint = (mModel != null) ? mModel.getEditHint() : null;
                    updateRegistration(14, modelEditHint);


                    // read ToolbarVM.editHint.get()
                    modelEditHintGet = (modelEditHint != null) ? modelEditHint.get() : null;
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    // read ToolbarVM.appBarContent
                    modelAppBarContent = (mModel != null) ? mModel.getAppBarContent() : null;
                    updateRegistration(16, modelAppBarContent);


                    // read ToolbarVM.appBarContent.get()
                    modelAppBarContentGet = (modelAppBarContent != null) ? modelAppBarContent.get() : null;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                    // read ToolbarVM.shopLogoIcon
                    modelShopLogoIcon = (mModel != null) ? mModel.getShopLogoIcon() : null;
                    updateRegistration(18, modelShopLogoIcon);


                    // read ToolbarVM.shopLogoIcon.get()
                    modelShopLogoIconGet = (modelShopLogoIcon != null) ? modelShopLogoIcon.get() : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302000L) != 0) {

            // Write phase. Each view update runs under the same mask as the read that produced its
            // value, so a local left at its default because its read was skipped is never written.
            // The color int is wrapped as a ColorDrawable and set as dToolbar's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dToolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(modelVisualStateBackgroundColor));
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // setAlpha exists from API 11 and setAllCaps from API 14, hence these version checks;
            // on older builds those values are not applied.
            if (getBuildSdkInt() >= 11) {
                this.dToolbar.setAlpha(modelVisualStateToolbarAlphaGet);
            }
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.dToolbar.setVisibility(modelVisualStateToolbarVisibleGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            // The appbar and options adapters come from mBindingComponent, which the constructor
            // required to be present.
            this.mBindingComponent.getAppbarReplacerBindingAdapter().bindChooseElevation(this.dToolbar, modelAppBarContentGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // linearLayout gets both its visibility from lineSelectorVisibility and its option
            // content from optionsContent, under separate masks.
            this.linearLayout.setVisibility(modelVisualStateLineSelectorVisibilityGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.mBindingComponent.getOptionsReplaceBindingAdapter().bindOptionsContent(this.linearLayout, modelOptionsContentGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            // mboundView2 and mboundView7 receive the same editVisibility value: mboundView7 sets
            // it directly and mboundView2 passes it through reverseVisibility.
            com.pelmebex.core.bindingadapter.VisibilityBindingsKt.reverseVisibility(this.mboundView2, modelVisualStateEditVisibilityGet);
            this.mboundView7.setVisibility(modelVisualStateEditVisibilityGet);
        }
        if ((dirtyFlags & 0x300000L) != 0) {

            // These four updates depend only on bits 20 and 21, because the outline and the three
            // editor handlers are not observed. bindEditorInteractions also receives dToolbar
            // along with the search field.
            this.mBindingComponent.getOutlineProvider().bindOptionalOutline(this.mboundView7, modelVisualStateOutline);
            this.searchEditText.setOnEditorActionListener(modelEditorVMEditorAction);
            this.searchEditText.setBackKeyListener(modelEditorVMOnBackKey);
            com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt.bindEditorInteractions(this.searchEditText, modelEditorVMEditTextInteractions, this.dToolbar);
        }
        if ((dirtyFlags & 0x200000L) != 0) {

            // Only a full invalidation (bit 21) installs the click callbacks and the text watcher.
            // The watcher has no before, on or after callbacks, only the inverse listener that
            // copies the text into queryText.
            this.scanButton.setOnClickListener(mCallback71);
            this.searchClearText.setOnClickListener(mCallback70);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
            this.toolbarNavigationButton.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // scanButton's visibility comes from the editor's scanVisibility, slot 15, which is
            // read under mask 0x308000.
            this.scanButton.setVisibility(modelEditorVMScanVisibility2);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            this.searchClearText.setVisibility(modelEditorVMClearVisibilityGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // The adapter's setText leaves the field untouched when the new text equals the
            // current content, so the cursor stays put while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, modelEditorVMQueryTextGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            // The hint, the title and the subtitle all go through the same strings adapter from
            // mBindingComponent as TextDefinition values.
            this.mBindingComponent.getStringsBinding().bindTextHint(this.searchEditText, modelEditHintGet, null);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            this.toolbarLogo.setVisibility(modelVisualStateLogoVisibilityGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            com.pelmebex.core.bindingadapter.MangoToolbarBindingAdaptersKt.bindToolbarLogo(this.toolbarLogo, modelShopLogoIconGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // The navigation button's image and its visibility come from two separate slots, 11
            // and 10, so a change to one leaves the other as last bound.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toolbarNavigationButton, modelVisualStateNavigationButtonIntDrawable);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.toolbarNavigationButton.setVisibility(modelVisualStateNavigationButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            if (getBuildSdkInt() >= 14) {
                this.toolbarSubtitle.setAllCaps(modelVisualStateSubtitleAllCapsGet);
            }
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            this.toolbarSubtitle.setVisibility(modelVisualStateSubtitleVisibilityGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // The subtitle's text, visibility and caps setting come from slots 1, 3 and 9, so each
            // can change without rewriting the other two.
            this.mBindingComponent.getStringsBinding().bindText(this.toolbarSubtitle, modelVisualStateSubtitleGet, false);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.toolbarTitle.setVisibility(modelVisualStateTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            this.mBindingComponent.getStringsBinding().bindText(this.toolbarTitle, modelVisualStateTitleGet, false);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ToolbarVM != null
        boolean mModelJavaLangObjectNull = false;
        // ToolbarVM.editorVM
        com.pelmebex.activities.presentation.brandsearch.ToolbarSearchVM editorVM = null;
        // ToolbarVM
        com.pelmebex.core.presentation.toolbar.ToolbarVM mModel = null;

        // Dispatches a click by the source id given to each callback in the constructor: 1 is the
        // navigation button, 2 clears the text and 3 is scan. Each case reads mModel into a local,
        // so a concurrent setModel cannot swap it between the null check and the call. With no
        // model, or for id 2 with no editorVM, the click does nothing, and any other id falls
        // through the switch without effect.
        switch(sourceId) {
            case 2: {
                // ToolbarVM
                mModel = this.mModel;

                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    // The clear button works through the editor sub-model, while the other two
                    // cases call ToolbarVM directly.
                    editorVM = mModel.getEditorVM();

                    if (editorVM != null) {
                        // ToolbarVM.editorVM.clearButtonClicked()
                        editorVM.clearButtonClicked();
                    }
                }
                break;
            }
            case 3: {
                // ToolbarVM
                mModel = this.mModel;

                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    // ToolbarVM.scanBarcodeRequested(callbackArg_0)
                    mModel.scanBarcodeRequested((android.view.View) callbackArg_0);
                }
                break;
            }
            case 1: {
                // ToolbarVM
                mModel = this.mModel;

                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {


                    // ToolbarVM.onClickNavigationButton()
                    mModel.onClickNavigationButton();
                }
                break;
            }
        }
    }
}
