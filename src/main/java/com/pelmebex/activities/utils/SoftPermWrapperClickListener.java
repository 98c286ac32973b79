/*
 * Click listener that runs a wrapped dialog listener and then an optional extra action. This lets
 * a soft permission dialog's button add a step without changing the original listener.
 */
package com.pelmebex.activities.utils;

import android.content.DialogInterface;

public class SoftPermWrapperClickListener implements DialogInterface.OnClickListener  {

    private final DialogInterface.OnClickListener mDelegate;
    private final Runnable mOnClickAction;

    public SoftPermWrapperClickListener(DialogInterface.OnClickListener delegate, Runnable onClickAction) {
        this.mDelegate = delegate;
        this.mOnClickAction = onClickAction;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The delegate is called unconditionally, so it must not be null. The extra action runs
        // after it and may be null.
        mDelegate.onClick(dialogInterface, which);
        if (mOnClickAction != null) mOnClickAction.run();
    }
}
