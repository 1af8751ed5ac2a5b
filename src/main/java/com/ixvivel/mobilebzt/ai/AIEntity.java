/*
 * Maps an equipment identifier code to its Chinese display name through one static string switch,
 * with a fixed fallback name for any code that is not listed. The class holds no state and needs
 * no instance, so callers pass the code straight to the static method.
 */
package com.ixvivel.mobilebzt.ai;

/**
 * 获取设备的中文类型
 */
public class AIEntity {
    /**
     * Finds the name for identifyValue by exact, case-sensitive string comparison. For example,
     * "JX_JZDJ_WJJ" yields "挖掘机", while "jx_jzdj_wjj" or a code with trailing spaces falls to the
     * default. Each branch returns directly, so no case falls through to the next.
     */
    public static String getRecognizeName(String identifyValue) {
        // A switch on a String calls hashCode on the value, so a null identifyValue throws
        // NullPointerException instead of reaching the default branch. Callers must check for null
        // first.
        switch (identifyValue) {
            case "JX_JZZS_DC":
                return "电锤";
            case "JX_JZZS_DZ":
                return "电钻";
            case "JX_JZZS_DYJ":
                return "电圆锯";
            case "JX_JZZS_DMMG":
                return "地面抹光机";
            case "JX_JZZS_DBMG":
                return "地板磨光机";
            case "JX_JZZS_CC":
                return "叉车";
            case "JX_JZZT_XYZ":
                return "洗衣机";
            case "JX_JZZT_HJB":
                return "灰浆泵";
            case "JX_JZZT_SJZ":
                return "水磨石磨头机";
            case "JX_JZZT_ZQ":
                return "钻切机";
            case "JX_JZZT_DHJ":
                return "电焊机";
            case "JX_JZZT_NGB":
                return "内光笔";
            case "JX_JZZT_JYJ":
                return "卷扬机";
            case "JX_JZZT_KYJ":
                return "空压机";
            case "JX_JZZT_YQ":
                return "音箱";
            case "JX_JZZT_ZHQT":
                return "综合墙体材料";
            case "JX_JZZT_HNTDB":
                return "混凝土地泵";
            case "JX_JZZT_DLZHQGJ":
                return "等离子弧切割机";
            case "JX_JZZT_HNTBLJ":
                return "混凝土布料机";
            case "JX_JZZT_QJXTJC":
                return "桥架系统控制器";
            case "JX_JZZT_TMG":
                return "贴面机";
            case "JX_JZDJ_ZFXHGCZJ":
                return "正反循环工程钻机";
            case "JX_JZDJ_GJQDJ":
                return "钢筋切断机";
            case "JX_JZDJ_GJWGJ":
                return "钢筋弯箍机";
            case "JX_JZDJ_GJWQJ":
                return "钢筋弯曲机";
            case "JX_JZDJ_GJTSJ":
                return "钢筋套丝机";
            case "JX_JZDJ_WJZZJ":
                return "挖掘装载机";
            case "JX_JZDJ_QHJ":
                return "强夯机";
            case "JX_JZDJ_WJJ":
                return "挖掘机";
            case "JX_JZDJ_CLXZJ":
                return "长螺旋钻机";
            case "JX_JZDJ_WSB":
                return "污水泵";
            case "JX_JZDJ_ZDCJH":
                return "振动冲击夯";
            case "JX_JZDJ_JXWJJ":
                return "机械挖掘机";
            case "JX_JZDJ_LTSQZJ":
                return "轮胎式起重机";
            case "JX_JZDJ_HNTPSJX":
                return "混凝土喷射机械";
            case "JX_JZDJ_GJTZQDJ":
                return "钢筋调直切断机";
            case "JX_JZDJ_LXJTZJ":
                return "螺旋挤土桩机";
            case "JX_JZDJ_MGZJ":
                return "锚杆钻机";
            case "JX_JZDJ_ZJ":
                return "桩架";
            case "JX_JZDJ_TSQZJ":
                return "塔式起重机";
            case "JX_JZDJ_ZJJ":
                return "注浆机";
            case "JX_JZDJ_YBZJ":
                return "压拔桩机";
            case "JX_JZDJ_HNTJBJ":
                return "混凝土搅拌机";
            case "JX_JZDJ_HNTGC":
                return "混凝土罐车";
            case "JX_JZDJ_ZDPBH":
                return "振动平板夯";
            case "JX_JZDJ_WSDHJ":
                return "蛙式打夯机";
            case "JX_JZDJ_QTJ":
                return "钎探机";
            case "JX_JZDJ_TTJ":
                return "推土机";
            case "JX_JZDJ_PBYSC":
                return "平板运输车";
            case "JX_JZDJ_ZZJ":
                return "装载机";
            case "JX_JZDJ_ZXC":
                return "自卸车";
            case "JX_JZDJ_QDMQZJ":
                return "全地面起重机";
            case "JX_JZDJ_DXLXQYYZD":
                return "地下连续墙液压抓斗";
            // This JX_JZZT entry sits after the JX_JZDJ ones. The position has no effect, because
            // a switch matches by value and not by order.
            case "JX_JZZT_JZDBYSC":
                return "建筑大板运输车";
            // Any code not listed returns this fixed fallback name rather than null, so callers
            // can display the result without a null check.
            default:
                return "未知的类型";
        }
    }
}
