/*
 * Carries one standard to add to the pending purchase list: its id, name, serial number and level
 * name, all set by the constructor.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

/**加入待购列表*/
public class AddToStandardListRequest extends BaseRequest{
    public AddToStandardListRequest(String id, String name, String serialnumber, String levelname){
        this.id=id;
        this.name=name;
        this.serialnumber=serialnumber;
        this.levelname=levelname;
    }

    private String id;
    private String name;
    private String serialnumber;
    private String levelname;
}
