/*
 * An empty subclass of the JPush JCommonService that adds no behavior of its own.
 */
package com.ixvivel.mobilebzt.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
