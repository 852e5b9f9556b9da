package com.melretia.sensamessaging.format.jackson

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.io.IOException

/** Writes the eid list as one string, the eids joined by ", ". */
class EidSerializer : JsonSerializer<List<String>>() {
    /**
     * ["a", "b"] becomes "a, b", the form convertEidToList splits back; a single eid is written
     * as itself and reads back as a one-element list (ACCEPT_SINGLE_VALUE_AS_ARRAY).
     */
    @Throws(IOException::class, JsonProcessingException::class)
    override fun serialize(value: List<String>, gen: JsonGenerator, serializers: SerializerProvider) {
        // joinToString defaults to the ", " separator with no prefix or postfix; an empty list
        // writes an empty string.
        gen.writeString(value.joinToString())
    }
}
