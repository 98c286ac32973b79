package com.pelmebex.activities.presentation.binding;

import android.view.View;

/**
 * Reverse properties in binding adapters must receive the reference to the underlying view
 */
public interface ReverseBindingReceiver {

    /**
     * Called with the view that the binding adapter is attached to.
     */
    void onConnectedTo(View view);
}
