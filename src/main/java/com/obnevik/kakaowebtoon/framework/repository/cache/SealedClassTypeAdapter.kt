/*
 * Gson adapter that stores each list element as {"type": runtime class name, "properties": its
 * normal serialization}. It rebuilds each element by loading that class by name, so a list of
 * mixed subclasses keeps every element's class.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

open class SealedClassTypeAdapter<T : Any> : JsonSerializer<List<T>>, JsonDeserializer<List<T>> {
    private val typeKey = "type"
    private val propertiesKey = "properties"

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<T> {
        return (json as JsonArray).map {
            val jsonObject = it.asJsonObject
            val className = jsonObject.get(typeKey).asString

            // The declared element type T is not used here; the class named in "type" decides, so
            // renaming or moving a class stops data already written from being read.
            context.deserialize(jsonObject.get(propertiesKey), Class.forName(className))
        }
    }

    override fun serialize(src: List<T>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            src.forEach {
                add(JsonObject().apply {
                    addProperty(typeKey, it::class.java.name)
                    add(propertiesKey, context.serialize(it))
                })
            }
        }
    }
}
