/*
 * Gson adapter that writes a list of polymorphic objects as an array of objects, each tagged with
 * its runtime class name, and reads the list back by loading that class. Most items go under a
 * "properties" key. For classes the subclass marks through isContainSubClass, each declared field
 * is written at the top level, and any List field is written in the same tagged form one level
 * down. The two isContainSubClass overloads must pick the same classes, or an item written in one
 * layout will be read in the other.
 */
package com.obnevik.kakaowebtoon.framework.repository.cache

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class SealedClassSubListTypeAdapter<T : Any> : JsonSerializer<List<T>>, JsonDeserializer<List<T>> {
    private val typeKey = "type"
    private val propertiesKey = "properties"

    /**
     * Supplies the blank object whose fields deserialize fills in; fields missing from the JSON
     * keep the values it starts with.
     */
    abstract fun newInstanceContainedSubClass(): T
    abstract fun isContainSubClass(className: String): Boolean
    abstract fun isContainSubClass(baseClass: T): Boolean

    private fun deserializeSubList(json: JsonElement, context: JsonDeserializationContext): List<Any> {
        // Each element must be an object with a "type" class name and a "properties" value; the
        // result is untyped because each element's class comes only from the JSON.
        return (json as JsonArray).map {
            val jsonObject = it.asJsonObject
            val className = jsonObject.get(typeKey).asString

            context.deserialize(jsonObject.get(propertiesKey), Class.forName(className))
        }
    }

    private fun serializeSubList(list: List<*>, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            list.forEach {
                // Null elements are dropped, so a list [a, null, b] is written with two entries.
                if (it == null) return@forEach
                add(JsonObject().apply {
                    addProperty(typeKey, it::class.java.name)
                    add(propertiesKey, context.serialize(it))
                })
            }
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<T> {
        class ListTypeToken : TypeToken<List<*>>()

        // Raw type used to recognise fields that hold polymorphic sub lists
        val listTypeToken = ListTypeToken()

        return (json as JsonArray).map {
            val jsonObject = it.asJsonObject
            val className = jsonObject.get(typeKey).asString

            if (isContainSubClass(className)) {
                newInstanceContainedSubClass().also { baseObj ->
                    val fields = baseObj::class.java.declaredFields
                    fields.forEach { field ->
                        field.isAccessible = true
                        if (jsonObject.has(field.name)) {
                            val fieldElement = jsonObject.get(field.name)
                            val type = (field.genericType as? ParameterizedType)?.rawType
                            // The raw type of List<*> is java.util.List, so every List field,
                            // whatever its element type, is read as a tagged sub list.
                            if (type == listTypeToken.rawType) {
                                field.set(baseObj, deserializeSubList(fieldElement, context))
                            } else {
                                field.set(baseObj, context.deserialize(fieldElement, field.genericType))
                            }
                        }
                    }
                }
            } else {
                context.deserialize(jsonObject.get(propertiesKey), Class.forName(className))
            }
        }
    }

    override fun serialize(src: List<T>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonArray().apply {
            src.forEach { item ->
                add(JsonObject().apply {
                    addProperty(typeKey, item::class.java.name)
                    // Marked items carry no "properties" key; for example, an item with title="x"
                    // and parts=[P] becomes {"type":..., "title":"x", "parts":[{"type":...,
                    // "properties":{...}}]}.
                    if (isContainSubClass(item)) {
                        val fields = item::class.java.declaredFields
                        fields.forEach { field ->
                            field.isAccessible = true
                            try {
                                val fieldValue = field.get(item)
                                // Null fields are left out, so on reading they keep the value
                                // given by newInstanceContainedSubClass.
                                fieldValue?.let {
                                    if (it is List<*>) {
                                        add(field.name, serializeSubList(it, context))
                                    } else {
                                        add(field.name, context.serialize(it))
                                    }
                                }
                            } catch (e: IllegalAccessException) {
                                // A field that cannot be read is printed and skipped, and the rest
                                // of the item is still written.
                                println(e)
                            }
                        }
                    } else {
                        add(propertiesKey, context.serialize(item))
                    }
                })
            }
        }
    }
}
