package com.cn.lorrovik.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.lanvibex.kotlin.mvvm.config.AppConfig;

/**
 * 数据库辅助类，数据库版本控制也在此处进行
 * 此处只维护增加Table一种情况，如果有减少table或者改变table结构，则需要另外处理
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    // 数据库名
    private static final String DB_NAME = "Luu";
    /**
     * Single connection shared by every DAO; opened lazily and reset to null when closed.
     */
    private static SQLiteDatabase db;// 数据库对象
    private static DatabaseHelper instance;

    public DatabaseHelper(@Nullable Context context, @Nullable String name,
                          @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static synchronized void closeDatabase() {
        if (null != db) {
            db.close();
            // 置空以便下次 getDatabase() 重新打开
            db = null;
        }
    }

    /**
     * 数据库的外部访问限定在该类中，通过db.execSQl()或者db.rawQuery()等操作进行
     *
     * @return SQLiteDatabase 对象
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (null == db) {
            // The first getWritableDatabase call runs onCreate or onUpgrade, so the tables exist
            // before any DAO query.
            db = getInstance().getWritableDatabase();
        }

        return db;
    }

    /**
     * 获取对象实例
     */
    private static synchronized DatabaseHelper getInstance() {
        if (null == instance) {
            // Uses the application context, so the helper holds no activity. Version 1; raising it
            // triggers onUpgrade.
            instance = new DatabaseHelper(AppConfig.INSTANCE.getApplication(), DB_NAME, null, 1);
        }
        return instance;
    }

    /**
     * 数据库首次创建时建立所需的Table
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table if not exists LuuTableSearchHistory(id text auto_increment, " +
                "keyWord text primary key, time text) ";
        db.execSQL(sql);
        String sql1 = "create table if not exists LuuTableSearchMsgHistory(id text auto_increment, " +
                "keyWord text primary key, time text) ";
        db.execSQL(sql1);
    }

    /**
     * 数据库版本更新时根据版本号进行相应的Table维护
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only upgrades from version 1 run these statements; if not exists keeps them harmless
        // when the tables are already there.
        switch (oldVersion) {
            case 1:// 旧版本1，则对版本1进行升级
                String sql = "create table if not exists LuuTableSearchHistory(id text auto_increment, " +
                        "keyWord text primary key, time text) ";
                db.execSQL(sql);
                String sql1 = "create table if not exists LuuTableSearchMsgHistory(id text auto_increment, " +
                        "keyWord text primary key, time text) ";
                db.execSQL(sql1);
                break;
            default:
                break;
        }
    }

}
