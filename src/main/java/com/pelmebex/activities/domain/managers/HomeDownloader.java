/*
 * Downloads fashion homes and the highlighted navigation tree in parallel and combines them into
 * one HomesData result. downloadData zips the two single-value streams, so it emits once both
 * succeed and fails if either one fails. Both sources are RxJava 2 streams converted to RxJava 1
 * through RxJavaInterop. Homes are keyed by brand code, then flattened back into a list inside
 * HomesData.
 */
package com.pelmebex.activities.domain.managers;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;
import com.pelmebex.activities.core.AppThreadingModel;
import com.pelmebex.activities.data.local.entity.HomeBrand;
import com.pelmebex.activities.home.data.model.NavigationItemResponse;
import com.pelmebex.activities.home.data.model.NavigationResponse;
import com.pelmebex.activities.home.domain.NavigationService;
import com.pelmebex.activities.home.domain.NavigationServiceKt;
import com.pelmebex.activities.inspiration.home.data.remote.HomeService;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public class HomeDownloader {
    private final AppThreadingModel threadingModel;
    private final HomeService homeService;
    private final NavigationService navigationService;
    private final ConfigRepo configRepo;

    @Inject
    public HomeDownloader(AppThreadingModel threadingModel,
                          HomeService homeService, NavigationService navigationService,
                          ConfigRepo configRepo
    ) {
        this.threadingModel = threadingModel;
        this.homeService = homeService;
        this.navigationService = navigationService;
        this.configRepo = configRepo;
    }

    /**
     * forceNetwork is forwarded only to the homes download; the navigation request does not take
     * it.
     */
    public Observable<? extends HomesData> downloadData(boolean forceNetwork) {
        return Single.zip(
                getHomes(forceNetwork), getNavigationItems(),
                HomesData::new
        ).toObservable();
    }

    private Single<List<NavigationItemResponse>> getNavigationItems() {
        // Country and language are read when downloadData is called, not when the result is
        // subscribed, so a later country change needs a new call.
        String isoCode = configRepo.getSelectedCountry().getMangoFakeIsoCode();
        String language = configRepo.getSelectedCountry().getSelectedLanguage().getCode();
        return RxJavaInterop.toV1Single(NavigationServiceKt.rxGetHighlightedNavigationTree(
                this.navigationService,
                isoCode,
                language
        )).map(NavigationResponse::getMenus);
    }

    /**
     * The keying map runs on the RxJava 2 stream before conversion, so the returned Single emits
     * the deduplicated map.
     */
    private Single<Map<String, HomeBrand>> getHomes(boolean forceNetwork) {
        return RxJavaInterop.toV1Single(HomeService.rxDownloadFashionHomes(
                homeService,
                threadingModel,
                forceNetwork
        ).map(homeBrands -> {
            // Index brands by code; later brands with the same code replace earlier ones
            Map<String, HomeBrand> map = new HashMap<>();
            for (HomeBrand homeBrand: homeBrands) {
                map.put(homeBrand.getCode(), homeBrand);
            }
            return map;
        }));
    }

    /**
     * Holds the combined download result. Brand order comes from HashMap iteration, not from
     * download order.
     */
    public static class HomesData {
        private List<HomeBrand> mHomeBrands = new ArrayList<>();
        private List<NavigationItemResponse> navigationItemList;

        /**
         * Keeps only the map values: if homes with codes A, B, A were downloaded, the list holds
         * two brands.
         */
        HomesData(Map<String, HomeBrand> homeBrandMap, List<NavigationItemResponse> navigationItemList) {
            this.navigationItemList = navigationItemList;
            for (Map.Entry<String, HomeBrand> homeBrandEntry : homeBrandMap.entrySet()) {
                mHomeBrands.add(homeBrandEntry.getValue());
            }
        }
        public List<HomeBrand> getHomeBrands() {
            return mHomeBrands;
        }
        public List<NavigationItemResponse> getNavigationItemList() {
            return navigationItemList;
        }
   }
}
