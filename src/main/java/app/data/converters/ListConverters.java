/*
 * Room type converters that keep a list in one text column as JSON and read it back, both through
 * the one shared Gson instance. fromList writes the JSON array text, and toList parses that text
 * back, giving an empty list for an empty string.
 */
package app.data.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ListConverters {
    public static final ListConverters INSTANCE = null;

    public static final Gson gson= new Gson();

    @TypeConverter
    public static final List toList(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        List list;
        if (str.isEmpty()) {
            list = EmptyList.INSTANCE;
        } else {
            // The anonymous TypeToken subclass keeps the generic type, so Gson reads each element
            // as a String.
            Type type = new TypeToken<List<? extends String>>() {}.getType();
            Object gsonObj = gson.fromJson(str, type);
            // Throws if fromJson returned null, as it does for the text null, so callers never get
            // a null list.
            Intrinsics.checkNotNullExpressionValue(gsonObj, "{\n            val type=o\u2026Json(str, type)\n        }");
            list = (List) gsonObj;
        }
        return list;
    }

    @TypeConverter
    public static final String fromList(List list){
        Intrinsics.checkNotNullParameter(list, "list");
        String gsonh = gson.toJson(list);
        Intrinsics.checkNotNullExpressionValue(gsonh, "gson.toJson(list)");
        return gsonh;
    }
}
