/*
 * Names the table, its columns, the SQL that creates it and each column's index, for a history of
 * search keywords.
 */
package com.cn.lorrovik.base.database.table;

/**
 * 搜索 历史 记录
 */
public class TableSearchHistory {

    public final static String TABLE_NAME = "LuuTableSearchHistory";//表名
    public final static String KEYWORD = "keyWord";//关键字
    public final static String TIME = "time";//时间
    public final static String ID = "id";//id

    /**
     * The keyword is the primary key, so each keyword is stored once. "if not exists" makes
     * running this again harmless.
     */
    public final static String CREATE_TABLE = ("create table if not exists " + TABLE_NAME + "("
            + ID + " text auto_increment, "
            + KEYWORD + " text primary key, "
            + TIME + " text) ");


    /**
     * These indexes follow the column order declared in CREATE_TABLE: id 0, keyword 1, time 2.
     */
    public final static int ID_ID = 0;

    public final static int ID_KEYWORD = 1;

    public final static int ID_TIME = 2;

}
