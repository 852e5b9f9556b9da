/*
 * Converts objects to and from MessagePack through one shared Jackson mapper that uses the Kotlin
 * module. The mapper drops null fields, accepts a single value where an array is expected, and
 * reads an empty string as a null object. The String variants carry the raw bytes as ISO-8859-1
 * text, so output from convertToString can be passed straight back to map(String, ...). Jackson
 * failures are rethrown as JSONException, keeping only the message.
 */
package com.melretia.sensamessaging.util

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import org.json.JSONException
import org.msgpack.jackson.dataformat.MessagePackFactory
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.text.Charsets

object MsgPackUtil {

  /**
   * Built on first use and reused by every call.
   */
  private val mapper by lazy {
    ObjectMapper(MessagePackFactory()).apply {
      registerModule(KotlinModule())
      setSerializationInclusion(JsonInclude.Include.NON_NULL)
      configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
      configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true)
    }
  }

  @Throws(JSONException::class)
  fun toBytes(obj: Any): ByteArray {
    try {
      return mapper.writeValueAsBytes(obj)
    } catch (e: JsonProcessingException) {
      throw JSONException(e.message)
    }
  }

  @Throws(JSONException::class)
  fun convertToString(obj: Any): String {
    try {
      val byteArray = mapper.writeValueAsBytes(obj)
      // ISO-8859-1 maps each byte value 0x00–0xFF to exactly one char, so the binary payload
      // survives as a String.
      return String(byteArray, charset = Charsets.ISO_8859_1)
    } catch (e: UnsupportedEncodingException) {
      throw JSONException(e.message)
    } catch (e: JsonProcessingException) {
      throw JSONException(e.message)
    }
  }

  @Throws(JSONException::class)
  fun <T> map(msgpack: ByteArray, pojo: Class<T>): T {
    try {
      return mapper.readValue(msgpack, pojo)
    } catch (e: IOException) {
      throw JSONException(e.message)
    }
  }

  @Throws(JSONException::class)
  fun <T> map(msgpack: String, pojo: Class<T>): T {
    try {
      // Must use the same charset as convertToString, or bytes above 0x7F would change on the way
      // back.
      val byteArray = msgpack.toByteArray(Charset.forName("ISO-8859-1"))
      return mapper.readValue(byteArray, pojo)
    } catch (e: IOException) {
      throw JSONException(e.message)
    }
  }

}
