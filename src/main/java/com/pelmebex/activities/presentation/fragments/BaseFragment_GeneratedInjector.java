/*
 * Hilt entry point that performs field injection on a BaseFragment.
 */
package com.pelmebex.activities.presentation.fragments;

public interface BaseFragment_GeneratedInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
