/*
 * A Gson adapter that writes java.sql.Date values as text in the pattern "MMM d, yyyy" and parses
 * such text back, with JSON null read and written as a null value. FACTORY returns a new adapter
 * only when the requested raw type is exactly java.sql.Date, and null for every other type so Gson
 * tries its next factory. read and write both lock on the adapter because they share one
 * SimpleDateFormat, which keeps mutable state while it parses and formats.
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
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
    }
  };

  public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date utilDate = dateFormat.parse(s);
        // The parsed java.util.Date is rewrapped by its millisecond count, so the result is
        // midnight of that day in the default time zone.
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      // A parse failure becomes a JsonSyntaxException that names the text and the JSON path it
      // came from.
      throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      String dateString;
      synchronized (this) {
        dateString = dateFormat.format(value);
      }
      out.value(dateString);
    }
  }
}
