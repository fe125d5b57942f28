/*
 * Room converters in inverse pairs, all using one Gson instance; Room calls them when writing or
 * reading these column types.
 */
package ru.evverex.psy.models

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Lists are kept as JSON text, TypeEx by its name.
 */
class Converter {
    private val gson = Gson()

    @TypeConverter
    fun fromStrings(list: List<String>): String = gson.toJson(list)

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime for Gson.
     */
    @TypeConverter
    fun toStrings(json: String): List<String> =
        gson.fromJson(json, object : TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun fromAnswers(list: List<Answer>): String = gson.toJson(list)

    /**
     * The TypeToken tells Gson to build Answer objects rather than generic maps.
     */
    @TypeConverter
    fun toAnswers(json: String): List<Answer> =
        gson.fromJson(json, object : TypeToken<List<Answer>>() {}.type)

    @TypeConverter
    fun fromTypeEx(type: TypeEx): String = type.name

    /**
     * valueOf throws IllegalArgumentException for any stored name that no TypeEx constant has.
     */
    @TypeConverter
    fun toTypeEx(name: String): TypeEx = TypeEx.valueOf(name)
}
