/*
 * Holds one contract as read from contract/info, in private fields exposed only by getters. There
 * are no setters and no constructor, so the fields can only be filled by reflection, as a JSON
 * mapper does, and each field name has to stay equal to its key.
 */
package com.veltetia.yiniu.activity.owner.Bean;

/**
 * data of contract/info. status: "1" to be confirmed, "2" in force, "3" voided, "4" expired;
 * deposit_method is a deposit mode id; img_url holds the contract images joined by commas.
 */
public class ContractInfoBean {
    private String building_name;
    private String room_number;
    private String tenant_name;
    private String tenant_mobile;
    /**
     * status is text, so compare it with equals against "1" to "4", not as a number.
     */
    private String status;
    private String contract_month;
    private String begin_date;
    private String end_date;
    private String bill_day;
    private String deposit_method;
    /**
     * The three amounts and the deposit arrive as text and must be parsed before any sum.
     */
    private String deposit_amount;
    private String rent_amount;
    private String internet_amount;
    private String other_amount;
    /**
     * Splitting "a.jpg,b.jpg" on commas gives two entries, but String.split on an empty string
     * gives one empty entry, so check for empty before showing images.
     */
    private String img_url;

    public String getBuilding_name() {
        return building_name;
    }

    public String getRoom_number() {
        return room_number;
    }

    public String getTenant_name() {
        return tenant_name;
    }

    public String getTenant_mobile() {
        return tenant_mobile;
    }

    public String getStatus() {
        return status;
    }

    public String getContract_month() {
        return contract_month;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getBill_day() {
        return bill_day;
    }

    public String getDeposit_method() {
        return deposit_method;
    }

    public String getDeposit_amount() {
        return deposit_amount;
    }

    public String getRent_amount() {
        return rent_amount;
    }

    public String getInternet_amount() {
        return internet_amount;
    }

    public String getOther_amount() {
        return other_amount;
    }

    public String getImg_url() {
        return img_url;
    }
}
