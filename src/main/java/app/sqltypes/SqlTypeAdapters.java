/*
 * Holds the factories for the three java.sql adapters, set once in the static initializer. When
 * java.sql.Date can be loaded, SQL_TYPES_SUPPORTED is true and each field points at its adapter's
 * FACTORY. Otherwise all three are null, so a null factory means that type has no adapter.
 */
package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {
  public static TypeAdapterFactory DATE_FACTORY;
  public static final TypeAdapterFactory TIMESTAMP_FACTORY;
  public static TypeAdapterFactory TIME_FACTORY;

  static {
    // java.sql.Date is looked up by name, since java.sql may be absent at runtime
    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupported = false;
    }
    SQL_TYPES_SUPPORTED = sqlTypesSupported;

    if (sqlTypesSupported) {
      DATE_FACTORY = SqlDateAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
      TIME_FACTORY = SqlTimeAdapter.FACTORY;
    } else {
      DATE_FACTORY = null;
      TIMESTAMP_FACTORY = null;
      TIME_FACTORY = null;
    }
  }

  public static final boolean SQL_TYPES_SUPPORTED;
}
