/*
 * Splits the raw result on ";" and keeps the text inside the braces of the resultStatus and result
 * entries; memo and any other entry are ignored.
 */
package com.ixvivel.mobilebzt.payment;

/**
 * 支付宝同步返回结果，格式：resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String result = "";

    public PayResult(String rawResult) {
        if (rawResult == null) {
            // resultStatus stays null here, while result keeps its empty default.
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // Checked first because "resultStatus" also starts with "result".
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // Uses the last "}" so inner braces survive. For example, "resultStatus={9000}" gives a
        // start of 0 and a prefix length of 14, so the end falls at 18 and the value is "9000".
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
