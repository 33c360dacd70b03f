/*
 * Mirrors the login reply: a message plus a data part holding the token and the customer record,
 * with the role flags stored as ints. Only the nested CustomerBean has setters, so its role flags
 * and nick name can change after parsing, while msg, token and id stay read-only.
 */
package com.veltetia.yiniu.bean.LoginBean;

/**
 * Reply of customer/account/login. data is stored as JSON under "user_info" and read back as
 * DataBean by BaseApplication.getUserInfo().
 */
public class LoginBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so a DataBean can be built or parsed on its own without a surrounding
     * LoginBean.
     */
    public static class DataBean {
        private String token;
        private CustomerBean customer;

        public String getToken() {
            return token;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        /**
         * is_manager and is_tenant are 1 when the account has that role, else 0.
         */
        public static class CustomerBean {
            private String id;
            /**
             * An int, not a boolean, so a role check compares it with 1.
             */
            private int is_manager;
            private int is_tenant;
            private String nick_name;

            public String getId() {
                return id;
            }

            public int getIs_manager() {
                return is_manager;
            }

            public void setIs_manager(int is_manager) {
                this.is_manager = is_manager;
            }

            public int getIs_tenant() {
                return is_tenant;
            }

            public void setIs_tenant(int is_tenant) {
                this.is_tenant = is_tenant;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }
    }
}
