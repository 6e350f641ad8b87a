package data.utils

import com.google.gson.Gson

/** Gson's JSON form of the values kept in the DataStore. */
class JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    fun toJson(value: Any): String = gson.toJson(value)
}
