/*
 * Paging request with a type filter; pageNum defaults to 0 and pageCount to 20.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class GetTransactionDetailsListRequest extends BaseRequest {
    public int type;
    public int pageNum;//当前页
    public int pageCount =20;//个数


}
