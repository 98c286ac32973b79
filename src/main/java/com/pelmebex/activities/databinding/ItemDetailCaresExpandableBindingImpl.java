/*
 * Keeps an expandable care-details panel in step with a GalleryDetailSheetVM. It binds the header,
 * composition, manufacturing, fabrication, microfibers and recyclability texts, their
 * visibilities, a care list, an arrow drawable, and the panel's expand listener and action.
 * setModel and the change callbacks of fifteen observed fields only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the values whose
 * bits are set, re-registers listeners on the current observables and pushes the values to the
 * views. Every access to mDirtyFlags holds the lock on this, and the constructor tags all views
 * before invalidateAll schedules the first full pass.
 */
package com.pelmebex.activities.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelmebex.activities.R;
import com.pelmebex.activities.detail.presentation.bindingadapter.BottomSheetBindingAdapter;
import com.pelmebex.activities.detail.presentation.viewmodels.DetailViewState;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM;
import com.pelmebex.activities.widgets.ExpandablePanel;
import com.pelmebex.core.bindingadapter.Simple;
import com.pelmebex.core.bindingadapter.StringsBinding;
import com.pelmebex.core.bindingadapter.TextDefinition;
import com.pelmebex.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.core.domain.model.garment.GarmentColorSpecs;
import com.pelmebex.core.util.ObservableData;

import java.util.List;

/**
 * Dirty-bit layout: bits 0x1 to 0x4000 stand for the fifteen observed fields, one per local field
 * id, so id n is bit 1 << n. 0x8000 means the model reference was replaced and 0x10000 means
 * everything is invalid. Each view update in executeBindings is guarded by its own field bit plus
 * 0x18000, so a new model or a full invalidation refreshes every view.
 */
public class ItemDetailCaresExpandableBindingImpl extends ItemDetailCaresExpandableBinding {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * View in slot 2, which has no id of its own; its visibility follows the model's detail cares
     * visibility.
     */
    @NonNull
    private final View mboundView2;
    // field value cache
    private ActionImpl onExpandCaresAction;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10000 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 12 holds the cares content layout, which the superclass constructor receives as its
        // third view argument.
        sViewsWithIds.put(R.id.layout_expandable_cares_content, 12);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills a 13-slot array,
     * one slot per bound or id-carrying view, which the private constructor then casts to typed
     * view fields.
     */
    public ItemDetailCaresExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass expects; a slot holding a different view type
     * fails here with ClassCastException.
     */
    private ItemDetailCaresExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local field ids, 0 to 14, that this binding can register
        // listeners for. The slots are passed in the superclass's argument order, so slot numbers
        // do not follow that order.
        super(bindingComponent, root, 15
                , (com.pelmebex.activities.widgets.ExpandablePanel) bindings[0]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // executeBindings calls mBindingComponent.getStringsBinding() for four of its texts, so
        // construction stops here if the binding component cannot supply one.
        ensureBindingComponentIsNotNull(StringsBinding.class);
        // Clearing the tags removes the markers the layout used to locate these views.
        this.expandableBottomSheetDetailsCares.setTag(null);
        this.layoutExpandableCares.setTag(null);
        // Slot 2 is held in this class rather than the superclass because it has no id.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.textviewExpandableCaresContentComposition.setTag(null);
        this.textviewExpandableCaresDesignedIn.setTag(null);
        this.textviewExpandableCaresHeader.setTag(null);
        this.textviewExpandableCaresManufacturing.setTag(null);
        this.textviewExpandableCaresManufacturingContent.setTag(null);
        this.textviewExpandableCaresManufacturingFabrication.setTag(null);
        this.textviewExpandableCaresMicrofibers.setTag(null);
        this.textviewExpandableCaresRecyclability.setTag(null);
        this.textviewExpandableCaresRecyclabilityMaterials.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; it must come after every view field is assigned, because
        // executeBindings writes to all of them.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x10000 alone is enough because every mask
     * in executeBindings includes it; for example, 0x18001 & 0x10000 is non-zero.
     */
    @Override
    public void invalidateAll() {
        // Same lock as every other access to mDirtyFlags, so this write never interleaves with the
        // snapshot-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a recorded change has not yet been applied by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13, the model, is known here. Any other id returns false and leaves the
     * binding untouched; a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without a lock, then marks bit 0x8000. The next pass then re-reads every
     * model property, re-registers all fifteen observers against the new model and refreshes every
     * view.
     */
    @Override
    public void setModel(@Nullable com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORing keeps any bits already pending from field changes.
            mDirtyFlags |= 32768L;
        }
        // Uses the same id 13 that setVariable accepts, so observers of this binding's model
        // property hear of the swap.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local field id that updateRegistration gave the observable
     * in executeBindings. Ids 0 to 14 each map to one handler; any other id returns false and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelDetailCaresVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeModelViewStateRecyclabilityVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeModelViewStateRecyclabilityMaterialsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeModelIsDetailCaresExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeModelViewStateManufacturingText((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModelViewStateRecyclability((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModelViewStateCares((com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentColorSpecs.Care>>) object, fieldId);
            case 7:
                return onChangeModelViewStateRecyclabilityMaterials((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeModelViewStateCaresMicrofibersVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeModelViewStateFabricationText((com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition>) object, fieldId);
            case 10:
                return onChangeModelViewStateManufacturingHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeModelViewStateCaresComposition((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeModelViewStateFabricationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeModelViewStateCaresMicrofibersText((com.pelmebex.core.util.ObservableData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeModelViewStateManufacturingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks only its own bit, 1 << localFieldId, and only when fieldId is 0,
     * the id for a change to the whole observable; any other fieldId returns false. Here field 0
     * sets 0x1, which drives the visibility of mboundView2.
     */
    private boolean onChangeModelDetailCaresVisibility(androidx.databinding.ObservableInt ModelDetailCaresVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, bit 0x2: recyclability text visibility.
     */
    private boolean onChangeModelViewStateRecyclabilityVisibility(androidx.databinding.ObservableInt ModelViewStateRecyclabilityVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, bit 0x4: recyclability materials visibility.
     */
    private boolean onChangeModelViewStateRecyclabilityMaterialsVisibility(androidx.databinding.ObservableInt ModelViewStateRecyclabilityMaterialsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, bit 0x8: expanded state, which picks the header's end arrow.
     */
    private boolean onChangeModelIsDetailCaresExpanded(androidx.databinding.ObservableBoolean ModelIsDetailCaresExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, bit 0x10: manufacturing content text.
     */
    private boolean onChangeModelViewStateManufacturingText(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateManufacturingText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 5, bit 0x20: recyclability text.
     */
    private boolean onChangeModelViewStateRecyclability(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateRecyclability, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 6, bit 0x40: care list passed to bindCares.
     */
    private boolean onChangeModelViewStateCares(com.pelmebex.core.util.ObservableData<java.util.List<com.pelmebex.core.domain.model.garment.GarmentColorSpecs.Care>> ModelViewStateCares, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 7, bit 0x80: recyclability materials text.
     */
    private boolean onChangeModelViewStateRecyclabilityMaterials(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateRecyclabilityMaterials, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 8, bit 0x100: microfibers visibility.
     */
    private boolean onChangeModelViewStateCaresMicrofibersVisibility(androidx.databinding.ObservableInt ModelViewStateCaresMicrofibersVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 9, bit 0x200: fabrication text, bound through StringsBinding.
     */
    private boolean onChangeModelViewStateFabricationText(com.pelmebex.core.util.ObservableData<com.pelmebex.core.bindingadapter.TextDefinition> ModelViewStateFabricationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 10, bit 0x400: manufacturing header visibility.
     */
    private boolean onChangeModelViewStateManufacturingHeaderVisibility(androidx.databinding.ObservableInt ModelViewStateManufacturingHeaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 11, bit 0x800: composition text.
     */
    private boolean onChangeModelViewStateCaresComposition(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateCaresComposition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 12, bit 0x1000: fabrication visibility.
     */
    private boolean onChangeModelViewStateFabricationVisibility(androidx.databinding.ObservableInt ModelViewStateFabricationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 13, bit 0x2000: microfibers text.
     */
    private boolean onChangeModelViewStateCaresMicrofibersText(com.pelmebex.core.util.ObservableData<java.lang.String> ModelViewStateCaresMicrofibersText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;

            }
            return true;
        }
        return false;
    }

    /**
     * Field 14, bit 0x4000: manufacturing content visibility.
     */
    private boolean onChangeModelViewStateManufacturingVisibility(androidx.databinding.ObservableInt ModelViewStateManufacturingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;

            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads the values whose bits are set, then it applies each one
     * to its view under the same mask. The locals default to 0 or null, so a null model or null
     * observable sets the plain texts to null and the visibilities to 0, which is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every read below uses the same model even if setModel swaps it mid-pass.
        GalleryDetailSheetVM model = mModel;
        int modelViewStateCaresMicrofibersVisibilityGet = 0;
        List<GarmentColorSpecs.Care> modelViewStateCaresGet = null;
        String modelViewStateRecyclabilityMaterialsGet = null;
        Simple.ResourceString modelDetailCaresHeaderText = null;
        String modelViewStateRecyclabilityGet = null;
        Simple.ResourceString modelViewStateDesignedInText = null;
        Simple.ResourceString modelViewStateManufacturingHeader = null;
        int modelViewStateManufacturingHeaderVisibilityGet = 0;
        Drawable modelIsDetailCaresExpandedDrawable = null;
        int modelDetailCaresVisibilityGet = 0;
        TextDefinition modelViewStateFabricationTextGet = null;
        String modelViewStateCaresMicrofibersTextGet = null;
        ActionImpl modelOnExpandCaresAction = null;
        String modelViewStateManufacturingTextGet = null;
        String modelViewStateCaresCompositionGet = null;
        int modelViewStateRecyclabilityMaterialsVisibilityGet = 0;
        int modelViewStateRecyclabilityVisibilityGet = 0;
        ExpandablePanel.OnExpandListener modelOnExpandableClick = null;
        int modelViewStateFabricationVisibilityGet = 0;
        int modelViewStateManufacturingVisibilityGet = 0;

        // 0x1ffff covers all seventeen bits, 0x1 through 0x10000. If none is set there is nothing
        // to read, and the apply phase below also skips every view.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // These values are plain properties with no observer, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18000L) != 0) {
                // The cached ActionImpl is reused across passes and pointed at the current model;
                // its setValue hands back null for a null model.
                if (model != null) {
                    // read model.onExpandCares
                    modelOnExpandCaresAction = (((onExpandCaresAction == null) ? (onExpandCaresAction = new ActionImpl()) : onExpandCaresAction).setValue(model));
                    // read model.onExpandableClick
                    modelOnExpandableClick = model.getOnExpandableClick();
                    // read model.detailCaresHeaderText
                    modelDetailCaresHeaderText = model.getDetailCaresHeaderText();
                }
            }
            // Mask 0x18001 is field 0 plus the model and full-invalidation bits; the same pattern
            // repeats for each observed field below.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableInt modelDetailCaresVisibility = null;
                if (model != null) {
                    // read model.detailCaresVisibility
                    modelDetailCaresVisibility = model.getDetailCaresVisibility();
                }
                // Moves the listener for local field 0 to the current observable and drops the one
                // on any previous observable; passing null when the model is null just removes it.
                updateRegistration(0, modelDetailCaresVisibility);
                if (modelDetailCaresVisibility != null) {
                    modelDetailCaresVisibilityGet = modelDetailCaresVisibility.get();
                }
            }
            // The expanded flag is re-read on bit 0x8 or a model swap. A null model or observable
            // counts as collapsed and yields the down arrow.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean modelIsDetailCaresExpanded = null;
                boolean modelIsDetailCaresExpandedGet = false;
                if (model != null) {
                    // read model.isDetailCaresExpanded
                    modelIsDetailCaresExpanded = model.isDetailCaresExpanded();
                }
                updateRegistration(3, modelIsDetailCaresExpanded);
                if (modelIsDetailCaresExpanded != null) {
                    modelIsDetailCaresExpandedGet = modelIsDetailCaresExpanded.get();
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (modelIsDetailCaresExpandedGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // expanded shows the up arrow, collapsed the down arrow
                modelIsDetailCaresExpandedDrawable = modelIsDetailCaresExpandedGet ? AppCompatResources.getDrawable(textviewExpandableCaresHeader.getContext(), R.drawable.ic_arrow_up_s) : AppCompatResources.getDrawable(textviewExpandableCaresHeader.getContext(), R.drawable.ic_arrow_down_s);
            }

            // 0x1fff6 is every bit except 0x1 and 0x8. The view state is fetched only when one of
            // its own observed fields changed or the model was replaced, not for the two fields
            // read straight from the model.
            if ((dirtyFlags & 0x1fff6L) != 0) {
                DetailViewState modelViewState = null;
                if (model != null) {
                    // read model.viewState
                    modelViewState = model.getViewState();
                }

                if ((dirtyFlags & 0x18002L) != 0) {
                    ObservableInt modelViewStateRecyclabilityVisibility = null;
                    if (modelViewState != null) {
                        modelViewStateRecyclabilityVisibility = modelViewState.getRecyclabilityVisibility();
                    }
                    // Registration runs even when the observable is null, so an observer left from
                    // an earlier view state is removed rather than kept.
                    updateRegistration(1, modelViewStateRecyclabilityVisibility);
                    if (modelViewStateRecyclabilityVisibility != null) {
                        modelViewStateRecyclabilityVisibilityGet = modelViewStateRecyclabilityVisibility.get();
                    }
                }
                // Designed-in text and manufacturing header are not observed; like the model-level
                // texts, they refresh only on a new model or a full invalidation.
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (modelViewState != null) {
                        // read model.viewState.getDesignedInText()
                        modelViewStateDesignedInText = modelViewState.getDesignedInText();
                        // read model.viewState.getManufacturingHeader()
                        modelViewStateManufacturingHeader = modelViewState.getManufacturingHeader();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    ObservableInt modelViewStateRecyclabilityMaterialsVisibility = null;
                    if (modelViewState != null) {
                        modelViewStateRecyclabilityMaterialsVisibility = modelViewState.getRecyclabilityMaterialsVisibility();
                    }
                    updateRegistration(2, modelViewStateRecyclabilityMaterialsVisibility);
                    if (modelViewStateRecyclabilityMaterialsVisibility != null) {
                        modelViewStateRecyclabilityMaterialsVisibilityGet = modelViewStateRecyclabilityMaterialsVisibility.get();
                    }
                }
                // Example: a new manufacturing text sets 0x10. 0x10 & 0x18010 is non-zero, so this
                // block re-reads the text, while 0x10 & 0x18020 is zero and the recyclability
                // block is skipped.
                if ((dirtyFlags & 0x18010L) != 0) {
                    ObservableData<String> modelViewStateManufacturingText = null;
                    if (modelViewState != null) {
                        modelViewStateManufacturingText = modelViewState.getManufacturingText();
                    }
                    updateRegistration(4, modelViewStateManufacturingText);
                    if (modelViewStateManufacturingText != null) {
                        // read model.viewState.getManufacturingText().get()
                        modelViewStateManufacturingTextGet = modelViewStateManufacturingText.get();
                    }
                }
                if ((dirtyFlags & 0x18020L) != 0) {
                    ObservableData<String> modelViewStateRecyclability = null;
                    if (modelViewState != null) {
                        modelViewStateRecyclability = modelViewState.getRecyclability();
                    }
                    updateRegistration(5, modelViewStateRecyclability);
                    if (modelViewStateRecyclability != null) {
                        // read model.viewState.getRecyclability().get()
                        modelViewStateRecyclabilityGet = modelViewStateRecyclability.get();
                    }
                }
                // The list object itself goes to bindCares, so the view is refreshed only when
                // this observable signals a change, not when the list is altered without a
                // notification.
                if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableData<List<GarmentColorSpecs.Care>> modelViewStateCares = null;
                    if (modelViewState != null) {
                        modelViewStateCares = modelViewState.getCares();
                    }
                    updateRegistration(6, modelViewStateCares);
                    if (modelViewStateCares != null) {
                        // read model.viewState.getCares().get()
                        modelViewStateCaresGet = modelViewStateCares.get();
                    }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    ObservableData<String> modelViewStateRecyclabilityMaterials = null;
                    if (modelViewState != null) {
                        modelViewStateRecyclabilityMaterials = modelViewState.getRecyclabilityMaterials();
                    }
                    updateRegistration(7, modelViewStateRecyclabilityMaterials);
                    if (modelViewStateRecyclabilityMaterials != null) {
                        // read model.viewState.getRecyclabilityMaterials().get()
                        modelViewStateRecyclabilityMaterialsGet = modelViewStateRecyclabilityMaterials.get();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    ObservableInt modelViewStateCaresMicrofibersVisibility = null;
                    if (modelViewState != null) {
                        modelViewStateCaresMicrofibersVisibility = modelViewState.getCaresMicrofibersVisibility();
                    }
                    updateRegistration(8, modelViewStateCaresMicrofibersVisibility);
                    if (modelViewStateCaresMicrofibersVisibility != null) {
                        modelViewStateCaresMicrofibersVisibilityGet = modelViewStateCaresMicrofibersVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    ObservableData<TextDefinition> modelViewStateFabricationText = null;
                    if (modelViewState != null) {
                        modelViewStateFabricationText = modelViewState.getFabricationText();
                    }
                    updateRegistration(9, modelViewStateFabricationText);
                    if (modelViewStateFabricationText != null) {
                        // read model.viewState.getFabricationText().get()
                        modelViewStateFabricationTextGet = modelViewStateFabricationText.get();
                    }
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    ObservableInt modelViewStateManufacturingHeaderVisibility = null;
                    if (modelViewState != null) {
                        modelViewStateManufacturingHeaderVisibility = modelViewState.getManufacturingHeaderVisibility();
                    }
                    updateRegistration(10, modelViewStateManufacturingHeaderVisibility);
                    if (modelViewStateManufacturingHeaderVisibility != null) {
                        modelViewStateManufacturingHeaderVisibilityGet = modelViewStateManufacturingHeaderVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    ObservableData<String> modelViewStateCaresComposition = null;
                    if (modelViewState != null) {
                        modelViewStateCaresComposition = modelViewState.getCaresComposition();
                    }
                    updateRegistration(11, modelViewStateCaresComposition);
                    if (modelViewStateCaresComposition != null) {
                        // read model.viewState.getCaresComposition().get()
                        modelViewStateCaresCompositionGet = modelViewStateCaresComposition.get();
                    }
                }
                // 0x19000 is field 12 (0x1000) plus 0x18000; 0x1a000 and 0x1c000 below follow the
                // same rule for fields 13 and 14.
                if ((dirtyFlags & 0x19000L) != 0) {
                    ObservableInt modelViewStateFabricationVisibility = null;
                    if (modelViewState != null) {
                        // read model.viewState.getFabricationVisibility()
                        modelViewStateFabricationVisibility = modelViewState.getFabricationVisibility();
                    }
                    updateRegistration(12, modelViewStateFabricationVisibility);
                    if (modelViewStateFabricationVisibility != null) {
                        modelViewStateFabricationVisibilityGet = modelViewStateFabricationVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                    ObservableData<String> modelViewStateCaresMicrofibersText = null;
                    if (modelViewState != null) {
                        modelViewStateCaresMicrofibersText = modelViewState.getCaresMicrofibersText();
                    }
                    updateRegistration(13, modelViewStateCaresMicrofibersText);
                    if (modelViewStateCaresMicrofibersText != null) {
                        // read model.viewState.getCaresMicrofibersText().get()
                        modelViewStateCaresMicrofibersTextGet = modelViewStateCaresMicrofibersText.get();
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    ObservableInt modelViewStateManufacturingVisibility = null;
                    if (modelViewState != null) {
                        modelViewStateManufacturingVisibility = modelViewState.getManufacturingVisibility();
                    }
                    updateRegistration(14, modelViewStateManufacturingVisibility);
                    if (modelViewStateManufacturingVisibility != null) {
                        modelViewStateManufacturingVisibilityGet = modelViewStateManufacturingVisibility.get();
                    }
                }
            }
        }
        // Apply phase: each view is written only when its own mask matches, so a single field
        // change touches one view. This block covers the values that are read only on a model swap
        // or a full invalidation.
        if ((dirtyFlags & 0x18000L) != 0) {
            // Receives null when the model is null, through ActionImpl.setValue.
            this.expandableBottomSheetDetailsCares.setAnalyticAction(modelOnExpandCaresAction);
            UtilityBindingsKt.bindExpandListener(this.expandableBottomSheetDetailsCares, modelOnExpandableClick, null, false);
            // bindText receives the ResourceString objects; for these three, the value is null
            // whenever the model or its view state is null.
            mBindingComponent.getStringsBinding().bindText(this.textviewExpandableCaresDesignedIn, modelViewStateDesignedInText, false);
            mBindingComponent.getStringsBinding().bindText(this.textviewExpandableCaresHeader, modelDetailCaresHeaderText, false);
            mBindingComponent.getStringsBinding().bindText(this.textviewExpandableCaresManufacturing, modelViewStateManufacturingHeader, false);
        }
        // The care list can be null here when the model, view state or observable is null, and
        // bindCares receives it as is.
        if ((dirtyFlags & 0x18040L) != 0) {
            BottomSheetBindingAdapter.bindCares(this.layoutExpandableCares, modelViewStateCaresGet);
        }
        // The int goes straight to setVisibility, so it must be one of the View visibility
        // constants; the fallback 0 is VISIBLE.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.mboundView2.setVisibility(modelDetailCaresVisibilityGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.textviewExpandableCaresContentComposition, modelViewStateCaresCompositionGet);
        }
        // Uses the drawable chosen in the read phase, which depends on bit 0x8 or a model swap.
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.textviewExpandableCaresHeader, modelIsDetailCaresExpandedDrawable);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.textviewExpandableCaresManufacturing.setVisibility(modelViewStateManufacturingHeaderVisibilityGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.textviewExpandableCaresManufacturingContent, modelViewStateManufacturingTextGet);
        }
        // Manufacturing content text and visibility are separate fields, 4 and 14, so each can
        // change alone.
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.textviewExpandableCaresManufacturingContent.setVisibility(modelViewStateManufacturingVisibilityGet);
        }
        // Example: a change to fabricationVisibility sets 0x1000. 0x1000 & 0x19000 matches here,
        // while the fabrication text block under 0x18200 does not run.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.textviewExpandableCaresManufacturingFabrication.setVisibility(modelViewStateFabricationVisibilityGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            mBindingComponent.getStringsBinding().bindText(this.textviewExpandableCaresManufacturingFabrication, modelViewStateFabricationTextGet, false);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.textviewExpandableCaresMicrofibers, modelViewStateCaresMicrofibersTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.textviewExpandableCaresMicrofibers.setVisibility(modelViewStateCaresMicrofibersVisibilityGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.textviewExpandableCaresRecyclability, modelViewStateRecyclabilityGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.textviewExpandableCaresRecyclability.setVisibility(modelViewStateRecyclabilityVisibilityGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.textviewExpandableCaresRecyclabilityMaterials, modelViewStateRecyclabilityMaterialsGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.textviewExpandableCaresRecyclabilityMaterials.setVisibility(modelViewStateRecyclabilityMaterialsVisibilityGet);
        }
    }

    /**
     * Adapts the model's onExpandCares into an Action the panel can hold as its analytic action.
     * One instance is cached per binding and re-pointed at each new model.
     */
    public static class ActionImpl implements io.reactivex.functions.Action {
        private com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM value;

        /**
         * Returns this for a non-null model and null otherwise, so a caller receives an action
         * only while it points at a model. Because the instance is shared, an action handed out
         * earlier follows the model from the latest pass.
         */
        public ActionImpl setValue(com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailSheetVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards to whichever model setValue last stored.
         */
        @Override
        public void run() {
            // Reached only through an instance that setValue returned, which held a non-null model
            // when it was handed out.
            this.value.onExpandCares();
        }
    }
}
