/*
 * Holds the bill dashboard figures exactly as strings and does no parsing, so callers convert
 * amounts and room counts themselves; there are no setters and each getter just returns its field.
 */
package com.veltetia.yiniu.bean;

/**
 * data of manager/tenant/bill/dashboard. Amounts and room counts are strings as sent, e.g. "0.00".
 */
public class BillsDashboardBean {
    private String amount;
    private String paid_amount;
    private String unpaid_amount;
    private String refund_amount;
    /**
     * Room counts are strings too, not ints, so a numeric check needs a parse first.
     */
    private String spare_rooms_qty;
    private String expire_rooms_qty;

    public String getAmount() {
        return amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getUnpaid_amount() {
        return unpaid_amount;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getSpare_rooms_qty() {
        return spare_rooms_qty;
    }

    public String getExpire_rooms_qty() {
        return expire_rooms_qty;
    }
}
