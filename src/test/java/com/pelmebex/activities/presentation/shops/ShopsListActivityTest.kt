/*
 * Robolectric tests of the store locator list and its map screen. The first test drives the
 * location permission flow. With GPS reported enabled, the list shows a rationale dialog, and its
 * positive button requests fine and coarse location. Denying both must replace the list with an
 * empty view carrying the permission error text. The second test builds the map intent through the
 * list activity's own destination helper, so the map opens with the intent the list would build.
 * It then checks the toolbar option that leads back to the list.
 */
package com.pelmebex.activities.presentation.shops

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.model.ModelShop
import com.pelmebex.activities.inspiration.shops.StoreDestinationsFactory
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.testing.storeCountry
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShopsListActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the store locator asks for the location and says so when it is refused`() {
        // The screen is reached with a country chosen (it reads the country's store switches)
        storeCountry()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Set before setup(), because the activity is created, started and resumed inside setup()
        // and reads the provider state there.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val activity = Robolectric.buildActivity(ShopsListActivity::class.java, ShopsListActivity.getCallingIntent(app)).setup().get()
        // One second of looper time lets the screen post its rationale dialog before the test
        // reads the latest dialog.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.common_androidPermissionsLocalizacionContent), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        // The request code and permission array are fed back as requested, with every result
        // denied. IntArray(2) matches the two permissions asserted above.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()

        val empty = activity.findViewById<TextView>(R.id.shops_empty)!!
        assertTrue(empty.visibility == View.VISIBLE && activity.findViewById<View>(R.id.shops_listView)!!.visibility == View.GONE)
        assertEquals(app.getString(R.string.common_androidPermissionsError2), empty.text.toString())
    }

    @Test
    fun `the map opens from the list's destination with its shops and a way back to the list`() {
        storeCountry()
        val list = Robolectric.buildActivity(ShopsListActivity::class.java, ShopsListActivity.getCallingIntent(app)).setup().get()
        val shop = ModelShop().apply { city = "Madrid"; address = "Gran Via 1"; telephone = "910000000" }
        // with(StoreDestinationsFactory) brings shopMapDestination into scope as an extension on
        // the list's helper. The intent of the resulting destination carries the single shop.
        val intent = with(StoreDestinationsFactory) { list.targetDestinationHelper.shopMapDestination(listOf(shop)) }.intent

        val map = Robolectric.buildActivity(ShopsMapActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val backToList = map.findViewById<TextView>(R.id.toolbar_menu_option)!!
        // The two values are compared as a pair, so one assertion covers both the visibility and
        // the capitalized list label.
        assertEquals(View.VISIBLE to BaseUtils.capitalize(app.getString(R.string.shops_list)), backToList.visibility to backToList.text.toString())
        backToList.performClick()
        // Going back to the list is done by finishing the map activity.
        assertTrue(map.isFinishing)
    }
}
