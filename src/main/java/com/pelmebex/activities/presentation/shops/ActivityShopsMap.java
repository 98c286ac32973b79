/*
 * Shows a list of shops, passed in through the launching Intent, as markers on a map, and lets the
 * user dial a shop through a call icon. onCreate reads the list, makes sure a MapFragment exists
 * and builds a MapHelper. Markers are added only after the map reports it has loaded. Tapping a
 * marker records which shop it stands for in the call icon's tag, and the camera is centred on the
 * user's location or, if that lookup fails, on the first shop.
 */
package com.pelmebex.activities.presentation.shops;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelShop;
import com.pelmebex.activities.domain.helpers.MapHelper;
import com.pelmebex.activities.utils.BaseUtils;
import com.pelmebex.core.util.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActivityShopsMap extends Hilt_ActivityShopsMap {

    private static final String EXTRA_LIST_SHOPS = "extraListShops";

    private MapFragment mMapFragment;
    private MapHelper mMapHelper;
    private ImageView mViewCall;
    /**
     * Stays null if the intent carried no extras, and showShops checks for that case. Positions in
     * this list double as marker ids.
     */
    private ArrayList<ModelShop> mModelShops;

    private TextView mMenuShops;

    private final View.OnClickListener mShopsClickListener = view -> onBackPressed();

    @Inject
    ShopsAnalytics shopsAnalytics;

    /**
     * Copies the list into a new ArrayList so it matches Intent's Serializable overload whatever
     * List type the caller passes. onCreate reads it back with a cast under the same key.
     */
    public static Intent getCallingIntent(Context context, List<ModelShop> listModelShop) {
        Intent intent = new Intent(context, ActivityShopsMap.class);
        intent.putExtra(EXTRA_LIST_SHOPS, new ArrayList<>(listModelShop));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        setTitle(getStringResource(R.string.shops_title).toUpperCase());

        if (getIntent() != null && getIntent().getExtras() != null) {
            mModelShops = (ArrayList<ModelShop>) getIntent().getExtras().get(EXTRA_LIST_SHOPS);
        }

        // On recreation, the fragment manager restores the earlier MapFragment under this id. A
        // new one is created and committed only when none is found, so the restored map is kept
        // rather than replaced.
        mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_mapfragment);

        if (mMapFragment == null) {
            mMapFragment = MapFragment.newInstance();
            getFragmentManager().beginTransaction().replace(R.id.map_mapfragment, mMapFragment).commit();
        }

        getViews();
        initListeners();
        initMap();
    }

    private void getViews() {
        mViewCall = findViewById(R.id.map_icon_call);
        mMenuShops = findViewById(R.id.toolbar_menu_option);
    }

    private void initListeners() {
        // The tag holds the index of the last tapped shop, set by the marker click listener. For
        // example, tapping the third marker stores 2, and this click then dials
        // mModelShops.get(2).
        mViewCall.setOnClickListener(view -> call((Integer) view.getTag()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shops label lives in a toolbar TextView rather than a menu item, and clicking it
        // goes back, the same as the back button.
        mMenuShops.setText(BaseUtils.capitalize(getStringResource(R.string.shops_list)));
        mMenuShops.setVisibility(View.VISIBLE);
        mMenuShops.setOnClickListener(mShopsClickListener);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_shop_list) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero animation ids turn off the transition when leaving this screen.
        overridePendingTransition(0, 0);
    }

    private void initMap() {
        mMapHelper = new MapHelper(this, mMapFragment);
        // Markers are added only from this callback, so showShops does not run before the map has
        // loaded.
        mMapHelper.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                showShops();
            }
        });

        mMapHelper.setViewInfoWindowMarker(mViewCall);
        mMapHelper.setOnMarkerCustomClickListener(new MapHelper.OnMarkerCustomClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker, String id) {
                // Marker ids are list indices written as strings, so parsing the id gives the
                // shop's position for call.
                mViewCall.setTag(Integer.valueOf(id));
                return false;
            }
        });
    }

    private void showShops() {
        if (mModelShops != null && mModelShops.size() > 0) {
            for (int i = 0; i < mModelShops.size(); i++) {

                ModelShop modelShop = mModelShops.get(i);
                LatLng latlng = new LatLng(modelShop.getLatDouble(), modelShop.getLonDouble());

                // The loop index becomes the marker id, which is what ties a tapped marker back to
                // its entry in mModelShops.
                mMapHelper.showMarker(String.valueOf(i), latlng, modelShop.getAddress(),
                        R.drawable.ic_mango_location, false, false);
            }

            mMapHelper.getUserLocation()
                    .addOnSuccessListener(location -> mMapHelper.autoCenter(true, location))
                    .addOnFailureListener(e -> {
                        Location location = new Location("shop");
                        location.setLatitude(mModelShops.get(0).getLatDouble());
                        location.setLongitude(mModelShops.get(0).getLonDouble());

                        mMapHelper.autoCenter(true, location);
                    });
        }
    }

    private void call(int pos) {
        ModelShop shop = mModelShops.get(pos);

        // Shops without a telephone number are ignored, so the call icon does nothing for them.
        if (shop != null && shop.getTelephone() != null) {
            PhoneUtils.openPhoneDialerScreen(this, shop.getTelephone());
        }
    }

    private void sendScreenTracking() {
        shopsAnalytics.onShopMapScreenView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the dialer logs the map screen view again.
        sendScreenTracking();
    }
}
