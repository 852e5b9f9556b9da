/*
 * Robolectric tests that drive the main shell's Info and Protect screens and then read back what
 * the map view holds: polygon annotations, the view-annotation marker, point annotations and the
 * visible region. They also check the user position stored in Realm. mainFragment and
 * currentFragment find the fragment shown by the activity's nav host or by a nested one.
 * pickSpecies waits for a species' emplacement to be downloaded and then picks it, and openAlert
 * stores an alert in Realm before opening it. Each lookup idles the main looper first so that
 * pending fragment transactions and navigation have run.
 */
package com.melretia.mapbox

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.getAnnotations
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.melretia.mapbox.databinding.ViewMapMarkerBinding
import com.melretia.mapbox.util.center
import com.melretia.sensa.AppTestSupport.io
import com.melretia.sensa.AppTestSupport.waitFor
import com.melretia.sensa.R
import com.melretia.sensa.databinding.FragmentInfoHostBinding
import com.melretia.sensa.databinding.FragmentProtectAlertDetailBinding
import com.melretia.sensa.ui.common.MainShell
import com.melretia.sensa.ui.info.InfoFragment
import com.melretia.sensa.ui.info.SpecieListDialogFragment
import com.melretia.sensa.ui.protect.ProtectFragment
import com.melretia.sensa.ui.protect.alert.detail.AlertDetailFragment
import com.melretia.sensadb.model.Specie
import com.melretia.sensamessaging.db.model.AlertArea
import com.melretia.sensamessaging.db.model.GeoPoint
import com.melretia.sensamessaging.db.model.GeoPolygon
import com.melretia.sensamessaging.db.model.Message
import com.melretia.sensamessaging.db.model.MessageAlert
import com.melretia.sensamessaging.db.model.UserData
import io.realm.Realm
import io.realm.RealmList
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two map screens of the main shell, read back from the map stand-in, with Anna's trip loaded. */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    /**
     * Its activity, shell.main, is the one every helper searches for fragments and views.
     */
    @get:Rule
    val shell = MainShell()

    /**
     * Returns the primary navigation fragment of the NavHostFragment found at id among host's
     * children. The !! fails the test when nothing is shown there.
     */
    private fun currentFragment(host: Fragment, id: Int): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return (host.childFragmentManager.findFragmentById(id) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun mainFragment(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return (shell.main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Flattens every ring of every polygon annotation, across all polygon managers, into one list.
     * So two one-ring polygons give two entries, and one polygon gives listOf(ring).
     */
    private fun polygonRings(mapView: MapView) = mapView.getAnnotations().managers
        .filterIsInstance<PolygonAnnotationManager>().flatMap { it.annotations }.flatMap { it.geometry!!.coordinates() }

    /** Taps the Info screen's [tabs] in turn and picks the first species of the list the last opens, [name]. */
    private fun pickSpecies(name: String, vararg tabs: Int): FragmentInfoHostBinding {
        // Blocks, with a 60_000 limit, until the named species has its emplacements marked
        // downloaded in Realm (read through io). The assertions that follow expect its area to be
        // drawable.
        waitFor(60_000) {
            io { it.where(Specie::class.java).equalTo("name", name).findFirst()?.emplacements?.isDownloaded == true }
        }
        val info = mainFragment() as InfoFragment
        val binding = FragmentInfoHostBinding.bind(info.requireView())
        // Tabs are selected in the order given. The picker dialog looked up next under the tag
        // "dialog" must be open after the last one.
        tabs.forEach { binding.tabLayout.getTabAt(it)!!.select() }
        shadowOf(Looper.getMainLooper()).idle()
        val picker = info.childFragmentManager.findFragmentByTag("dialog") as SpecieListDialogFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rvSpecies)!!
        // Clicking needs a bound view holder at position 0, not just a non-empty adapter.
        waitFor { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    @Test
    fun pickedSpeciesEmplacementIsDrawnFittedAndAnnotatedAndLongPressSetsFakeLocation() {
        val binding = pickSpecies("Baobab", 1)

        val mapView = binding.mapView
        val baobab = listOf(
            Point.fromLngLat(22.6, -19.1), Point.fromLngLat(22.7, -19.1),
            Point.fromLngLat(22.65, -19.0), Point.fromLngLat(22.6, -19.1)
        )
        // A single closed ring, whose first point is repeated at its end.
        assertEquals(listOf(baobab), polygonRings(mapView))
        val map = mapView.getMapboxMap()
        // Pixel (0,0) maps to the north-west corner and (width,height) to the south-east. Every
        // point lying within both ranges shows the camera was fitted around the whole polygon.
        val northWest = map.coordinateForPixel(0.0, 0.0)
        val southEast = map.coordinateForPixel(mapView.width.toDouble(), mapView.height.toDouble())
        assertTrue(baobab.all {
            it.longitude() in northWest.longitude()..southEast.longitude() &&
                it.latitude() in southEast.latitude()..northWest.latitude()
        })
        // single() requires exactly one view annotation. Its geometry must be the polygon's
        // center.
        val (marker, options) = mapView.viewAnnotationManager.annotations.entries.single()
        assertEquals(baobab.center(), options.geometry)
        assertEquals("Baobab", ViewMapMarkerBinding.bind(marker).tvItemTitle.text.toString())

        // A quarter of the way in from the top-left corner, so inside the map.
        val x = mapView.width / 4f
        val y = mapView.height / 4f
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, and the clock then moves on one second. The held press is
        // therefore taken as a long press without an ACTION_UP.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The coordinate under the pressed pixel. It must become the single point annotation and
        // the stored user position.
        val pressed = map.coordinateForPixel(x.toDouble(), y.toDouble())
        waitFor {
            mapView.getAnnotations().managers.filterIsInstance<PointAnnotationManager>()
                .flatMap { it.annotations }.map { it.point } == listOf(pressed)
        }
        // The position is stored first, then the fake-location switch in a write of its own.
        waitFor { io { realm -> realm.where(UserData::class.java).findFirst()!!.fakeLocationActivated } }
        io { realm ->
            val user = realm.where(UserData::class.java).findFirst()!!
            // Compared to within 1e-9 degree, since both values come from the same
            // coordinateForPixel result.
            assertEquals(pressed.latitude(), user.userLatitude, 1e-9)
            assertEquals(pressed.longitude(), user.userLongitude, 1e-9)
            assertTrue(user.fakeLocationActivated)
        }

        // Tapping the marker must move the main nav host to the item information destination.
        marker.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.item_information_fragment,
            (shell.main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
                .navController.currentDestination!!.id)
    }

    @Test
    fun speciesWithTwoAreasDrawsEachAsAPolygonOfItsOwn() {
        // Selects tab 1 and then tab 0 before the picker is read.
        val mapView = pickSpecies("African elephant", 1, 0).mapView

        val polygons = mapView.getAnnotations().managers.filterIsInstance<PolygonAnnotationManager>()
            .flatMap { it.annotations }.map { it.geometry!!.coordinates() }
        assertEquals(listOf(1, 1), polygons.map { it.size })
        assertEquals(listOf(Point.fromLngLat(22.7, -19.4), Point.fromLngLat(23.05, -19.15)), polygons.map { it[0][0] })
    }

    /** Stores an alert with the area [fill] gives it and opens it from the Protect tab's alert list. */
    private fun openAlert(id: Long, description: String, fill: Realm.(AlertArea) -> Unit): FragmentProtectAlertDetailBinding {
        // The Message gets the primary key "alert-" plus the id and a send date of now. The area
        // is created empty and then filled by fill, with the Realm as receiver so fill can call
        // geoPoint.
        io { realm ->
            realm.executeTransaction {
                val alert = realm.createObject(MessageAlert::class.java)
                alert.id = id
                alert.description = description
                alert.message = realm.createObject(Message::class.java, "alert-$id").apply { sendDate = Date() }
                alert.area = realm.createObject(AlertArea::class.java).also { realm.fill(it) }
            }
        }
        shell.main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.action_protect
        val protect = mainFragment() as ProtectFragment
        // Tab 1 of the Protect screen's tab layout is where the alert list is looked up.
        protect.requireView().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        val alerts = currentFragment(protect, R.id.protect_host_container).requireView()
            .findViewById<RecyclerView>(R.id.rvAlertMessage)!!
        waitFor { alerts.findViewHolderForAdapterPosition(0) != null }
        alerts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = currentFragment(protect, R.id.protect_host_container) as AlertDetailFragment
        val binding = FragmentProtectAlertDetailBinding.bind(detail.requireView())
        // Waiting for the description to appear shows that the detail screen has bound this alert.
        waitFor { binding.tvAlertDescription.text.toString() == description }
        return binding
    }

    /**
     * Creates a managed GeoPoint, taking longitude first, like Point.fromLngLat.
     */
    private fun Realm.geoPoint(longitude: Double, latitude: Double) =
        createObject(GeoPoint::class.java).apply { this.longitude = longitude; this.latitude = latitude }

    @Test
    fun alertWithPointAndRadiusDrawsTheCircle() {
        val binding = openAlert(71, "Lion seen near the camp") { area ->
            area.radius = 500.0
            area.point = geoPoint(23.1, -19.3)
        }

        val ring = polygonRings(binding.mapView).single()
        // The circle is drawn as one ring of 65 points. Each must lie 500 m from the center,
        // within 1 m.
        assertEquals(65, ring.size)
        ring.forEach {
            assertEquals(500.0, TurfMeasurement.distance(Point.fromLngLat(23.1, -19.3), it, TurfConstants.UNIT_METRES), 1.0)
        }
    }

    @Test
    fun alertWithPolygonsDrawsThem() {
        val square = listOf(
            Point.fromLngLat(23.0, -19.4), Point.fromLngLat(23.2, -19.4),
            Point.fromLngLat(23.2, -19.2), Point.fromLngLat(23.0, -19.4)
        )
        val binding = openAlert(72, "Bush fire") { area ->
            area.polygons = RealmList<GeoPolygon>().apply {
                add(createObject(GeoPolygon::class.java).apply {
                    square.forEach { coordinate.add(geoPoint(it.longitude(), it.latitude())) }
                })
            }
        }

        // The drawn ring must match the stored coordinates in the same order.
        assertEquals(listOf(square), polygonRings(binding.mapView))
    }
}
