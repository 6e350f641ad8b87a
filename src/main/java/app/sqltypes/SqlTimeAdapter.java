/*
 * A Gson adapter that writes java.sql.Time values as text in the 12-hour pattern "hh:mm:ss a" and
 * parses such text back, with JSON null read and written as a null value. FACTORY returns a new
 * adapter only for the exact raw type java.sql.Time and null otherwise. read and write lock on the
 * adapter since they share one SimpleDateFormat, which keeps mutable state while working.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
    }
  };

  public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeAdapter() {
  }

  @Override public Time read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        Date date = timeFormat.parse(s);
        // Only a time of day is parsed, so the date part stays at the epoch day; for example
        // "02:05:09 PM" becomes 14:05:09 in the default time zone.
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      String timeString;
      synchronized (this) {
        timeString = timeFormat.format(value);
      }
      out.value(timeString);
    }
  }
}
