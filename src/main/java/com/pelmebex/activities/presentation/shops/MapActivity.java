/*
 * Shows one shop on a map, draws a route to it and lets the user phone it. onCreate reads the shop
 * from the launching intent and titles the screen with its address. It then finds or adds the map
 * fragment, wires the call icon and sets up a MapHelper. Once the map has loaded, showShop places
 * the shop marker, then centers the map and draws the route from the user's location, or from the
 * shop itself if the location lookup fails. getCallingIntent stores the shop under the key that
 * onCreate reads.
 */
package com.pelmebex.activities.presentation.shops;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelShop;
import com.pelmebex.activities.domain.helpers.MapHelper;
import com.pelmebex.activities.presentation.BaseActivity;
import com.pelmebex.core.util.PhoneUtils;

public class MapActivity extends BaseActivity {

    private ModelShop mModelShop;
    private MapFragment mMapFragment;
    private ImageView mViewCall;

    private MapHelper mMapHelper;

    private static final String EXTRA_SHOP = "extraShop";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If the intent or its extras are missing, mModelShop stays null. The title, marker,
            // route and call steps all check for null and then skip their work.
            mModelShop = (ModelShop) getIntent().getExtras().get(EXTRA_SHOP);
        }
        setContentView(R.layout.activity_map);

        if (mModelShop != null && mModelShop.getAddress() != null) {
            setTitle(mModelShop.getAddress());
        }

        // try to get the map fragment, if null create a new one.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_mapfragment);
        // Reusing a fragment already held under this id avoids placing a second map on top of one
        // the FragmentManager restored.
        if (mapFragment == null) {
            mMapFragment = MapFragment.newInstance();
            getFragmentManager().beginTransaction().replace(R.id.map_mapfragment, mMapFragment).commit();
        } else {
            mMapFragment = mapFragment;
        }
        // getViews must run before initMap, because initMap hands mViewCall to the MapHelper and a
        // null view would be passed otherwise.
        getViews();
        initListeners();
        initMap();
    }

    private void getViews() {
        mViewCall = findViewById(R.id.map_icon_call);
    }

    private void initListeners() {
        mViewCall.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onClick(view);
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    /**
     * Init map
     */
    private void initMap() {
        mMapHelper = new MapHelper(this, mMapFragment);
        // showShop is deferred until the map reports it has loaded, so the marker and route are
        // not added to a map that is not ready.
        mMapHelper.setOnMapLoadedCallback(this::showShop);
        mMapHelper.setViewInfoWindowMarker(mViewCall);
        mMapHelper.setOnMarkerCustomClickListener((marker, position) -> {
            mViewCall.setTag(Integer.valueOf(position));
            return false;
        });
    }

    /**
     * Loads the target shop
     */
    private void showShop() {
        if (mModelShop != null) {
            final LatLng LatLngShop = new LatLng(mModelShop.getLatDouble(), mModelShop.getLonDouble());
            mMapHelper.showMarker("1", LatLngShop, mModelShop.getAddress(), R.drawable.ic_mango_location, false, false);

            // On success, the map centers on the user and the route runs between the shop and the
            // user's position.
            mMapHelper.getUserLocation().addOnSuccessListener(location -> {
                mMapHelper.autoCenter(false, location);
                mMapHelper.showRoute(LatLngShop, MapHelper.locationToLatLng(location), null);
            }).addOnFailureListener(e -> {
                //Can't get user location => use the shop location instead
                Location locationShop = new Location("LocationShop");
                locationShop.setLatitude(LatLngShop.latitude);
                locationShop.setLongitude(LatLngShop.longitude);

                //center the map on the shop location
                mMapHelper.autoCenter(false, locationShop);

                //show the route using the shop location as origin
                mMapHelper.showRoute(LatLngShop, MapHelper.locationToLatLng(locationShop), null);
            });
        }
    }

    private void call() {
        // The dialer opens only when both the shop and its telephone are present; otherwise a tap
        // on the call icon does nothing.
        if ((mModelShop != null) && (mModelShop.getTelephone() != null)) {
            PhoneUtils.openPhoneDialerScreen(this, mModelShop.getTelephone());
        }
    }

    private void onClick(View v) {
        call();
    }

    /**
     * This pairs with onCreate through EXTRA_SHOP. For this putExtra call to compile, ModelShop
     * must be Serializable or Parcelable.
     */
    public static Intent getCallingIntent(Context context, ModelShop mModelShop) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(EXTRA_SHOP, mModelShop);

        return intent;
    }
}
