package com.cn.lorrovik.base.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.cn.lorrovik.base.database.DatabaseHelper;
import com.cn.lorrovik.base.database.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息搜索历史数据库相关操作
 */
public class DaoSearchMsgHistory {

    /**
     * Shared handle captured at construction; a later closeDatabase() does not refresh it.
     */
    private SQLiteDatabase database;

    public DaoSearchMsgHistory() {
        this.database = DatabaseHelper.getDatabase();
    }

    public static String getCurrentTimeStamp() {
        // Same second-resolution stamp as DaoSearchHistory, so both tables sort alike.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }


    /**
     * 插入一条新增数据
     *
     * @param str 搜索关键词
     * @return 插入是否成功
     */
    public boolean addData(String str) {//增加
        ContentValues values = new ContentValues();
        values.put("keyWord", str);
        values.put("time", getCurrentTimeStamp());
        // A duplicate keyWord violates the primary key; insert then returns -1 and this yields
        // false.
        long id = database.insert("LuuTableSearchMsgHistory", null, values);
        return (id == -1) ? false : true;
    }

    /**
     * 创建LuuTableSearchMsgHistory表
     */
    public void createTableMsg() {
        // Same definition as in DatabaseHelper.onCreate; if not exists makes repeated calls
        // harmless.
        String sql = "create table if not exists LuuTableSearchMsgHistory(id text auto_increment, " +
                "keyWord text primary key, time text) ";
        database.execSQL(sql);
    }

    /**
     * 删除指定搜索记录
     *
     * @param keyWord 搜索关键词
     * @return 删除结果
     */
    public boolean delete(String keyWord) {
        return database.delete("LuuTableSearchMsgHistory", "keyWord=?",
                new String[]{keyWord}) == -1 ? false : true;
    }

    /**
     * 删除所有
     *
     * @return 删除结果
     */
    public boolean deleteAll() {
        return database.delete("LuuTableSearchMsgHistory", null, null) == -1 ? false : true;
    }


    /**
     * 更新
     */
    public boolean update(String str) {
        ContentValues values = new ContentValues();
        values.put("keyWord", str);
        values.put("time", getCurrentTimeStamp());
        // When the keyword is absent no row matches and nothing is inserted.
        int count = database.update("LuuTableSearchMsgHistory", values, "keyWord=?",
                new String[]{str});
        return (count == -1) ? false : true;
    }


    /**
     * 查询所有搜索历史，表不存在时建表并返回空列表
     */
    public List<SearchHistoryBean> queryAll() {
        try {
            Cursor cursor = database.query("LuuTableSearchMsgHistory", null, null,
                    null, null, null, "time desc");
            List<SearchHistoryBean> pictureList = new ArrayList<>();
            while (cursor.moveToNext()) {
                SearchHistoryBean bean = new SearchHistoryBean();
                // Indices follow table column order: 1 keyWord, 2 time.
                bean.setKeyWord(cursor.getString(1));
                bean.setTime(cursor.getString(2));
                pictureList.add(bean);
            }
            cursor.close();
            return pictureList;
        } catch (SQLException e) {
            // A query on a missing table throws SQLException; creating the table here lets the
            // next call succeed, while this one reports an empty history.
            createTableMsg();
            return new ArrayList<>();
        }
    }

    /**
     * 查询指定keyWord是否存在于数据库中
     *
     * @param keyWord 要查询的关键词
     * @return true：数据库中存在该数据；false：数据库中不存在该数据
     */
    public boolean queryisExist(String keyWord) {
        boolean flag;
        Cursor cursor = database.query("LuuTableSearchMsgHistory", null,
                "keyWord=?", new String[]{keyWord}, null, null, null);
        if (cursor.moveToNext()) {
            flag = true;
        } else {
            flag = false;
        }
        cursor.close();
        return flag;
    }
}
