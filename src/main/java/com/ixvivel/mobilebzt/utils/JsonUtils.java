/*
 * Reads an asset file of JSON into a list of area groups with Gson.
 */
package com.ixvivel.mobilebzt.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvivel.mobilebzt.entity.AreaBean;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取 assets 中的 JSON 数据
 */
public class JsonUtils {

    /**
     * 地区数据：assets 中的 JSON 数组，每项为一组地区（AreaBean）
     */
    public static List<AreaBean> getAreas(String fileName, Context context) {
        // try-with-resources closes the reader and then the asset stream, on success and on error.
        try (InputStream in = context.getAssets().open(fileName);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<AreaBean> list = new Gson().fromJson(reader, new TypeToken<List<AreaBean>>() {
            }.getType());
            // Gson returns null for an empty file; that case and any exception both give an empty
            // list, so the result is never null.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
