/*
 * Data binding adapters for catalog views. One sets a top padding, and the other turns an item
 * state into a scale change on an ImageView. The current scaleX decides whether anything happens,
 * so binding the same state again does not restart an animation.
 */
package com.pelmebex.activities.core.bindingadapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.pelmebex.activities.catalogue.presentation.viewmodel.ModelCatalogVM;

public class CatalogBindingAdapter {


    @BindingAdapter("app:paddingTop")
    public static void setPaddingTop(View view, int value) {
        // Left, right and bottom padding are set to 0, not kept from the view.
        view.setPadding(0, value, 0, 0);

    }

    @BindingAdapter("app:imageItemState")
    public static void resizeItemAnimation(ImageView imageView,
                                           ModelCatalogVM.ItemState state) {

        // scaleX serves as the record of the last state applied: 1 means full size and 0.9 means
        // shrunk.
        float scaleX = imageView.getScaleX();

        switch (state) {
            case DEFAULT:
                // DEFAULT snaps both axes back to 1 at once with no animation, and only when the
                // view is currently smaller.
                if (scaleX < 1f) {
                    imageView.setScaleX(1f);
                    imageView.setScaleY(1f);
                }
                break;
            case OPEN:
                // Only a view at exactly full size starts shrinking.
                if (scaleX == 1f) {
                    resizeView(imageView, true);
                }
                break;
            case CLOSE:
                // Exact float match: only a view whose scaleX holds exactly 0.9f grows back. A
                // view at any other scale is left as it is.
                if (scaleX == 0.9f) {
                    resizeView(imageView, false);
                }
                break;
        }

    }

    private static void resizeView(ImageView imageView, boolean minimize) {
        // minimize=true targets 0.9f and false targets 1f. Both axes animate together from their
        // current values over 300 ms.
        float value = minimize ? 0.9f : 1f;

        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(imageView, "scaleX", value);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(imageView, "scaleY", value);

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY);
        scaleDown.setDuration(300);
        scaleDown.start();
    }


}
