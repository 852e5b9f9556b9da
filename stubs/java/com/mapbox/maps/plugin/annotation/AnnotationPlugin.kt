// Stands in for the Mapbox Maps SDK's annotation plugin (com.mapbox.maps.plugin.annotation):
// each MapView has one plugin, which keeps the managers created on it; a manager keeps the
// annotations it created until they are deleted, each with an id of its own. Nothing is drawn.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

fun MapView.getAnnotations(): AnnotationPlugin = annotationPlugin

class AnnotationPlugin internal constructor() {
    private val created = mutableListOf<AnnotationManager<*, *>>()
    val managers: List<AnnotationManager<*, *>> get() = created

    fun <M : AnnotationManager<*, *>> add(manager: M): M = manager.also { created.add(it) }
}

open class Annotation(val id: Long)

interface AnnotationOptions<T : Annotation> {
    fun build(id: Long): T
}

open class AnnotationManager<T : Annotation, O : AnnotationOptions<T>> {
    private var nextId = 0L
    private val created = mutableListOf<T>()
    val annotations: List<T> get() = created

    fun create(option: O): T = option.build(nextId++).also { created.add(it) }

    fun deleteAll() {
        created.clear()
    }
}
