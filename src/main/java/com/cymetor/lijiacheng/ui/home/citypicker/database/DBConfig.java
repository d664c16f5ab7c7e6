/*
 * Holds the constant names the city database code uses: the on-device database file, the asset
 * file copied into it, and the city table with its columns.
 */
package com.cymetor.lijiacheng.ui.home.citypicker.database;

public class DBConfig {

    /**
     * 数据库名
     */
    public static final String DB_NAME = "city_data.db";
    /**
     * assets 下的db名称
     */
    public static final String LATEST_DB_NAME = "city_data.db";
    /**
     * 数据库表的字段名
     */
    public static final String COLUMN_C_NAME = "c_name";
    /** all based on this COLUMN add WHERE***/
    public static final String COLUMN_C_LEVEL = "c_level";
    public static final String COLUMN_C_PARENT_ID = "c_parent_id";
    public static final String COLUMN_C_PINYIN = "c_pinyin";
    /**
     * The city id lives in the c_id column, so this constant's name and its value differ.
     */
    public static final String COLUMN_C_CODE = "c_id";
    public static final String TABLE_NAME = "city";

}
