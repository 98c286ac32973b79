/*
 * Chooses the splash logo image as a Uri from the shop key stored in preferences, delivered as a
 * Single that does the lookup on the IO scheduler and emits on the Android main thread. Nothing
 * runs until subscription, and each subscription rereads the preferences, so a change of selected
 * shop is seen by the next subscriber.
 */
package com.pelmebex.activities.splash.domain;

import android.net.Uri;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashBackgroundManager {
    private static final String URL_IMAGE_MANGO = "https://cdn.shop.example/apps/splash/images/logo_primary.png";
    private static final String URL_IMAGE_VIOLETA = "https://cdn.shop.example/apps/splash/images/logo_secondary.png";
    private final PreferencesHelper preferencesHelper;

    @Inject
    public SplashBackgroundManager(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    public Single<Uri> getSplash (){
        return Single.create(new SingleOnSubscribe<Uri>() {
            @Override
            public void subscribe(SingleEmitter<Uri> emitter) throws Exception {
                // When no shop key is stored the check yields false, so the default image constant
                // is emitted.
                if (isCurrentShopVioleta()) {
                    emitter.onSuccess(Uri.parse(URL_IMAGE_VIOLETA));
                } else {
                    emitter.onSuccess(Uri.parse(URL_IMAGE_MANGO));
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private boolean isCurrentShopVioleta() {
        // Only an exact, case-sensitive match of the shop id against the fixed string selects the
        // alternate image.
        return preferencesHelper.getSelectedShopKey() != null && preferencesHelper.getSelectedShopKey().getShopId().equals("violeta");
    }

}
