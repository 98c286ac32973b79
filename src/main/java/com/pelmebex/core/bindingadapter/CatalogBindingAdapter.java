/*
 * Data-binding adapters for catalog views: one gives a view top-only padding, and the other turns
 * an item state into a scale change on an image. The state switch checks the current scaleX, so an
 * animation starts only from the scale its transition expects, and rebinding with the same state
 * does not restart it. DEFAULT snaps a shrunken view back to full size with no animation.
 */
package com.pelmebex.core.bindingadapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM;

public class CatalogBindingAdapter {

    @BindingAdapter("padding_top")
    public static void setPaddingTop(View view, int paddingTop) {
        // Left, right and bottom padding are set to 0, which replaces any padding from the layout.
        view.setPadding(0, paddingTop, 0, 0);
    }

    @BindingAdapter("animate_item")
    public static void resizeItemAnimation(final ImageView view, ModelCatalogVM.ItemState itemState) {

        float currentValue = view.getScaleX();
        switch (itemState) {
            case DEFAULT:
                if (currentValue < 1) {
                    view.setScaleX(1);
                    view.setScaleY(1);
                }
                break;
            case OPEN:
                if (currentValue == 1) {
                    resizeView(view, true);
                }
                break;
            case CLOSE:
                // This is an exact float match, so closing runs only after an open animation has
                // finished at 0.90f, and not while one is still running.
                if (currentValue == 0.90f) {
                    resizeView(view, false);
                }
                break;
        }
    }

    private static void resizeView(ImageView view, boolean open) {

        float valueFinal;

        if (open)
            valueFinal = 0.90f;
        else
            valueFinal = 1.f;

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", valueFinal);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", valueFinal);

        AnimatorSet scaleAnimation = new AnimatorSet();
        scaleAnimation.play(scaleXAnimator).with(scaleYAnimator);
        scaleAnimation.setDuration(300);
        scaleAnimation.start();
    }
}
