package com.ixvivel.mobilebzt.db.entity;

/**
 * 下载记录表
 *
 */

public class DownloadHistoryEntity {
}
