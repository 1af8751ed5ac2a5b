/*
 * Builds filter option lists for standards as Category code/name pairs. Each call returns a new
 * ArrayList, so callers can change their copy.
 */
package com.ixvivel.mobilebzt.utils.constant;

import com.ixvivel.mobilebzt.db.dbold.Category;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    public static List<Category> getStandardState() {
        List<Category> list = new ArrayList<>();

        // The "-1" entry labelled 全部 (all) comes first; this list uses "-1" for all, while the hot
        // topic list uses "0".
        list.add(new Category("-1","全部"));
        list.add(new Category("0","现行"));
        list.add(new Category("1","废止"));
        list.add(new Category("2","即将实施"));

        return list;
    }

    public static List<Category> getStandardHotTopic() {
        List<Category> list = new ArrayList<>();

        // Entries keep the order they are added in, not the order of their codes, and callers
        // receive that order.
        list.add(new Category("0","全部"));
        list.add(new Category("9","好房子"));
        list.add(new Category("12","城市更新"));
        list.add(new Category("10","水利水电"));
        list.add(new Category("4","智慧城市"));
        list.add(new Category("3","建筑信息模型（BIM）"));
        list.add(new Category("11","建筑节能"));
        list.add(new Category("2","绿色建筑"));
        list.add(new Category("7","消防"));
        list.add(new Category("5","海绵城市"));
        list.add(new Category("6", "地下综合管廊"));
        list.add(new Category("1", "装配式建筑"));
        return list;
    }

}
