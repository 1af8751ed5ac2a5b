/*
 * Gson maps an e-card mall reply onto this class: a balance, an exchange flag, and DateilList, a
 * list of card offers each with an id, a price and a remaining count. The balance is read as a
 * String, so a bare JSON number such as 8029 arrives as that text. The list is kept as sent, with
 * no grouping or de-duplication.
 */
package com.ixvivel.mobilebzt.entity.response;

import com.google.gson.annotations.SerializedName;
import com.ixvivel.mobilebzt.entity.BaseResponse;

import java.util.List;

public class GetECardMallListResponse extends BaseResponse {

    /**
     * BalanceStandardCurrency : 8029
     * DateilList : [{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":188,"BalanceCount":31},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"80729bb5-6abe-49c3-02fb-eb5b85972451","Price":1,"BalanceCount":0},{"ECardId":"80729bb5-6abe-49c3-02fb-eb5b85972451","Price":10,"BalanceCount":10},{"ECardId":"07292f64-ae5d-ea5c-5a27-f3f18453ab17","Price":1,"BalanceCount":0},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed31","Price":1,"BalanceCount":0},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":1,"BalanceCount":10},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":1,"BalanceCount":0},{"ECardId":"80729bb5-6abe-49c3-02fb-eb5b85972451","Price":100,"BalanceCount":10},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"80729bb5-6abe-49c3-02fb-eb5b85972451","Price":100,"BalanceCount":10},{"ECardId":"80729bb5-6abe-49c3-02fb-eb5b85972451","Price":100,"BalanceCount":10},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":1,"BalanceCount":10},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":1,"BalanceCount":10},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":299,"BalanceCount":19},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":1,"BalanceCount":10},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":299,"BalanceCount":19},{"ECardId":"a35660cd-b315-ff3f-bf0b-65bc60645e74","Price":59,"BalanceCount":0},{"ECardId":"299f376a-7926-d3b3-c85a-55f62149ed32","Price":188,"BalanceCount":31},{"ECardId":"29999999-7926-d3b3-c85a-55f62149ed32","Price":199,"BalanceCount":0},{"ECardId":"80729bb5-6abe-49c3-02fb-eb5b85972451","Price":153,"BalanceCount":0},{"ECardId":"07292f64-ae5d-ea5c-5a27-f3f18453ab17","Price":175,"BalanceCount":100}]
     * IsCanExchange : 1  // 0不允许兑换，1允许兑换
     */

    @SerializedName("BalanceStandardCurrency")
    public String balanceStandardCurrency;
    /**
     * An int; if its key is absent it stays 0, which the sample note gives as not allowed.
     */
    public int isCanExchange;
    /**
     * The sample repeats the same ECardId with different prices, and the same id and price pair
     * several times. Neither ECardId nor that pair is unique across entries, so neither can serve
     * as a key.
     */
    @SerializedName("DateilList")
    public List<DateilListDTO> dateilList;

    /**
     * One offer. price and balanceCount are ints, so a missing key reads as 0 and a fractional
     * value would make Gson fail the parse.
     */
    public static class DateilListDTO {
        /**
         * ECardId : 299f376a-7926-d3b3-c85a-55f62149ed32
         * Price : 188
         * BalanceCount : 31
         */

        @SerializedName("ECardId")
        public String eCardId;
        @SerializedName("Price")
        public int price;
        @SerializedName("BalanceCount")
        public int balanceCount;
    }
}
