/*
 * Jackson serializer for Long values that emits their decimal text as a JSON string, so 42 is
 * written as "42" rather than 42. It is selected wherever an annotation names it; nothing else
 * here uses it.
 */
package com.melretia.sensamessaging.format.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.io.IOException

/** Writes the message id as a JSON string. */
class MidSerializer : JsonSerializer<Long>() {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun serialize(value: Long, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeString(value.toString())
    }
}
