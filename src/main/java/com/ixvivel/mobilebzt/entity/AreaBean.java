package com.ixvivel.mobilebzt.entity;

import java.util.ArrayList;
import java.util.List;

public class AreaBean {
//"Type": "",
//"area": [{
//"Id": "0",
//"Code": "0",
//"Unit": "0",
//"Grouping": "0",
//"Sort": "0",
//"ParentId": null,
//"LocationType": "0",
//"AreaName": "全国",
//"Title": null,
//"MainCity": "0",
//"MainUnit": "0",
//"areatype": ""
//}
	
	public String Type = "";
	/**
	 * area starts as an empty list, so it is null only if it is reassigned.
	 */
	public List<AreaInfo> area = new ArrayList<AreaInfo>();

	@Override
	public String toString() {
		// The printed label is RgAreaBean, not this class's name.
		return "RgAreaBean [Type=" + Type + ", area=" + area + "]";
	}

}
