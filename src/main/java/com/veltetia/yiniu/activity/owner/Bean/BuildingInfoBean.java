/*
 * Groups the details of one building into four nested holders (BuildingBean, LockSeriesBean,
 * SettingBean and WaterSeriesBean) plus two top-level String flags. The flag getters and setters
 * turn null into "". The nested-object getters return whatever was set, so getBuilding,
 * getLock_series, getSetting and getWater_series can return null and callers should check before
 * reading through them. Inside the nested classes, String getters and setters likewise turn null
 * into "", except for SettingBean's water_price. Int fields default to 0 when never set. Every
 * setter returns void, so nothing chains.
 */
package com.veltetia.yiniu.activity.owner.Bean;

public class BuildingInfoBean {


    /**
     * Stored as text, not a boolean, so readers compare the string they receive.
     */
    private String is_edit_lock_series;
    private String is_edit_water_series;
    private BuildingBean building;
    private LockSeriesBean lock_series;
    private SettingBean setting;
    private WaterSeriesBean water_series;

    public String getIs_edit_lock_series() {
        return is_edit_lock_series == null ? "" : is_edit_lock_series;
    }

    public void setIs_edit_lock_series(String is_edit_lock_series) {
        // Null is turned into "" both on store and on read. The field can still be null before any
        // setter call, and the getter covers that case.
        this.is_edit_lock_series = is_edit_lock_series == null ? "" : is_edit_lock_series;
    }

    public String getIs_edit_water_series() {
        return is_edit_water_series == null ? "" : is_edit_water_series;
    }

    public void setIs_edit_water_series(String is_edit_water_series) {
        this.is_edit_water_series = is_edit_water_series == null ? "" : is_edit_water_series;
    }

    /**
     * Returns the stored reference or null; no default object is created.
     */
    public BuildingBean getBuilding() {
        return building;
    }

    /**
     * Stores the reference as given; passing null clears it and makes getBuilding return null.
     */
    public void setBuilding(BuildingBean building) {
        this.building = building;
    }

    public LockSeriesBean getLock_series() {
        return lock_series;
    }

    public void setLock_series(LockSeriesBean lock_series) {
        this.lock_series = lock_series;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public WaterSeriesBean getWater_series() {
        return water_series;
    }

    public void setWater_series(WaterSeriesBean water_series) {
        this.water_series = water_series;
    }

    /**
     * A static nested class. id and team_id are ints that default to 0; the remaining fields are
     * Strings turned into "" on both set and get.
     */
    public static class BuildingBean {
        private int id;
        private int team_id;
        private String name;
        private String alias_name;
        private String address;
        /**
         * Coordinates are kept as text, so conversion to numbers is left to callers. An unset
         * value reads as "", which will not parse as a number.
         */
        private String lng;
        private String lat;
        /**
         * Counts are Strings, not ints, so arithmetic on them needs parsing first, and "" is a
         * possible value.
         */
        private String total_floors;
        private String total_rooms;
        private String total_in_rIdooms;
        private String location_id;
        private String topic;
        /**
         * Timestamps are plain text; no parsing or format check happens here.
         */
        private String create_time;
        private String update_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getAlias_name() {
            return alias_name == null ? "" : alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name == null ? "" : alias_name;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address == null ? "" : address;
        }

        public String getLng() {
            return lng == null ? "" : lng;
        }

        public void setLng(String lng) {
            this.lng = lng == null ? "" : lng;
        }

        public String getLat() {
            return lat == null ? "" : lat;
        }

        public void setLat(String lat) {
            this.lat = lat == null ? "" : lat;
        }

        public String getTotal_floors() {
            return total_floors == null ? "" : total_floors;
        }

        public void setTotal_floors(String total_floors) {
            this.total_floors = total_floors == null ? "" : total_floors;
        }

        public String getTotal_rooms() {
            return total_rooms == null ? "" : total_rooms;
        }

        public void setTotal_rooms(String total_rooms) {
            this.total_rooms = total_rooms == null ? "" : total_rooms;
        }

        public String getTotal_in_rIdooms() {
            return total_in_rIdooms == null ? "" : total_in_rIdooms;
        }

        public void setTotal_in_rIdooms(String total_in_rIdooms) {
            this.total_in_rIdooms = total_in_rIdooms == null ? "" : total_in_rIdooms;
        }

        public String getLocation_id() {
            return location_id == null ? "" : location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id == null ? "" : location_id;
        }

        public String getTopic() {
            return topic == null ? "" : topic;
        }

        public void setTopic(String topic) {
            this.topic = topic == null ? "" : topic;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time == null ? "" : create_time;
        }

        public String getUpdate_time() {
            return update_time == null ? "" : update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time == null ? "" : update_time;
        }
    }

    /**
     * A static nested class with the same field names, types and null handling as WaterSeriesBean.
     * The two are separate types, so one cannot be passed where the other is expected.
     */
    public static class LockSeriesBean {
        /**
         * Int ids default to 0 when never set, so here 0 cannot be told apart from a missing
         * value.
         */
        private int id;
        private int building_id;
        private String cate_id;
        private String brand_id;
        private String brand_name;
        private String series_id;
        private String series_name;
        private String scheme_id;
        /**
         * The protocol id is a String turned into "" when null, matching the other String fields
         * of this class.
         */
        private String protocol_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBuilding_id() {
            return building_id;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public String getCate_id() {
            return cate_id == null ? "" : cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id == null ? "" : cate_id;
        }

        public String getBrand_id() {
            return brand_id == null ? "" : brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id == null ? "" : brand_id;
        }

        public String getBrand_name() {
            return brand_name == null ? "" : brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name == null ? "" : brand_name;
        }

        public String getSeries_id() {
            return series_id == null ? "" : series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id == null ? "" : series_id;
        }

        public String getSeries_name() {
            return series_name == null ? "" : series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name == null ? "" : series_name;
        }

        public String getScheme_id() {
            return scheme_id == null ? "" : scheme_id;
        }

        public void setScheme_id(String scheme_id) {
            this.scheme_id = scheme_id == null ? "" : scheme_id;
        }

        public String getProtocol_id() {
            return protocol_id == null ? "" : protocol_id;
        }

        public void setProtocol_id(String protocol_id) {
            this.protocol_id = protocol_id == null ? "" : protocol_id;
        }
    }

    /**
     * A static nested class. Its ints default to 0, and its Strings other than water_price are
     * turned into "" on set and get.
     */
    public static class SettingBean {
        private int building_id;
        /**
         * No range check, so any int is kept as given, including 0, negative values or values
         * above 31.
         */
        private int bill_day;
        /**
         * Any int is accepted here, negative included; nothing checks it against bill_day.
         */
        private int rent_limit_days;
        /**
         * Kept as text; nothing here limits it to a fixed set of values.
         */
        private String deposit_mode;
        private String water_price;
        private String power_price;
        private String heating_price;
        private String create_time;
        private String update_time;

        public int getBuilding_id() {
            return building_id;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public int getBill_day() {
            return bill_day;
        }

        public void setBill_day(int bill_day) {
            this.bill_day = bill_day;
        }

        public int getRent_limit_days() {
            return rent_limit_days;
        }

        public void setRent_limit_days(int rent_limit_days) {
            this.rent_limit_days = rent_limit_days;
        }

        public String getDeposit_mode() {
            return deposit_mode == null ? "" : deposit_mode;
        }

        public void setDeposit_mode(String deposit_mode) {
            this.deposit_mode = deposit_mode == null ? "" : deposit_mode;
        }

        /**
         * Returns the stored value directly, so it can be null. getPower_price and
         * getHeating_price return "" for null instead, so callers should check this one before
         * use.
         */
        public String getWater_price() {
            return water_price;
        }

        /**
         * Stores null as null, unlike the other price setters, which store "" instead.
         */
        public void setWater_price(String water_price) {
            this.water_price = water_price;
        }

        public String getPower_price() {
            return power_price == null ? "" : power_price;
        }

        public void setPower_price(String power_price) {
            this.power_price = power_price == null ? "" : power_price;
        }

        public String getHeating_price() {
            return heating_price == null ? "" : heating_price;
        }

        public void setHeating_price(String heating_price) {
            this.heating_price = heating_price == null ? "" : heating_price;
        }

        public String getCreate_time() {
            return create_time == null ? "" : create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time == null ? "" : create_time;
        }

        public String getUpdate_time() {
            return update_time == null ? "" : update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time == null ? "" : update_time;
        }
    }

    /**
     * Mirrors LockSeriesBean field for field. The ids are ints defaulting to 0, and the Strings
     * are stored and read as "" in place of null.
     */
    public static class WaterSeriesBean {
        private int id;
        private int building_id;
        private String cate_id;
        private String brand_id;
        private String brand_name;
        private String series_id;
        private String series_name;
        private String scheme_id;
        private String protocol_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBuilding_id() {
            return building_id;
        }

        public void setBuilding_id(int building_id) {
            this.building_id = building_id;
        }

        public String getCate_id() {
            return cate_id == null ? "" : cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id == null ? "" : cate_id;
        }

        public String getBrand_id() {
            return brand_id == null ? "" : brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id == null ? "" : brand_id;
        }

        public String getBrand_name() {
            return brand_name == null ? "" : brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name == null ? "" : brand_name;
        }

        public String getSeries_id() {
            return series_id == null ? "" : series_id;
        }

        public void setSeries_id(String series_id) {
            this.series_id = series_id == null ? "" : series_id;
        }

        public String getSeries_name() {
            return series_name == null ? "" : series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name == null ? "" : series_name;
        }

        public String getScheme_id() {
            return scheme_id == null ? "" : scheme_id;
        }

        public void setScheme_id(String scheme_id) {
            this.scheme_id = scheme_id == null ? "" : scheme_id;
        }

        /**
         * Like every String getter in this class, returns "" when the field is null.
         */
        public String getProtocol_id() {
            return protocol_id == null ? "" : protocol_id;
        }

        public void setProtocol_id(String protocol_id) {
            this.protocol_id = protocol_id == null ? "" : protocol_id;
        }
    }


}
