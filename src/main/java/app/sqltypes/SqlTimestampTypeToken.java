package app.sqltypes;

import java.sql.Timestamp;

/**
 * Type token that fixes the generic argument to java.sql.Timestamp.
 */
public class SqlTimestampTypeToken extends g6.d_2<Timestamp> {}
