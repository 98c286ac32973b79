/*
 * Shows a catalogue screen whose layout is bound to the injected CatalogVM and reports screen
 * views through CatalogAnalytics. onCreate binds the layout and subscribes to the VM's data-loaded
 * event, which stores and shows the title. sendScreenTracking reports a view only once a title is
 * known, and it is called both from that event and from every onResume.
 */
package com.pelmebex.activities.catalogue.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelmebex.activities.R;
import com.pelmebex.activities.catalogue.CatalogConfig;
import com.pelmebex.activities.catalogue.analytic.CatalogAnalytics;
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM;
import com.pelmebex.activities.databinding.ActivityCatalogBinding;

import javax.inject.Inject;

public class ActivityCatalog extends Hilt_ActivityCatalog {
    /**
     * Stays null until the first data-loaded event, which keeps onResume from reporting a view
     * before any title exists.
     */
    private String title;
    private ActivityCatalogBinding mBinding;

    @Inject
    CatalogAnalytics catalogAnalytics;

    @Inject
    CatalogVM catalogVM;

    public static Intent getCallingIntent(Context context, String appBarTitle, String jsonUrl, String analyticLabel) {
        // CatalogConfig takes the URL first and the title second, the reverse of this method's
        // parameters; all three are Strings, so a swap would still compile.
        Intent intent = new Intent(context, ActivityCatalog.class);
        CatalogConfig catalogConfig = new CatalogConfig(jsonUrl, appBarTitle, analyticLabel);
        catalogConfig.writeToIntent(intent);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected fields are first read after this call, which is where Hilt injects an
        // activity.
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catalog, bindingComponent());

        // The binding receives the VM before the subscription below, so the layout is attached to
        // the model before any load event is handled.
        mBinding.setModel(catalogVM);

        addDisposable(
                catalogVM.getCatalogueDataLoadedEvent().subscribe(catalogDataLoaded -> {
                    title = catalogDataLoaded.getTitle();
                    setTitle(catalogDataLoaded.getTitle());
                    sendScreenTracking();
                })
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        supportInvalidateOptionsMenu();
        sendScreenTracking();
    }

    private void sendScreenTracking() {
        if (title != null) {
            // Example: once a load has set the title to Shoes, the load event and every later
            // resume each call onListScreenView with catalogue and Shoes.
            catalogAnalytics.onListScreenView("catalogue", title);
        }
    }

}
