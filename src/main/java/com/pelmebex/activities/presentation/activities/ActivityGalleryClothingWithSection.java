/*
 * Hosts a section gallery screen. A static helper builds the launch Intent, which carries the
 * fragment's argument Bundle. onCreate binds the layout, makes the toolbar's navigation event call
 * finish(), and on first creation places the gallery fragment in frame_layout with those
 * arguments.
 */
package com.pelmebex.activities.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelmebex.activities.R;
import com.pelmebex.activities.databinding.ActivityGalleryClothingBinding;
import com.pelmebex.activities.presentation.fragments.FragmentGalleryClothingWithSection;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class ActivityGalleryClothingWithSection extends Hilt_ActivityGalleryClothingWithSection {
    @Inject
    ToolbarVM toolbarVM;
    private ActivityGalleryClothingBinding binding;


    /**
     * Key under which the fragment argument Bundle travels in the Intent;
     * getCallingIntentForSection writes it and onCreate reads it.
     */
    private static final String EXTRA_FRAG_ARGUMENTS = "com.pelmebex.activities.activities.EXTRA_ARGS";

    public static Intent getCallingIntentForSection(Context context, String sectionId, String subSectionFilter,
                                                    String listName) {
        final Intent intent = new Intent(context, ActivityGalleryClothingWithSection.class);
        Bundle args = FragmentGalleryClothingWithSection.createArgsForSection(sectionId, subSectionFilter, listName);
        intent.putExtra(EXTRA_FRAG_ARGUMENTS, args);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_clothing, bindingComponent());
        binding.setToolbarModel(toolbarVM);
        // Pressing the toolbar navigation closes this screen; the subscription is handed to
        // addDisposable rather than dropped.
        addDisposable(toolbarVM.getToolbarNavigationEvent().subscribe(v -> finish()));

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            // An Intent not built by getCallingIntentForSection has no Bundle under this key, so
            // null is passed on.
            Fragment fragment = FragmentGalleryClothingWithSection.newInstance(intent.getBundleExtra(EXTRA_FRAG_ARGUMENTS));
            loadFragment(fragment);
        }
    }


    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commit();
    }
}
