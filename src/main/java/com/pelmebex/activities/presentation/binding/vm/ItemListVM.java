/*
 * Holds the observable state shared by list view models (loading flag, item count and layout
 * manager) and wires in a recoverable-error model. setErrorState tags the error with a request
 * code. The delegate reloads only when a recovery action carries that code. Subclasses report the
 * outcome of a retry with didFailRecovery or finishedRecovery.
 */
package com.pelmebex.activities.presentation.binding.vm;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("WeakerAccess")
public abstract class ItemListVM implements BaseVM
{
    /**
     * Request code that ties the error states set here to the reload action in the delegate.
     */
    private static final int RC_RECOVER_FAILURE = 1;

    private final DataBindingComponent mBindingComponent;
    private final ObservableBoolean mLoading = new ObservableBoolean();
    private final ObservableInt mNumItems = new ObservableInt();
    private final ObservableField<RecyclerView.LayoutManager> mLayoutManager;
    private final RecoverableErrorVM recoverableErrorVM = new RecoverableErrorVM();
    /**
     * Returns true only when it handled the action by reloading. Any other code returns false.
     */
    private final RecoverableErrorVM.RecoveryDelegate recoveryDelegate = (view, recoveryAction) -> {
        if (recoveryAction == RC_RECOVER_FAILURE) {
            reload();
            return true;
        }
        return false;
    };


    /**
     * Package-private, so only view models in this package can extend it.
     */
    ItemListVM(DataBindingComponent bindingComponent)
    {
        mBindingComponent = bindingComponent;
        mLayoutManager = new ObservableField<>(null);

        recoverableErrorVM.setRecoveryDelegate(recoveryDelegate);
    }

    protected void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager.set(layoutManager);
    }

    public ObservableField<RecyclerView.LayoutManager> getLayoutManager()
    {
        return mLayoutManager;
    }

    public ObservableBoolean isLoading()
    {
        return mLoading;
    }

    protected void setLoading(boolean loading)
    {
        mLoading.set(loading);
    }

    public abstract void reload();

    public abstract RecyclerView.Adapter getAdapter();

    public ObservableInt getNumItems()
    {
        return mNumItems;
    }

    protected void setNumItems(int numItems) {
        mNumItems.set(numItems);
    }



    protected DataBindingComponent getBindingComponent()
    {
        return mBindingComponent;
    }

    public ObservableBoolean getHasError()
    {
        return recoverableErrorVM.getHasError();
    }

    public RecoverableErrorVM getRecoverableErrorVM()
    {
        return recoverableErrorVM;
    }

    protected void didFailRecovery()
    {
        recoverableErrorVM.didFailRecovery();
    }

    protected void finishedRecovery()
    {
        recoverableErrorVM.finishedRecovery();
    }

    protected void setErrorState()
    {
        recoverableErrorVM.setErrorState(RC_RECOVER_FAILURE);
    }
}
