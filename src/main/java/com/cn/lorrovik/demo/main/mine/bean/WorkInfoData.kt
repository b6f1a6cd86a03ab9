/*
 * Carries one work-history entry as an immutable value.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Only beReview and beView are non-null, so callers must null-check every other field.
 */
data class WorkInfoData(
        val companyName: String?,
        val dept: String?,
        val endDate: String?,
        val id: Long?,
        val industryId: String?,
        val industryName: String?,
        val postId: String?,
        val postName: String?,
        val startDate: String?,
        val userId: Int?,
        val workContent: String?,
        val workResult: String?,
        val beReview: Boolean,
        val beView: Boolean
)
