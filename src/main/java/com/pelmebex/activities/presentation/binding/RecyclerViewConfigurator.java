/*
 * Callback through which a caller applies its own setup to a given RecyclerView.
 */
package com.pelmebex.activities.presentation.binding;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewConfigurator {
    void configure(RecyclerView recyclerView);
}
