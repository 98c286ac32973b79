package com.pelmebex.activities.presentation.shops;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.pelmebex.activities.R;
import com.pelmebex.activities.data.remote.model.ModelShop;
import com.pelmebex.activities.domain.helpers.MapHelper;
import com.pelmebex.activities.presentation.ActivityBase;
import com.pelmebex.core.util.PhoneUtils;

/**  Activity que muestra el mapa de google con la tienda Mango seleccionada */
public class ActivityMap extends ActivityBase {

	/**
	 * The shop is passed as an extra under EXTRA_SHOP, and onCreate reads it back with the same
	 * key. Without it, the activity opens with no title, marker or phone number.
	 */
	public static Intent getCallingIntent(final Context context,
			final ModelShop shop) {
		final Intent intent = new Intent(context, ActivityMap.class);

		intent.putExtra(EXTRA_SHOP, shop);

		return intent;
	}



	private static final String EXTRA_SHOP = "extraShop";

	private ModelShop mModelShop;
	private ImageView mViewCall;
	private MapFragment mMapFragment;
	private MapHelper mMapHelper;

	/**
	 * The clicked view is ignored. Any click dials the number of mModelShop, not the number of the
	 * tapped marker.
	 */
	private void onClick(View view) {
		call();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Cojemos los datos de la tienda
		if (getIntent() != null && getIntent().getExtras() != null)
			mModelShop = (ModelShop) getIntent().getExtras().get(EXTRA_SHOP);

		setContentView(R.layout.activity_map);

		// Ponemos la dirección de la tienda como título
		if (mModelShop != null && mModelShop.getAddress() != null)
			setTitle(mModelShop.getAddress());

		// Cargamos el Fragment
		final MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_mapfragment);
		// Reuse a map fragment the fragment manager already holds, so a second map is not created
		// over the first.
		if (mapFragment == null) {
			mMapFragment = MapFragment.newInstance();
			getFragmentManager().beginTransaction().replace(R.id.map_mapfragment, mMapFragment).commit();
		} else {
			mMapFragment = mapFragment;
		}

		// getViews must run first because initListeners and initMap both use mViewCall.
		getViews();
		initListeners();
		initMap();
	}
	
	private void getViews() {
		mViewCall = findViewById(R.id.map_icon_call);
	}
	
	private void initListeners() {
		mViewCall.setOnClickListener(this::onClick);
	}

	private void initMap() {
		mMapHelper = new MapHelper(this, mMapFragment);
		mMapHelper.setOnMapLoadedCallback(this::showShop);
		mMapHelper.setViewInfoWindowMarker(mViewCall);
		// Stores the marker id as an Integer tag on the call view. Integer.valueOf throws on a
		// non-numeric id, but the only marker added here uses "1".
		mMapHelper.setOnMarkerCustomClickListener((marker, s) -> {
			mViewCall.setTag(Integer.valueOf(s));
			return false;
		});
	}

	private void showShop() {
		if (mModelShop != null) {
			// Ponemos un marker en la tienda seleccionada
			final LatLng latLngShop = new LatLng(mModelShop.getLatDouble(), mModelShop.getLonDouble());
			mMapHelper.showMarker("1", latLngShop, mModelShop.getAddress(), R.drawable.ic_mango_location, false, false);

			// Obtenemos la localización del usuario
			mMapHelper.getUserLocation()

					.addOnSuccessListener(userLocation -> {

						// Centramos el mapa en la ubicación del usuario
						mMapHelper.autoCenter(false, userLocation);

						// Pintamos la ruta
						mMapHelper.showRoute(latLngShop, MapHelper.locationToLatLng(userLocation), null);
					})
					.addOnFailureListener(e -> {

						// Si no consigue obtener la ubicación del usuario la
						// creamos con la ubicación de la tienda
						final Location shopLocation = new Location("LocationShop");
						shopLocation.setLatitude(latLngShop.latitude);
						shopLocation.setLongitude(latLngShop.longitude);

						// Centramos el mapa en la ubicación de la tienda
						mMapHelper.autoCenter(false, shopLocation);

						// Pintamos la ruta con el punto de origen y destino en
						// la tienda
						mMapHelper.showRoute(latLngShop, MapHelper.locationToLatLng(shopLocation), null);
					});
		}
	}

	private void call() {
		// Does nothing when no shop or no phone number was passed in.
		if (mModelShop != null && mModelShop.getTelephone() != null)
			PhoneUtils.openPhoneDialerScreen(ActivityMap.this,
					mModelShop.getTelephone());
	}
}
