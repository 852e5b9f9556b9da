// Stands in for PhotoView (com.github.chrisbanes.photoview), a zoomable ImageView library that is
// not served: a plain ImageView showing the picture unzoomed; the code only loads an image into it
// and listens for clicks.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
