/*
 * Mutable holder for one search-history entry; both String fields start null and the setters store
 * any value without checks.
 */
package com.cn.lorrovik.base.database.bean;

/**
 * 搜索历史记录：关键词和搜索时间（秒）
 */
public class SearchHistoryBean {

    private String keyWord;
    private String time;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
