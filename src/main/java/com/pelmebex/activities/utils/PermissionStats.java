/*
 * Keeps the last known camera and location permission states in memory, loads them once from
 * PreferencesHelper when the singleton is built, and writes them back on each register call.
 * Callers report a permission outcome with three flags. computeNextState maps these flags to one
 * of the PermissionState codes. The getters return the cached values without rereading
 * preferences.
 */
package com.pelmebex.activities.utils;

import android.content.Context;

import androidx.annotation.IntDef;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PermissionStats {

    public static final int NOT_ASKED = 0;
    public static final int ALLOWED = 1;
    public static final int DENIED_HARD = 2;
    public static final int DENIED_SOFT = 3;
    public static final int ALLOWED_AUTO = 4;
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Holds one of the PermissionState values, as does mLocStat.
     */
    private int mCamStat;
    private int mLocStat;

    @Inject
    public PermissionStats(Context context, PreferencesHelper preferencesHelper) {
        this.mPreferencesHelper = preferencesHelper;
        loadStates(context);
    }

    private void loadStates(Context context) {
        mCamStat = mPreferencesHelper.getCameraPermissionStatus(context);
        mLocStat = mPreferencesHelper.getLocationPermissionStatus(context);
    }


    public void registerCamStat(boolean allow, boolean auto, boolean soft) {
        mCamStat = computeNextState(allow, auto, soft, mCamStat);
        // Updated in memory first, then persisted.
        mPreferencesHelper.setCameraPermissions(mCamStat);
    }

    public void registerLocStat(boolean allow, boolean auto, boolean soft) {
        mLocStat = computeNextState(allow, auto, soft, mLocStat);
        mPreferencesHelper.setLocationPermissions(mLocStat);
    }


    public int getCamStat() {
        return mCamStat;
    }

    public int getLocStat() {
        return mLocStat;
    }

    @PermissionState
    private int computeNextState(boolean allow, boolean auto, boolean soft, int previous) {
        // allow with auto gives ALLOWED_AUTO (4) and allow alone gives ALLOWED (1). A refusal with
        // soft gives DENIED_SOFT (3), and any other refusal gives DENIED_HARD (2). auto is ignored
        // when allow is false, soft is ignored when it is true, and NOT_ASKED is never returned.
        return allow ? (auto ? ALLOWED_AUTO : ALLOWED) : (soft ? DENIED_SOFT : DENIED_HARD);
    }

    /**
     * Source-only annotation that lets lint check that annotated ints are one of these five codes.
     */
    @IntDef({NOT_ASKED, ALLOWED, DENIED_HARD, DENIED_SOFT, ALLOWED_AUTO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionState {

    }
}
