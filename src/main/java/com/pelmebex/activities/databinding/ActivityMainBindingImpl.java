/*
 * Binds the main activity layout: a root LinearLayout holding an included bottom-navigation
 * binding, a CoordinatorLayout content area and a fragment container, and passes a BottomBarVM on
 * to the included binding. Setting the model or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits under the instance lock, pushes the
 * model into the child when needed, then runs the child's own pending bindings. The lifecycle
 * owner and invalidation are forwarded to the child so both bindings stay in step.
 */
package com.pelmebex.activities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.pelmebex.activities.R;
import com.pelmebex.activities.presentation.home.BottomBarVM;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root, 1 the included bottom_navigation binding, and 2
        // and 3 the id-tagged views registered below; the constructor casts bindings[0..3] in that
        // same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_navigation"},
            new int[] {1},
            new int[] {R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_navigation_menu_content, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-element array from the include
        // and id tables; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the included bottomNavigation
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (BottomNavigationBinding) bindings[1]
            , (CoordinatorLayout) bindings[2]
            , (FragmentContainerView) bindings[3]
            );
        this.activityContent.setTag(null);
        // Registers the child binding, so changes in it can reach onFieldChange as local field 0.
        setContainedBinding(this.bottomNavigation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough to force the model push in
                // executeBindings, because the 0x6 mask covers it.
                mDirtyFlags = 0x4L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the navModel variable
        if (4 == variableId) {
            setNavModel((BottomBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavModel(@Nullable BottomBarVM NavModel) {
        this.mNavModel = NavModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call setModel on the child;
            // notifyPropertyChanged(4) tells observers of this binding that navModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNavigation(BottomNavigationBinding BottomNavigation, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1; any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == com.pelmebex.activities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomBarVM navModel = mNavModel;
        // Example: after setNavModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the model is
        // pushed; with only 0x1 from a child change the push is skipped, but the child still
        // rebinds below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomNavigation.setModel(navModel);
        }
        executeBindingsOn(bottomNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNavigation
        flag 1 (0x2L): navModel
        flag 2 (0x4L): null
    flag mapping end*/
}
