package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

/**
 * Reply of sys/room/deposit_modes (read whole, not through BaseRequestBean).
 */
public class DepositModesBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One deposit mode, e.g. 押一付三.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
