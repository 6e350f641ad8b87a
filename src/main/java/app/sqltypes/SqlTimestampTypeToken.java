/*
 * A named TypeToken subclass that captures java.sql.Timestamp as its type.
 */
package app.sqltypes;

import java.sql.Timestamp;

public class SqlTimestampTypeToken extends com.google.gson.reflect.TypeToken<Timestamp> {}
