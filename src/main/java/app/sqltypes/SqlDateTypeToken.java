/*
 * A named TypeToken subclass that captures java.sql.Date as its type.
 */
package app.sqltypes;

import java.sql.Date;

public class SqlDateTypeToken extends com.google.gson.reflect.TypeToken<Date> {}
