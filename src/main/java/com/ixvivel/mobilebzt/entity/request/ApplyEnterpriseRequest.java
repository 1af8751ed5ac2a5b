/*
 * Carries a request to join a company: the company id, the applicant's name and a remark, each
 * fixed at construction.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/*申请加入企业*/
public class ApplyEnterpriseRequest extends BaseRequest{
    private String companyid;
    private String name;
    private String remark;

    public ApplyEnterpriseRequest(String companyid,String name,String remark){
        this.companyid = companyid;
        this.name = name;
        this.remark = remark;
    }
}
