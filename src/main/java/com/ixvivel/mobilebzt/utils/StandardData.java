/*
 * Renders one locally stored chapter to an HTML file for offline reading. It picks the body or
 * caption bytes, decodes them when the state requires it, and optionally wraps them in a page. The
 * result is written under a per-standard folder, and the method returns the absolute path, or null
 * on failure.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;

import com.ixvivel.mobilebzt.base.BaseApplication;
import com.ixvivel.mobilebzt.db.entity.ChapterEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 离线阅读：把本地库中章节的正文或标引写成 HTML 文件，返回文件路径
 */
public class StandardData {

    /** 正文 */
    public static final char TYPE_CONTENT = 'a';
    /** 标引 */
    public static final char TYPE_CAPTION = 'b';

    /**
     * @param chapter      本地章节
     * @param head         写在 head 中的内容（如样式），可为 null
     * @param type         'a' 正文，'b' 标引
     * @param wrapHtml     是否包成完整的 HTML 文档
     * @param encryptState 章节加密状态，2 表示内容需先经 DecodeUtil 处理
     * @return 生成的 HTML 文件路径，写入失败时为 null
     */
    public static String writeChapterHtml(ChapterEntity chapter, String head, char type, boolean wrapHtml, int encryptState) {
        // Any type other than TYPE_CAPTION falls back to the body.
        byte[] data = type == TYPE_CAPTION ? chapter.getCaption() : chapter.getContent();
        // A missing column becomes an empty page instead of throwing.
        if (data == null) {
            data = new byte[0];
        }
        if (encryptState == 2) {
            data = DecodeUtil.decodeToByte(data);
        }
        String body = new String(data);
        String html = wrapHtml
                ? "<html><head><meta charset=\"utf-8\"/>" + (head == null ? "" : head) + "</head><body>" + body + "</body></html>"
                : body;

        Context context = BaseApplication.getContext();
        // External app storage can be unavailable, so internal storage is the fallback.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, "chapter" + File.separator + chapter.getStandard_id());
        // Returns null when the per-standard folder cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file name is the chapter id plus the type char; for example, chapter 12's caption
        // becomes 12_b.html. Rendering again overwrites the same file.
        File file = new File(dir, chapter.get_id() + "_" + type + ".html");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(html.getBytes());
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
