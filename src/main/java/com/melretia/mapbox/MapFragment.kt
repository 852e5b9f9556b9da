/*
 * Gives map screens a common base: a subclass supplies the view binding and the MapView, and
 * setup() runs once the view exists. The drawing helpers each create one annotation manager per
 * kind (point, polygon, circle) on first use and keep reusing it. Each of them loads the streets
 * style and adds its annotation only in the style-loaded callback. View annotations inflate a
 * marker layout and fill it with a title, an image loaded by Glide and a click handler.
 * downloadRegion fetches an offline tile region and only logs the outcome.
 */
package com.melretia.mapbox

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.mapbox.bindgen.Value
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.TileDataDomain
import com.mapbox.common.TileRegionLoadOptions
import com.mapbox.common.TileStore
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.OfflineManager
import com.mapbox.maps.TilesetDescriptorOptions
import com.mapbox.maps.plugin.annotation.getAnnotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfTransformation
import com.melretia.mapbox.databinding.ViewMapMarkerBinding

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * VB is the generated binding type for the subclass layout; the subclass chooses it through
 * bindingInflater.
 */
abstract class MapFragment<VB : ViewBinding> : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * the view hierarchy after its view is destroyed.
     */
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so
     * subclasses may only use it while the view exists.
     */
    protected val binding get() = _binding!!

    /**
     * Receives attachToParent as false, because the fragment framework attaches the returned root
     * to the container itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * This class never assigns mapView, so every map helper below does nothing while it is null.
     */
    protected var mapView: MapView? = null
    /**
     * Null until the first drawCircle call; the same manager is reused afterwards, so clearCircle
     * removes every circle drawn through it.
     */
    private var circleAnnotationManager: CircleAnnotationManager? = null

    private var pointAnnotationManager: PointAnnotationManager? = null
    private var polygonAnnotationManager: PolygonAnnotationManager? = null
    /**
     * Re-read from mapView on every use instead of being cached once.
     */
    private var viewAnnotationManager: ViewAnnotationManager? = null

    /**
     * Ids are appended inside the style-loaded callback, so a polygon appears here only after its
     * style finishes loading.
     */
    private val polygonIds: MutableList<Long> = mutableListOf()
    private val circleIds: MutableList<Long> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has returned, so setup() can safely read binding.
        setup()
    }

    abstract fun setup()

    /**
     * Takes latitude first but builds the Point longitude first, as Point.fromLngLat requires; for
     * example (52.5, 13.4) becomes lng 13.4, lat 52.5.
     */
    fun drawMarker(latitude: Double, longitude: Double) {
        val annotationApi = mapView?.getAnnotations()
        // The elvis keeps an existing manager, so only the first call creates one.
        pointAnnotationManager = pointAnnotationManager ?: annotationApi?.createPointAnnotationManager()
        pointAnnotationManager?.let { pointAnnotationManager ->
            mapView?.getMapboxMap()?.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
                // If the drawable cannot be converted to a bitmap, the let is skipped and no
                // marker is added, silently.
                bitmapFromDrawableRes(
                    requireContext(),
                    R.drawable.red_marker
                )?.let { bitmap ->
                    val pointAnnotationOptions: PointAnnotationOptions = PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(longitude, latitude))
                        .withIconImage(bitmap)
                    pointAnnotationManager.create(pointAnnotationOptions)
                }
            }
        }
    }

    /**
     * The colours are passed to the annotation options unchanged as strings; the polygon id is
     * recorded once the style callback fires.
     */
    protected fun drawPolygons(
        coordinates: Polygon,
        fillColor: String,
        outlineColor: String
    ) {
        val annotationApi = mapView?.getAnnotations()
        polygonAnnotationManager =
            polygonAnnotationManager ?: annotationApi?.createPolygonAnnotationManager()
        polygonAnnotationManager?.let { polygonAnnotationManager ->
            mapView?.getMapboxMap()?.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
                val polygonAnnotationOptions: PolygonAnnotationOptions =
                    PolygonAnnotationOptions()
                        .withGeometry(coordinates)
                        .withFillColor(fillColor)
                        .withFillOutlineColor(outlineColor)
                        .withFillOpacity(0.5)

                val polygonAnnotation = polygonAnnotationManager.create(polygonAnnotationOptions)
                polygonIds.add(polygonAnnotation.id)
            }
        }
    }

    protected fun drawCircle(
        point: Point,
        radius: Double,
        fillColor: String,
        outlineColor: String
    ) {
        val annotationApi = mapView?.getAnnotations()
        circleAnnotationManager =
            circleAnnotationManager ?: annotationApi?.createCircleAnnotationManager()
        circleAnnotationManager?.let { circleAnnotationManager ->
            mapView?.getMapboxMap()?.loadStyleUri("mapbox://styles/mapbox/streets-v11") {
                // Converts the radius in metres to a pixel radius at the current zoom and
                // latitude: 100 m at 2 m/px gives 50 px. If the map is gone by the time the
                // callback runs, nothing is drawn.
                val metersPerPixel = mapView?.getMapboxMap()
                    ?.getMetersPerPixelAtLatitude(point.latitude()) ?: return@loadStyleUri
                val circleAnnotationOptions: CircleAnnotationOptions =
                    CircleAnnotationOptions()
                        .withPoint(point)
                        .withCircleRadius(radius / metersPerPixel)
                        .withCircleColor(fillColor)
                        .withCircleStrokeWidth(2.0)
                        .withCircleStrokeColor(outlineColor)

                val circleAnnotation = circleAnnotationManager.create(circleAnnotationOptions)
                circleIds.add(circleAnnotation.id)
            }
        }
    }

    /**
     * Pads 10 px on every side so that the edges of the geometry are not flush with the view
     * border; it does nothing if mapView is null.
     */
    fun fitCameraToGeometry(geometry: Geometry) {
        mapView?.getMapboxMap()?.let {
            val fitCenter = it.cameraForGeometry(
                geometry = geometry,
                padding = EdgeInsets(10.0, 10.0, 10.0, 10.0)
            )
            it.setCamera(fitCenter)
        }
    }

    fun createCircle(point: Point, radius: Double): Polygon {
        // Approximates the circle with a 64-step polygon whose radius is in metres, so unlike
        // drawCircle it stays tied to ground distance at every zoom.
        val polygon = TurfTransformation.circle(point, radius, 64, TurfConstants.UNIT_METRES)
        return polygon
    }

    /**
     * Safe to call before any polygon is drawn: with no manager the safe call does nothing.
     */
    fun clearPolygons() {
        polygonAnnotationManager?.deleteAll()
    }

    fun clearCircle() {
        circleAnnotationManager?.deleteAll()
    }

    fun clearMarkers() {
        pointAnnotationManager?.deleteAll()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // Cleared after super.onDestroyView so that later reads of binding fail fast instead of
        // touching a detached view.
        _binding = null
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        super.onDestroy()
    }

    /**
     * Creates a tile store with the access token, builds an outdoors-style tileset descriptor for
     * zooms 0 to 14, and loads the fixed rectangular region under the given id. The result arrives
     * asynchronously and is only logged, so callers get no signal of success or failure.
     */
    fun downloadRegion() {
        // Get the tile store (default one)
        val tileStore = TileStore.create()
        // Set default access token for the created tile store
        tileStore.setOption(
            "mapbox-access-token", TileDataDomain.MAPS,
            Value(getString(R.string.mapbox_access_token))
        )

        // create offline manager
        val offlineManager = OfflineManager(MapInitOptions.getDefaultResourceOptions(requireContext()))

        // create tilesets descriptors
        val base = offlineManager.createTilesetDescriptor(
            TilesetDescriptorOptions.Builder()
                .styleURI("mapbox://styles/mapbox/outdoors-v11")
                .minZoom(0)
                .maxZoom(14)
                .build()
        )
        // load a new region
        tileStore.loadTileRegion("MY_ID",
            // Load options for the downloading
            TileRegionLoadOptions.Builder()
                // coordinate bounds of the rectangle to download
                .geometry(
                    Polygon.fromLngLats(
                        listOf(
                            listOf(
                                Point.fromLngLat(19.92919921875, -26.45090222367262),
                                Point.fromLngLat(22.1759033203125, -26.45090222367262),
                                Point.fromLngLat(22.1759033203125, -24.091604032879005),
                                Point.fromLngLat(19.92919921875, -24.091604032879005),
                                Point.fromLngLat(19.92919921875, -26.45090222367262))
                        )
                    )
                )
                // the tilesets descriptors to be used for the download
                .descriptors(listOf(base))
                // user-defined metadata
                .metadata(Value("KTP"))
                // whether it should acceptExpired TileRegions when checking existing regions
                .acceptExpired(true)
                // enable/disable download from network or allow download only from tile pack file (i.e. offline region)
                .networkRestriction(NetworkRestriction.NONE)
                .build(),
            // Progress callback; the following callback is notified when the download finishes.
            { progress ->
                Timber.d("Download progress -> Required ${progress.requiredResourceCount} Complete : ${progress.completedResourceCount}")
            }
        ) { expected ->
            if (expected.isValue) {
                // Download of tile region successfully completed
                Timber.d("Download success")
            } else {
                // Download of tile region completed with errors
                Timber.d("Download error")
            }
            // check for errors
            expected.error?.let { error ->
                Timber.w(error.message)
            }
        }
    }

    /**
     * Takes the manager from mapView each time, so it does nothing while mapView is null.
     */
    protected fun clearViewAnnotations() {
        viewAnnotationManager = mapView?.viewAnnotationManager
        viewAnnotationManager?.removeAllViewAnnotations()
    }

    protected fun addViewAnnotation(
        point: Point,
        picturePath: String,
        pictureTitle: String,
        onClickListener: () -> Unit,
    ) {
        // Converts 40 dp into pixels for the vertical offset; at a density of 2.75, 40 × 2.75 =
        // 110 px.
        val scale: Float = requireContext().resources.displayMetrics.density
        val offsetY = (40 * scale).roundToInt()

        viewAnnotationManager = mapView?.viewAnnotationManager
        val annotationView = viewAnnotationManager?.addViewAnnotation(
            resId = R.layout.view_map_marker,
            options = viewAnnotationOptions {
                geometry(point)
                // allowOverlap lets markers stay visible when they overlap each other.
                allowOverlap(true)
                offsetY(offsetY)
            }
        )

        // Throws IllegalArgumentException with this message when mapView is null, before the
        // binding is attempted.
        requireNotNull(annotationView) {
            "Required value was null."
        }

        // Binds the inflated marker view so that its title, image and root can be filled in.
        with(ViewMapMarkerBinding.bind(annotationView)) {
            tvItemTitle.text = pictureTitle
            // Glide loads the image asynchronously, so the picture shows up after the annotation
            // is already on the map.
            Glide.with(requireContext()).load(picturePath).into(ivItemPicture)
            mapMarkerAnnotation.setOnClickListener { onClickListener.invoke() }
        }
    }

    /**
     * Resolves the resource with AppCompatResources so that vector drawables also load, then
     * converts the result to a bitmap.
     */
    private fun bitmapFromDrawableRes(context: Context, @DrawableRes resourceId: Int) =
        convertDrawableToBitmap(AppCompatResources.getDrawable(context, resourceId))

    /**
     * A BitmapDrawable returns its own bitmap directly; any other drawable is copied and rendered
     * into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private fun convertDrawableToBitmap(sourceDrawable: Drawable?): Bitmap? {
        if (sourceDrawable == null) {
            return null
        }
        return if (sourceDrawable is BitmapDrawable) {
            sourceDrawable.bitmap
        } else {
            // copying drawable object to not manipulate on the same reference
            val constantState = sourceDrawable.constantState ?: return null
            val drawable = constantState.newDrawable().mutate()
            // Bitmap.createBitmap throws IllegalArgumentException if the intrinsic width or height
            // is not positive, as with drawables that report -1.
            val bitmap: Bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Setting the bounds to the full canvas makes the drawable fill the bitmap exactly at
            // its intrinsic size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }
}
