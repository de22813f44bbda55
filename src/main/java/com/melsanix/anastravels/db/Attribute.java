/*
 * Holds the database name, column keys, the table's create statement and several boolean switches
 * as compile-time constants.
 */
package com.melsanix.anastravels.db;

public class Attribute {
    public static final boolean REGISTER_FLAG = false;
    public static final String DB_NAME = "db_name";
    public static final String TABLE_NAME_LAKHANIAUTO = "table_name_lakhani";
    public static final String BIKE_POS = "bike_pos";
    public static final String BIKE_DETAILS = "bike_detail";
    public static final String BIKE_FEATURES = "bike_features";
    /**
     * Expands to create table table_name_lakhani (_id integer primary key autoincrement, bike_pos
     * integer not null,bike_detail text,bike_features text); only bike_pos must be set per row.
     */
    public static final String CREATE_LAKHANI_QUERY
            = "create table "+TABLE_NAME_LAKHANIAUTO+" (_id integer primary key autoincrement, "
            + "   "+BIKE_POS+" integer not null,"+BIKE_DETAILS+" text,"+BIKE_FEATURES+" text);";
    public static final boolean ANIMATION_FLAG = false;
    public static final boolean GAME_FLAG = false;
    public static final boolean COLORBUTTON_FLAG = true;
}
