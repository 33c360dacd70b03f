package com.veltetia.yiniu.activity.owner.Bean;

/**
 * data of manager/team/info: the storage keys of the two collection codes ("" when none).
 */
public class TeamInfoBean {
    private String wx_collection_code;
    private String ali_collection_code;

    public String getWx_collection_code() {
        return wx_collection_code;
    }

    public String getAli_collection_code() {
        return ali_collection_code;
    }
}
