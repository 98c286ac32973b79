/*
 * Pushes a CategoryVM into one carousel item: the name into tvName, the image string into the
 * image loader along with the progress bar and error text, and the model's click handler onto the
 * root ConstraintLayout. setModel ORs bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each
 * then requesting a rebind. executeBindings takes and clears the bits under the lock and rewrites
 * all bound views when either bit is set. One OnClickListenerImpl is created on first use and
 * reused, retargeted at the current model on every pass.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.pelmebex.activities.R;
import com.pelmebex.activities.core.bindingadapter.ImageBindingKt;
import com.pelmebex.activities.core.bindingadapter.UtilityBindingsKt;
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CategoryVM;

public class CategoryCarouselItemBindingImpl extends CategoryCarouselItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by id, at indices 3 and 4; the root, image and name at
    // indices 0 to 2 carry binding tags instead.
    sViewsWithIds.put(R.id.tv_temporal_error, 3);
    sViewsWithIds.put(R.id.pb_progress, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private OnClickListenerImpl mModelPerformClickAndroidViewViewOnClickListener;

  public CategoryCarouselItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CategoryCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[4]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        );
    // Clears the tags mapBindings used to find the bound views.
    this.ivImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (16 == variableId) {
      setModel((CategoryVM) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setModel(@Nullable CategoryVM Model) {
    this.mModel = Model;
    synchronized(this) {
        // ORed so a pending full invalidation survives: flags 0x2 become 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
      // Taking and zeroing the flags under the lock lets a setModel arriving mid-pass set a fresh
      // bit and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryVM model = mModel;
    java.lang.String modelName = null;
    java.lang.String modelImage = null;
    OnClickListenerImpl modelPerformClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves name, image and listener null, and they are still
                    // written below.
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                        // read (model::performClick)::androidViewViewOnClickListener
                        modelPerformClickAndroidViewViewOnClickListener = (mModelPerformClickAndroidViewViewOnClickListener == null) ? (mModelPerformClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelPerformClickAndroidViewViewOnClickListener;
                        // setValue hands back the listener itself here because the model is
                        // non-null.
                        modelPerformClickAndroidViewViewOnClickListener = modelPerformClickAndroidViewViewOnClickListener.setValue(model);
                        // read model.image
                        modelImage = model.getImage();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingKt.genericImageViewBinding(this.ivImage, UtilityBindingsKt.testConvertStrToUri(modelImage), this.pbProgress, this.tvTemporalError, 0, 0, false, false, 0);
            // A null listener removes any earlier click handler from the root.
            this.mboundView0.setOnClickListener(modelPerformClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvName, modelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CategoryVM value;
    /**
     * Returns null when value is null, so the root then gets no listener.
     */
    public OnClickListenerImpl setValue(CategoryVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the click and the clicked view to the model set at the last rebind.
      this.value.performClick(view);
    }
  }
}
