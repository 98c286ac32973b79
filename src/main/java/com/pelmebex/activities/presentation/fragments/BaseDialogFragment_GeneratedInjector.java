/*
 * Hilt entry point that performs field injection on a BaseDialogFragment.
 */
package com.pelmebex.activities.presentation.fragments;

public interface BaseDialogFragment_GeneratedInjector {
    void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
