package com.cn.lorrovik.base.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cn.lorrovik.base.database.DatabaseHelper;
import com.cn.lorrovik.base.database.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史数据库相关操作
 */
public class DaoSearchHistory {

    /**
     * Handle taken once at construction; it is not fetched again after
     * DatabaseHelper.closeDatabase().
     */
    private SQLiteDatabase database;

    public DaoSearchHistory() {
        this.database = DatabaseHelper.getDatabase();
    }

    public static String getCurrentTimeStamp() {
        // Whole seconds since the epoch, e.g. 1700000000999 ms gives "1700000000".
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
        // keyWord is the primary key, so inserting an existing keyword fails and insert returns
        // -1.
        long id = database.insert("LuuTableSearchHistory", null, values);
        return (id == -1) ? false : true;
    }

    /**
     * 删除指定搜索记录
     *
     * @param keyWord 搜索关键词
     * @return 删除结果
     */
    public boolean delete(String keyWord) {
        return database.delete("LuuTableSearchHistory", "keyWord=?",
                new String[]{keyWord}) == -1 ? false : true;
    }

    /**
     * 删除所有
     *
     * @return 删除结果
     */
    public boolean deleteAll() {
        return database.delete("LuuTableSearchHistory", null, null) == -1 ? false : true;
    }


    /**
     * 更新
     */
    public boolean update(String str) {
        ContentValues values = new ContentValues();
        values.put("keyWord", str);
        values.put("time", getCurrentTimeStamp());
        // Writes the same keyword back, so the only effect is a fresh time.
        int count = database.update("LuuTableSearchHistory", values, "keyWord=?",
                new String[]{str});
        return (count == -1) ? false : true;
    }


    /**
     * 查询所有搜索历史
     */
    public List<SearchHistoryBean> queryAll() {//查
        // time is a text column, so the sort is lexicographic; it matches numeric order while all
        // stamps have the same digit count.
        Cursor cursor = database.query("LuuTableSearchHistory", null, null, null, null, null, "time desc");
        List<SearchHistoryBean> pictureList = new ArrayList<>();
        while (cursor.moveToNext()) {
            SearchHistoryBean bean = new SearchHistoryBean();
            // A null projection returns columns in table order: 0 id, 1 keyWord, 2 time.
            bean.setKeyWord(cursor.getString(1));
            bean.setTime(cursor.getString(2));
            pictureList.add(bean);
        }
        cursor.close();
        return pictureList;
    }

    /**
     * 查询指定keyWord是否存在于数据库中
     *
     * @param keyWord 要查询的关键词
     * @return true：数据库中存在该数据；false：数据库中不存在该数据
     */
    public boolean queryisExist(String keyWord) {
        boolean flag;
        Cursor cursor = database.query("LuuTableSearchHistory", null,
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
