/*
 * Dialog fragment base that installs a RoutingNavigator on each created view and routes activity
 * results through navigation. setupNavigation pairs an ordered step list,
 * CustomResultsNavigatorStep first and then whatever fillContributeRoutingSteps adds, with the
 * injected redirect support and the activity's old navigator. onActivityResult passes a result on
 * to super only when the responses manager of the navigator found for the view declines it.
 */
package com.pelmebex.activities.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.pelmebex.activities.di.BindingComponent;
import com.pelmebex.activities.di.MangoContext;
import com.pelmebex.core.navigator.CustomResultsNavigatorStep;
import com.pelmebex.core.navigator.IntentBasedNavigator;
import com.pelmebex.core.navigator.MangoNavigator;
import com.pelmebex.core.navigator.NavigationKt;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.RoutingNavigator;

import java.util.List;

import javax.inject.Inject;

public class BaseDialogFragment extends Hilt_BaseDialogFragment {

    /**
     * Written by BaseDialogFragment_MembersInjector, so it stays non-private; setupNavigation
     * reads it, so it must be set before onViewCreated.
     */
    @Inject
    NavigationRedirectSupport navigationRedirectSupport;

    /**
     * Override to contribute additional steps to the routing navigator
     *
     * @param builder where to add the navigator steps
     */
    protected void fillContributeRoutingSteps(ImmutableList.Builder<RoutingNavigator.NavigatorStep> builder) {
        // The default adds intent-based navigation; an override that does not call super drops it.
        builder.add(new IntentBasedNavigator(requireContext(), NavigationKt.createIntentLauncher(this)));
    }

    private void setupNavigation(View view) {
        MangoNavigator oldNavigator = NavigationKt.getOldNavigator(getActivity());
        RoutingNavigator navigator = new RoutingNavigator(navigationRedirectSupport, createNavSteps(), oldNavigator);
        NavigationKt.installNavigation(view, navigator);
    }

    private List<? extends RoutingNavigator.NavigatorStep> createNavSteps() {
        // The custom-results step is added before any contributed step, so subclasses cannot put
        // steps ahead of it.
        ImmutableList.Builder<RoutingNavigator.NavigatorStep> builder = new ImmutableList.Builder<>();
        builder.add(new CustomResultsNavigatorStep(this));
        fillContributeRoutingSteps(builder);
        return builder.build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupNavigation(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getView() is null before onCreateView and after onDestroyView; with no view to look up a
        // navigator on, the result goes straight to super.
        View view = getView();
        if (view == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (!NavigationKt.getOldNavigator(view).responsesManager().onActivityResult(requestCode, resultCode, data)) {
            // Continue propagation only if the navigator did not handle the result
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The binding component for Data Binding
     */
    public BindingComponent bindingComponent() {
        return MangoContext.getBindingComponent(requireContext());
    }
}
