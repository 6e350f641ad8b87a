/*
 * A Gson adapter for java.sql.Timestamp that hands all work to whatever adapter the same Gson
 * instance has for java.util.Date, so timestamps share the JSON form of dates. The factory looks
 * up that delegate when asked for Timestamp and returns null for every other type.
 */
package app.sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked")
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (type.getRawType() == Timestamp.class) {
        TypeAdapter<Date> dateAdapter = gson.getAdapter(new TypeToken<Date>() {});
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
      }
      return null;
    }
  };

  public final TypeAdapter<Date> dateAdapter;

  private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    super();
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    // The delegate's Date is turned into a Timestamp by its millisecond count, and a null result
    // stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(JsonWriter out, Timestamp value) throws IOException {
    // A Timestamp is a java.util.Date, so it is passed to the delegate unchanged.
    dateAdapter.write(out, value);
  }
}
