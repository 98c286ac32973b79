/*
 * Base class ItemMenuWithBackgroundBinding gets one concrete implementation here: it copies values
 * from a MenuItemVM model into a card holding a title, a Compose subtitle area, a background image
 * and an info button, and sends clicks back to the model. Binding work is queued by setting bits
 * in mDirtyFlags, through setModel or invalidateAll, and then calling requestRebind.
 * executeBindings later snapshots those bits and applies only the parts they select. The two click
 * listeners are created once, attached on a full rebind, and routed through
 * _internalCallbackOnClick by source id.
 */
package com.pelmebex.activities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelmebex.activities.R;

public class ItemMenuWithBackgroundBindingImpl extends ItemMenuWithBackgroundBinding implements com.pelmebex.activities.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error image view has no binding expression of its own, so it is registered by id and
        // lands in slot 5 of the six-slot array that mapBindings fills; the constructor casts that
        // slot to ImageView.
        sViewsWithIds.put(R.id.imageView_simple_menu_errorview, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private com.pelmebex.activities.generated.callback.OnClickListener mCallback87;
    /**
     * Both listeners wrap this object with a source id: mCallback87 carries id 2 and serves the
     * info button, and mCallback86 carries id 1 and serves the whole card.
     * _internalCallbackOnClick switches on these ids.
     */
    private com.pelmebex.activities.generated.callback.OnClickListener mCallback86;

    public ItemMenuWithBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: indices 0 to 4 come from tagged views in the layout, and index
        // 5 comes from the id mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMenuWithBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices fix which view fills each base-class field: 3 is the Compose subtitle, 4 the
        // info button, 1 the background image, 5 the error view and 2 the title. Index 0 is the
        // root card and is kept locally. A localFieldCount of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views keeps those views from being
        // matched again, for example by a later bind(view) call.
        this.composeViewSubtitleSimpleMenu.setTag(null);
        this.imageButtonInfoSimpleMenu.setTag(null);
        this.imageViewSimpleMenu.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitleSimpleMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 2);
        // The listeners are built before invalidateAll so that the first executeBindings pass has
        // them ready to attach.
        mCallback86 = new com.pelmebex.activities.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, yet the 0x3 test in executeBindings still matches, so
                // a full invalidation refreshes both the model-driven views and the click
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending while any bit is set. That holds from construction until the
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22, the model, is accepted; any other id leaves the binding untouched
        // and returns false. A value of the wrong type fails at the cast.
        if (22 == variableId) {
            setModel((com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. This refreshes the views but not the listeners,
            // which stay attached from the full bind.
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
        // The flags are copied and reset under the lock, so a setModel that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. Text and colour values become null, both
        // visibility values become 0 (View.VISIBLE), and scaleX becomes 0, so setScaleX then
        // receives 0f.
        java.lang.String modelColor = null;
        java.lang.String modelBackgroundImage = null;
        int modelScaleX = 0;
        java.lang.CharSequence modelTitle = null;
        int modelShowInfoButton = 0;
        boolean modelCenterSubtitle = false;
        java.lang.String modelSubtitle = null;
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM model = mModel;
        int modelShowSubtitle = 0;
        java.util.List modelSubLabels = null;
        java.lang.String modelBackgroundColor = null;

        // The test passes for a model change (0x1), a full invalidation (0x2) or both; the model
        // getters run only on those passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.scaleX
                    modelScaleX = model.getScaleX();
                    // read model.centerSubtitle
                    modelCenterSubtitle = model.getCenterSubtitle();
                    // read model.subLabels
                    modelSubLabels = model.getSubLabels();
                    // read model.backgroundImage
                    modelBackgroundImage = model.getBackgroundImage();
                    // read model.showInfoButton
                    modelShowInfoButton = model.showInfoButton();
                    // read model.showSubtitle
                    modelShowSubtitle = model.showSubtitle();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.composeViewSubtitleSimpleMenu.setVisibility(modelShowSubtitle);
            // The subtitle, the sub-label list, the shared colour and the centring flag go to one
            // adapter together with the constant 2, so the Compose content is rebuilt as a whole
            // whenever the model changes.
            com.pelmebex.core.bindingadapter.ComposeBindingKt.renderBigPromoSubLabels(this.composeViewSubtitleSimpleMenu, modelSubtitle, modelSubLabels, modelColor, 2, modelCenterSubtitle);
            this.imageButtonInfoSimpleMenu.setVisibility(modelShowInfoButton);
            com.pelmebex.core.bindingadapter.ImageBindingKt.bindImageColorHex(this.imageButtonInfoSimpleMenu, modelColor);
            // The background image string is converted to a Uri first. The background colour and
            // the error view from slot 5 are passed with it, and the remaining arguments are fixed
            // constants.
            com.pelmebex.core.bindingadapter.ImageBindingKt.genericImageViewBinding(this.imageViewSimpleMenu, modelBackgroundColor, com.pelmebex.core.bindingadapter.UtilityBindingsKt.testConvertStrToUri(modelBackgroundImage), null, this.imageViewSimpleMenuErrorview, 0, 0, false, false, 0);
            // The same background colour string drives both the image binding above and the card
            // background.
            com.pelmebex.core.bindingadapter.ImageBindingKt.setCardBackgroundColor(this.mboundView0, modelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleSimpleMenu, modelTitle);
            com.pelmebex.activities.core.bindingadapter.StaticStringBindings.bindTextColorHex(this.textViewTitleSimpleMenu, modelColor);
            // The scaleX update is skipped when the build SDK level reported by the binding is
            // below 11.
            if(getBuildSdkInt() >= 11) {
                this.imageViewSimpleMenu.setScaleX((float) modelScaleX);
            }
        }
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached on a full rebind and
        // not again on later model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageButtonInfoSimpleMenu.setOnClickListener(mCallback87);
            this.mboundView0.setOnClickListener(mCallback86);
        }
    }

    /**
     * The model is read into a local once, so a concurrent setModel cannot swap it between the
     * null check and the call. A null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // Source id 1 is the card click and goes to performClick with the clicked view.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.performClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Source id 2 is the info button click and goes to performInfoClick.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.performInfoClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
