/*
 * Shows a list of shops as markers on a Google map and lets the user dial the shop whose marker
 * was tapped. getCallingIntent packs the shops into an extra, and onCreate reads them back,
 * attaches or reuses the MapFragment, finds the views and then builds the MapHelper. Markers are
 * placed only once the map reports it has loaded, each tagged with its list index. Tapping a
 * marker copies that index onto the call icon, which call() then uses to look up the phone number.
 * A screen-view event is sent on every resume.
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

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShopsMapActivity extends Hilt_ShopsMapActivity {
    /**
     * Key shared by getCallingIntent, which writes the list, and onCreate, which reads it back.
     */
    private static final String EXTRA_LIST_SHOPS = "extraListShops";

    private MapFragment mMapFragment;
    private MapHelper mMapHelper;
    private ImageView mViewCall;
    private TextView mMenuShops;

    @Inject
    ShopsAnalytics shopsAnalytics;

    // Passed data
    private ArrayList<ModelShop> mModelShops;

    public static Intent getCallingIntent(Context context, List<ModelShop> listModelShop) {
        Intent intent = new Intent(context, ShopsMapActivity.class);
        // The copy into an ArrayList selects the Serializable overload of putExtra and matches the
        // cast in onCreate. It also means later changes to the caller's list are not seen here.
        intent.putExtra(EXTRA_LIST_SHOPS, new ArrayList<>(listModelShop));

        return intent;
    }

    /*
     * Lifecycle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        setTitle(getStringResource(R.string.shops_title).toUpperCase());

        // Without extras, mModelShops stays null and showShops draws no markers.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mModelShops = (ArrayList<ModelShop>) getIntent().getExtras().get(EXTRA_LIST_SHOPS);
        }

        // After a recreation the framework may already hold the fragment, so it is reused rather
        // than a second instance being added.
        mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_mapfragment);
        if (mMapFragment == null) {
            mMapFragment = MapFragment.newInstance();

            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.map_mapfragment, mMapFragment)
                    .commit();
        }

        getViews();
        initListeners();

        // This must run after getViews, because the helper is handed mViewCall as its info-window
        // view.
        initMap();
    }

    private void getViews() {
        mViewCall = findViewById(R.id.map_icon_call);
        mMenuShops = findViewById(R.id.toolbar_menu_option);
    }

    private void initListeners() {
        // The tag is the Integer index stored by the marker click listener, and call() uses it as
        // a position in mModelShops.
        mViewCall.setOnClickListener(view -> call((int) view.getTag()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The option is shown on a custom toolbar text view rather than as a menu item, and
        // tapping it leaves the screen.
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

    /**
     * Click on the custom toolbar menu option goes back to the shop list
     */
    private final View.OnClickListener mShopsClickListener = view -> onBackPressed();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing zero for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    private void initMap() {
        mMapHelper = new MapHelper(this, mMapFragment);
        mMapHelper.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Markers are added only here, after the map has loaded, so showShops never runs
                // against a map that is not ready.
                showShops();
            }
        });

        mMapHelper.setViewInfoWindowMarker(mViewCall);
        mMapHelper.setOnMarkerCustomClickListener(new MapHelper.OnMarkerCustomClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker, String markerTag) {
                // markerTag is the index string written by showShops, so "2" becomes the Integer 2
                // and points at the third shop.
                mViewCall.setTag(Integer.valueOf(markerTag));

                return false;
            }
        });
    }

    private void showShops() {
        if (mModelShops != null && mModelShops.size() > 0) {
            for (int i = 0; i < mModelShops.size(); i++) {
                ModelShop modelShop = mModelShops.get(i);
                // The loop index serves as the marker tag; for example, the first shop gets "0"
                // and the third gets "2".
                mMapHelper.showMarker(String.valueOf(i), new LatLng(modelShop.getLatDouble(), modelShop.getLonDouble()),
                        modelShop.getAddress(), R.drawable.ic_mango_location, false, false);
            }

            // Get user Location and center map
            mMapHelper.getUserLocation()
                    .addOnSuccessListener(location -> mMapHelper.autoCenter(true, location))
                    .addOnFailureListener(exception -> {
                        // If the user's location cannot be obtained, the map centres on the first
                        // shop instead. The list is known to be non-empty at this point.
                        Location location = new Location("shop");
                        location.setLatitude(mModelShops.get(0).getLatDouble());
                        location.setLongitude(mModelShops.get(0).getLonDouble());
                        mMapHelper.autoCenter(true, location);
                    });
        }
    }

    private void call(int pos) {
        // pos comes from the call icon's tag, which is the index of the last marker tapped.
        ModelShop modelShop = mModelShops.get(pos);
        if (modelShop != null && modelShop.getTelephone() != null) {
            PhoneUtils.openPhoneDialerScreen(ShopsMapActivity.this, modelShop.getTelephone());
        }
    }

    private void sendScreenTracking() {
        shopsAnalytics.onShopMapScreenView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because this runs on each resume, coming back from the dialer sends the screen event
        // again.
        sendScreenTracking();
    }
}
