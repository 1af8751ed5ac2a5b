/*
 * Search request for often watched standards; left unchanged, it asks for page 1 with
 * Constants.DEFAULT_PAGE_COUNT rows, and searchKey stays null.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetStandardOftenWatchListParam extends BaseRequest{
    public String searchKey;//查询标准的名称或标准号
    public int pageSize = Constants.DEFAULT_PAGE_COUNT;//pagesize 显示多少条
    public int pageIndex = 1;//pageindex 当前页
}
