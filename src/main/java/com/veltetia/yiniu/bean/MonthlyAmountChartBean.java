/*
 * Models a JSON object whose monthly_amount member holds one string value per month, keyed "1" to
 * "12", for reading with Gson. The outer class exposes the nested holder, and the holder maps each
 * numeric key to a field through SerializedName because a Java field name cannot be a bare number.
 * Values stay strings as received, and nothing is parsed here.
 */
package com.veltetia.yiniu.bean;

import com.google.gson.annotations.SerializedName;

public class MonthlyAmountChartBean {

    /**
     * Stays null when the JSON has no monthly_amount member, so callers must check it before
     * reading months.
     */
    private MonthlyAmountBean monthly_amount;

    public MonthlyAmountBean getMonthly_amount() {
        return monthly_amount;
    }

    public void setMonthly_amount(MonthlyAmountBean monthly_amount) {
        this.monthly_amount = monthly_amount;
    }

    public static class MonthlyAmountBean {
        /**
         * Gson fills the fields by these key names, not through the get_$N accessors. Renaming a
         * field is harmless, but changing a key string breaks the mapping; for example, the JSON
         * key "3" lands in month3.
         */
        @SerializedName("1")
        private String month1;
        @SerializedName("2")
        private String month2;
        @SerializedName("3")
        private String month3;
        @SerializedName("4")
        private String month4;
        @SerializedName("5")
        private String month5;
        @SerializedName("6")
        private String month6;
        @SerializedName("7")
        private String month7;
        @SerializedName("8")
        private String month8;
        @SerializedName("9")
        private String month9;
        @SerializedName("10")
        private String month10;
        @SerializedName("11")
        private String month11;
        @SerializedName("12")
        private String month12;

        /**
         * Getters return the raw field, so a month absent from the JSON yields null rather than an
         * empty string.
         */
        public String get_$1() {
            return month1;
        }

        public void set_$1(String month1) {
            this.month1 = month1;
        }

        /**
         * Accessors run in string order 1, 10, 11, 12, 2 and so on, but each one still reads the
         * month its suffix names, here month10.
         */
        public String get_$10() {
            return month10;
        }

        public void set_$10(String month10) {
            this.month10 = month10;
        }

        public String get_$11() {
            return month11;
        }

        public void set_$11(String month11) {
            this.month11 = month11;
        }

        public String get_$12() {
            return month12;
        }

        public void set_$12(String month12) {
            this.month12 = month12;
        }

        public String get_$2() {
            return month2;
        }

        public void set_$2(String month2) {
            this.month2 = month2;
        }

        public String get_$3() {
            return month3;
        }

        public void set_$3(String month3) {
            this.month3 = month3;
        }

        public String get_$4() {
            return month4;
        }

        public void set_$4(String month4) {
            this.month4 = month4;
        }

        public String get_$5() {
            return month5;
        }

        public void set_$5(String month5) {
            this.month5 = month5;
        }

        public String get_$6() {
            return month6;
        }

        public void set_$6(String month6) {
            this.month6 = month6;
        }

        public String get_$7() {
            return month7;
        }

        public void set_$7(String month7) {
            this.month7 = month7;
        }

        public String get_$8() {
            return month8;
        }

        public void set_$8(String month8) {
            this.month8 = month8;
        }

        public String get_$9() {
            return month9;
        }

        public void set_$9(String month9) {
            this.month9 = month9;
        }
    }
}
