package app.sqltypes;

import java.sql.Date;

/**
 * Type token that fixes the generic argument to java.sql.Date.
 */
public class SqlDateTypeToken extends g6.d_2<Date> {}
