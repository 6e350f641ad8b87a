/*
 * Room type converters that keep a map in one text column as JSON and read it back through the
 * shared Gson instance. toMap parses the text with String keys and Integer values and returns an
 * empty map for an empty string.
 */
package app.data.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapConverters {
    public static final MapConverters INSTANCE = null;
    public static final Gson gson= new Gson();

    @TypeConverter
    public static final Map toMap(String str){
        Intrinsics.checkNotNullParameter(str, "str");
        if (str.isEmpty()) {
            return MapsKt.emptyMap();
        } else {
            // Values are read as Integer, so text such as {"a":2} gives a map from "a" to the
            // Integer 2.
            Type type = new TypeToken<Map<String, ? extends Integer>>() {}.getType();
            Object gsonh= gson.fromJson(str, type);
            Intrinsics.checkNotNullExpressionValue(gsonh,"gson.fromJson(str,type)");
            return (Map)gsonh;
        }
    }

    /**
     * The JSON text of the map, which toMap reads back.
     */
    @TypeConverter
    public static final String fromMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        String json = gson.toJson(map);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(map)");
        return json;
    }
}
