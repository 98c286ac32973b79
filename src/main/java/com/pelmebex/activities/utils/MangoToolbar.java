/*
 * Toolbar that, when the useSystemViews attribute is true (its default), writes the title,
 * subtitle, logo and a right-hand option into child views found by id, rather than passing them to
 * the base Toolbar. It also serves as a Picasso Target, so a logo loaded by Picasso lands in the
 * same logo view. The attribute is read in the constructor, and the child views and app name are
 * resolved in onFinishInflate. Every setter checks its view for null, so with the attribute false
 * or a view missing the calls do nothing.
 */
package com.pelmebex.activities.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pelmebex.activities.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import timber.log.Timber;

public class MangoToolbar extends Toolbar implements Target {

    private TextView mTitleView;
    private TextView mSubtitleView;
    private ImageView mLogoView;
    private TextView mOptionMenu;
    /**
     * Read from the layout attribute; when false, the child view fields stay null.
     */
    private boolean useSystemToolbar;
    /**
     * Set in onFinishInflate. Until then it is null, and setTitle(CharSequence) filters no title.
     */
    private String mAppName;

    public MangoToolbar(Context context) {
        this(context, null);
    }

    public MangoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MangoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributes(context, attrs);
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MangoToolbar);
        // Defaults to true when the attribute is absent. The TypedArray is recycled right after
        // reading, as the framework requires.
        useSystemToolbar = typedArray.getBoolean(R.styleable.MangoToolbar_useSystemViews, true);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (useSystemToolbar) {
            // These ids must exist among the toolbar's children. A missing one leaves its field
            // null, and the matching setters silently skip.
            mTitleView = findViewById(R.id.toolbar_title);
            mSubtitleView = findViewById(R.id.toolbar_subtitle);
            mLogoView = findViewById(R.id.toolbar_logo);
            mOptionMenu = findViewById(R.id.toolbar_menu_option);
        }

        // Cached so setTitle(CharSequence) can compare incoming titles against the app name.
        mAppName = getResources().getString(R.string.app_name);
    }

    public void setOptionRightToolbar(View.OnClickListener onClickListener) {
        if( mOptionMenu != null )
          mOptionMenu.setOnClickListener(onClickListener);
    }

    public void setTextOptionRightToolbar(String text) {
        if( mOptionMenu != null )
            mOptionMenu.setText(text);
    }

    /**
     * mode takes View visibility constants such as VISIBLE or GONE.
     */
    public void setOptionVisibility(int mode) {
        if( mOptionMenu != null )
            mOptionMenu.setVisibility(mode);
    }

    /**
     * A null title or one equal to the app name is ignored.
     *
     * @param title input
     */
    @Override
    public void setTitle(CharSequence title) {
        if (title == null || title.equals(mAppName)) return;
        if (mTitleView != null) {
            // Non-empty titles are capitalized, e.g. "NEW IN" shows as "New in".
            mTitleView.setText(TextUtils.isEmpty(title) ? "" : BaseUtils.capitalize(title));
        }
    }

    @Override
    public void setTitle(int resId) {
        // The app name resource is skipped by id, in line with the text check in
        // setTitle(CharSequence). A missing resource shows an empty title instead of throwing.
        if (resId != R.string.app_name && mTitleView != null) {
            String title = "";
            try {
                title = BaseUtils.capitalize(getResources().getString(resId));
            } catch (Resources.NotFoundException nfe) {
                //Pass
            }
            mTitleView.setText(title);
        }
    }

    /**
     * Hides the subtitle view when the subtitle is empty.
     */
    @Override
    public void setSubtitle(CharSequence subtitle) {
        if (mSubtitleView == null) return;

        mSubtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        mSubtitleView.setText(subtitle);
    }

    /**
     * Hides the subtitle view when the subtitle is empty or not found.
     */
    @Override
    public void setSubtitle(int resId) {

        if (mSubtitleView == null) return;

        String subtitle = "";
        try {
            subtitle = getResources().getString(resId);
        } catch (Resources.NotFoundException nfe) {
            //Pass
        }

        mSubtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        mSubtitleView.setText(subtitle);
    }

    @Override
    public void setLogo(int resId) {
        if (mLogoView == null) return;

        // Each setLogo call makes the logo view visible before setting the image.
        mLogoView.setVisibility(VISIBLE);
        mLogoView.setImageResource(resId);
    }

    @Override
    public void setLogo(Drawable drawable) {
        if (mLogoView == null) return;

        mLogoView.setVisibility(VISIBLE);
        mLogoView.setImageDrawable(drawable);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // With no logo view the bitmap is never shown. It is not recycled here, because Picasso
        // owns it and may hand the same bitmap from its memory cache to a later load.
        if (mLogoView == null) {
            return;
        }
        // The density is set before wrapping, so BitmapDrawable sizes the image from this density
        // rather than the bitmap's own.
        bitmap.setDensity(480);
        setLogo(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Failures are only logged; the logo view keeps whatever it showed before.
        Timber.e(e, "Failed to load logo image");
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

}
