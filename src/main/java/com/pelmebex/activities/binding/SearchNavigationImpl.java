/*
 * Concrete binding for the search navigation layout, whose scroll view holds a LinearLayout with
 * four included sections: menu options, two list components and a last-seen section. A single flag
 * word records pending work: setState ORs in 0x1, and invalidateAll overwrites it with 0x2.
 * executeBindings takes and clears the flags, then pulls four sub-models out of the state and
 * gives each to its included binding when either bit was set. It then runs pending bindings on all
 * four children. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the
 * children too, so the whole tree is handled as one unit.
 */
package com.pelmebex.activities.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.R;
import com.pelmebex.activities.databinding.LayoutSearchListComponentBinding;
import com.pelmebex.activities.databinding.LayoutSectionLastSeenBinding;
import com.pelmebex.activities.databinding.LayoutSectionMenuOptionsBinding;
import com.pelmebex.activities.inspiration.product.discover.presentation.DynamicDiscoveryViewState;
import com.pelmebex.activities.inspiration.product.discover.presentation.LastSeenViewModel;
import com.pelmebex.activities.inspiration.product.discover.presentation.ListComponentViewModel;
import com.pelmebex.activities.inspiration.product.discover.presentation.NavigationTreeViewModel;

public class SearchNavigationImpl extends SearchNavigation {

  /**
   * Six bound views in all: inside view 1, the LinearLayout, the four includes fill slots 2 to 5
   * with the listed layouts. The two list-component slots share one layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_section_menu_options", "layout_search_list_component", "layout_search_list_component", "layout_section_last_seen"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_section_menu_options,
                    R.layout.layout_search_list_component,
                    R.layout.layout_search_list_component,
                    R.layout.layout_section_last_seen});
    // No views are looked up by id apart from the includes.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final LayoutSectionMenuOptionsBinding mboundView11;

  @NonNull
  private final LayoutSearchListComponentBinding mboundView12;

  @NonNull
  private final LayoutSearchListComponentBinding mboundView13;

  @NonNull
  private final LayoutSectionLastSeenBinding mboundView14;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public SearchNavigationImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills six slots in the order set by sIncludes: 0 scroll view, 1 LinearLayout, 2
    // to 5 the included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchNavigationImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // Clears the tag that was used to locate this view while mapping.
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.pelmebex.activities.databinding.LayoutSectionMenuOptionsBinding) bindings[2];
    // Registers each included binding as a child of this one.
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (com.pelmebex.activities.databinding.LayoutSearchListComponentBinding) bindings[3];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (com.pelmebex.activities.databinding.LayoutSearchListComponentBinding) bindings[4];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (com.pelmebex.activities.databinding.LayoutSectionLastSeenBinding) bindings[5];
    setContainedBinding(this.mboundView14);
    this.tabsearchContent.setTag(null);
    // Links the root view to this binding, so bind(view) can find it again.
    setRootTag(root);
    // Schedules a first full binding pass, so the children are bound even before any state is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops the 0x1 bit, but the 0x3 mask still fires: 2 & 3 = 2,
        // which is non-zero.
        mDirtyFlags = 2L;
    }
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags first, then reports true as soon as any child has pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the same id that setState passes to notifyPropertyChanged. Any other id returns false,
    // meaning the variable was not handled here.
    if (24 == variableId) {
      setState((DynamicDiscoveryViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable DynamicDiscoveryViewState State) {
    this.mState = State;
    synchronized(this) {
      // The flag is set under the lock, because executeBindings reads and clears it under the same
      // lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same owner, so they all observe with one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a setState during this pass sets a new bit and
      // causes another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DynamicDiscoveryViewState state = mState;
    NavigationTreeViewModel navigationTreeModel = null;
    ListComponentViewModel mangoCollectionsModel = null;
    LastSeenViewModel lastSeenModel = null;
    ListComponentViewModel featuredModel = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null state, all four models stay null and are still passed on, which clears the
        // children's models.
        if (state != null) {
            // read state.navigationTreeState
            navigationTreeModel = state.getNavigationTreeState();
            // read state.featuredState
            featuredModel = state.getFeaturedState();
            // read state.lastSeenState
            lastSeenModel = state.getLastSeenState();
            // read state.collectionsState
            mangoCollectionsModel = state.getCollectionsState();
        }
    }
    // Fires for a new state (0x1) or a full invalidation (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView11.setModel(navigationTreeModel);
        this.mboundView12.setModel(mangoCollectionsModel);
        this.mboundView13.setModel(featuredModel);
        this.mboundView14.setModel(lastSeenModel);
    }
    // Runs even when this binding's flags were clear, because a child may have pending changes of
    // its own.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
  }
}
