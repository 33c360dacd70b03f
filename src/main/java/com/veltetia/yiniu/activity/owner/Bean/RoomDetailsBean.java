/*
 * Holds the room details reply as six parts, each a nested type read only through getters.
 * RoomBean describes the room and its device ids, ContractBean the lease, RoomFacilitiesBean one
 * facility name per entry, LockSeriesBean the lock protocol, and ReadingBean and WaterBean the
 * meter readings and meter ids. No setters exist, so every value comes from the reply itself.
 * Null-check contract and reading before use.
 */
package com.veltetia.yiniu.activity.owner.Bean;

import java.util.List;

/**
 * data of manager/room/info (and the tenant's room info). contract and reading are null
 * when the room has none.
 */
public class RoomDetailsBean {
    private RoomBean room;
    private ContractBean contract;
    /**
     * Each entry carries only a name, so the list can be shown as text with no lookup.
     */
    private List<RoomFacilitiesBean> room_facilities;
    private LockSeriesBean lock_series;
    /**
     * RoomBean also has power_reading and water_reading, and nothing here ties the two sets
     * together, so be clear which one a screen reads.
     */
    private ReadingBean reading;
    /**
     * device_id here uses the same comma layout as RoomBean.water_device_id.
     */
    private WaterBean water;

    public RoomBean getRoom() {
        return room;
    }

    public ContractBean getContract() {
        return contract;
    }

    public List<RoomFacilitiesBean> getRoom_facilities() {
        return room_facilities;
    }

    public LockSeriesBean getLock_series() {
        return lock_series;
    }

    public ReadingBean getReading() {
        return reading;
    }

    public WaterBean getWater() {
        return water;
    }

    /**
     * in_status: 1 idle, 2 reserved, 3 rented, 4 expired. lock_device_status: 0 no lock, 1 bound,
     * 2 initialised. water_device_id is "water meter id,power meter id", either side may be empty.
     */
    public static class RoomBean {
        private String id;
        private String pid;
        private String building_id;
        private String building_name;
        private String room_number;
        private String current_floor;
        /**
         * Floors and size are text and need parsing before any arithmetic or comparison.
         */
        private String total_floor;
        private String room_size;
        private String layout_rooms;
        private String layout_halls;
        private String rent_limit_days;
        private int is_remote_reading;
        /**
         * String.split drops trailing empty entries, so "12,".split(",") gives only ["12"] and
         * reading index 1 throws, while ",34" gives ["", "34"]. Check the array length before
         * taking the power meter id.
         */
        private String water_device_id;
        private String lock_device_id;
        /**
         * Compare this int with 0, 1 or 2 to choose between no lock, bound and initialised.
         */
        private int lock_device_status;
        /**
         * in_status is an int here but a String in the list beans, so compare it with 3 for
         * rented, not with "3".
         */
        private int in_status;
        /**
         * Both counts are ints and default to 0 when the reply leaves them out.
         */
        private int total_subrooms;
        private int total_in_subrooms;
        private String power_reading;
        private String water_reading;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getBuilding_id() {
            return building_id;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public String getRoom_number() {
            return room_number;
        }

        public String getCurrent_floor() {
            return current_floor;
        }

        public String getTotal_floor() {
            return total_floor;
        }

        public String getRoom_size() {
            return room_size;
        }

        public String getLayout_rooms() {
            return layout_rooms;
        }

        public String getLayout_halls() {
            return layout_halls;
        }

        public String getRent_limit_days() {
            return rent_limit_days;
        }

        public int getIs_remote_reading() {
            return is_remote_reading;
        }

        public String getWater_device_id() {
            return water_device_id;
        }

        public String getLock_device_id() {
            return lock_device_id;
        }

        public int getLock_device_status() {
            return lock_device_status;
        }

        public int getIn_status() {
            return in_status;
        }

        public int getTotal_subrooms() {
            return total_subrooms;
        }

        public int getTotal_in_subrooms() {
            return total_in_subrooms;
        }

        public String getPower_reading() {
            return power_reading;
        }

        public String getWater_reading() {
            return water_reading;
        }
    }

    /**
     * The room's lease; it is also passed between screens as JSON. status as in ContractInfoBean.
     */
    public static class ContractBean {
        /**
         * This type has manager_name, manager_mobile and property_monthly_amount, which
         * ContractInfoBean lacks. It has no building_name, room_number or contract_month, so the
         * two types can't stand in for each other.
         */
        private String manager_name;
        private String manager_mobile;
        private String tenant_name;
        private String tenant_mobile;
        private String status;
        private String begin_date;
        private String end_date;
        private String bill_day;
        private String deposit_method;
        private String deposit_amount;
        /**
         * All four amounts are monthly and arrive as text, so parse them before adding them up.
         */
        private String rent_monthly_amount;
        private String property_monthly_amount;
        private String internet_monthly_amount;
        private String other_monthly_amount;
        private String img_url;

        public String getManager_name() {
            return manager_name;
        }

        public String getManager_mobile() {
            return manager_mobile;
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

        public String getRent_monthly_amount() {
            return rent_monthly_amount;
        }

        public String getProperty_monthly_amount() {
            return property_monthly_amount;
        }

        public String getInternet_monthly_amount() {
            return internet_monthly_amount;
        }

        public String getOther_monthly_amount() {
            return other_monthly_amount;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * This holds only a name, unlike RoomfacilitiesBean, which also has an id and a ticked flag,
     * so it can't be used where that type is expected.
     */
    public static class RoomFacilitiesBean {
        private String fac_name;

        public String getFac_name() {
            return fac_name;
        }
    }

    /**
     * protocol_id "1000" is a Bluetooth lock, "1001" a Wi-Fi lock.
     */
    public static class LockSeriesBean {
        private String protocol_id;

        public String getProtocol_id() {
            return protocol_id;
        }
    }

    /**
     * Both readings are text and are left unparsed here.
     */
    public static class ReadingBean {
        private String power_reading;
        private String water_reading;

        public String getPower_reading() {
            return power_reading;
        }

        public String getWater_reading() {
            return water_reading;
        }
    }

    /**
     * device_id is "water meter id,power meter id".
     */
    public static class WaterBean {
        private String device_id;

        public String getDevice_id() {
            return device_id;
        }
    }
}
