/*
 * Declares, as a Retrofit interface, the HTTP calls an owner-side client makes. Each method maps
 * to one POST path and yields a Call that does nothing until it is executed or enqueued. Every
 * method takes the same two inputs: a prepared RequestBody sent as the body and a string sent as
 * the Content-Etag header, so building both is left to the caller. Responses are typed as
 * BaseRequestBean or BaseListRequestBean wrappers around a per-endpoint type, and getDepositModes
 * is the one call that returns its own type directly.
 */
package com.veltetia.yiniu.activity.owner.api;

import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.activity.owner.Bean.BillsListBean;
import com.veltetia.yiniu.activity.owner.Bean.BillsRealEstateListBean;
import com.veltetia.yiniu.activity.owner.Bean.BindLockBean;
import com.veltetia.yiniu.activity.owner.Bean.BuildingInfoBean;
import com.veltetia.yiniu.activity.owner.Bean.BuildingListBean;
import com.veltetia.yiniu.activity.owner.Bean.CardListBean;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.Bean.ContractInfoBean;
import com.veltetia.yiniu.activity.owner.Bean.CustomerInfoBean;
import com.veltetia.yiniu.activity.owner.Bean.DepositModesBean;
import com.veltetia.yiniu.activity.owner.Bean.DeviceListBean;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.owner.Bean.ManagersListBean;
import com.veltetia.yiniu.activity.owner.Bean.RealEstateDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomfacilitiesBean;
import com.veltetia.yiniu.activity.owner.Bean.TeamInfoBean;
import com.veltetia.yiniu.bean.BillMakeBean;
import com.veltetia.yiniu.bean.BillsDashboardBean;
import com.veltetia.yiniu.bean.BillsDashboardListBean;
import com.veltetia.yiniu.bean.BindTenantBean;
import com.veltetia.yiniu.bean.CheckoutRoomBean;
import com.veltetia.yiniu.bean.InitLockBean;
import com.veltetia.yiniu.bean.LeaseListBean;
import com.veltetia.yiniu.bean.MonthlyAmountChartBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Seven actions come in pairs whose second path ends in _notify: lock init, lock change, card set,
 * card delete, tenant checkin, tenant checkout and bill make. The interface links each pair by
 * path only and enforces no order between the two calls. Some response types are shared:
 * BuildingListBean for both building list paths, LockcardSetBean for card set and delete, and
 * CustomerInfoBean for team edit and collection code delete. A Retrofit Call runs once; clone()
 * gives a fresh one for repeating a request.
 */
public interface OwnerApi {


    /**
     * 获取品牌列表
     */
    @POST("device/brand/list")
    Call<BaseRequestBean<DeviceListBean>> getBrandList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 获取设备列表
     */
    @POST("device/series/list")
    Call<BaseRequestBean<DeviceListBean>> getdeviceList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 获取楼盘列表
     */
    @POST("manager/building/list")
    Call<BaseRequestBean<BuildingListBean>> getBuidingList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 获取选择的房产
     */
    @POST("manager/building/list_select")
    Call<BaseRequestBean<BuildingListBean>> buildinglistSelect(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 删除楼盘
     */
    @POST("manager/building/del")
    Call<BaseListRequestBean<Object>> buidingDel(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 查看房子设施
     */
    @POST("sys/room/facilities")
    Call<BaseListRequestBean<RoomfacilitiesBean>> getRoomFacilities(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 押金方式
     */
    @POST("sys/room/deposit_modes")
    Call<DepositModesBean> getDepositModes(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 添加楼盘
     */
    @POST("manager/building/add")
    Call<BaseRequestBean<Object>> getRoomAdd(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 添加房间
     */
    @POST("manager/room/add")
    Call<BaseRequestBean<Object>> roomChildAdd(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 房子列表
     */
    @POST("manager/room/list")
    Call<BaseRequestBean<RealEstateDetailsBean>> roomList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 删除房子
     */
    @POST("manager/room/del")
    Call<BaseRequestBean<Object>> Delroom(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 搜索房子
     */
    @POST("manager/room/search")
    Call<BaseRequestBean<RealEstateDetailsBean>> SearchRoom(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 房间详情
     */
    @POST("manager/room/info")
    Call<BaseRequestBean<RoomDetailsBean>> Roominfo(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 子房间列表
     */
    @POST("manager/room/sub/list")
    Call<BaseListRequestBean<ChildRoomListBean>> ChildRoomList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 修改子房间
     */
    @POST("manager/room/sub/edit")
    Call<BaseRequestBean<Object>> ChildRoomEdit(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 修改房间
     */
    @POST("manager/room/edit")
    Call<BaseRequestBean<Object>> roomChildEdit(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 添加子房间
     */
    @POST("manager/room/sub/add")
    Call<BaseRequestBean<Object>> AddChildRoom(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 删除子房间
     */
    @POST("manager/room/sub/del")
    Call<BaseRequestBean<Object>> ChildRoomDel(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 批量添加房间
     */
    @POST("manager/room/batch_add")
    Call<BaseRequestBean<Object>> BatchAdd(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 客户信息
     */
    @POST("customer/info")
    Call<BaseRequestBean<CustomerInfoBean>> CustomerInfo(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 修改客户信息
     */
    @POST("customer/edit")
    Call<BaseRequestBean<Object>> customerEdit(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 团队信息
     */
    @POST("manager/team/info")
    Call<BaseRequestBean<TeamInfoBean>> TeamInfo(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 修改团队信息
     */
    @POST("manager/team/edit")
    Call<BaseRequestBean<CustomerInfoBean>> teamEdit(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 收款码删除
     */
    @POST("manager/team/del_collection_code")
    Call<BaseRequestBean<CustomerInfoBean>> delPaymentCode(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 合同列表
     */
    @POST("manager/rent/contract/list")
    Call<BaseRequestBean<LeaseListBean>> contractList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 合同搜索
     */
    @POST("manager/rent/contract/search")
    Call<BaseRequestBean<LeaseListBean>> contracSearch(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 合同详情
     */
    @POST("manager/rent/contract/info")
    Call<BaseRequestBean<ContractInfoBean>> contractInfo(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 初始化锁
     */
    @POST("manager/lock/init")
    Call<BaseRequestBean<InitLockBean>> initLock(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 初始化回传
     */
    @POST("manager/lock/init_notify")
    Call<BaseRequestBean<InitLockBean>> initNotify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 设置锁的过期时间
     */
    @POST("manager/lock/set_expired")
    Call<BaseRequestBean<Object>> LocksetExpired(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 绑定锁
     */
    @POST("manager/lock/bind")
    Call<BaseRequestBean<BindLockBean>> bindLock(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 解绑锁
     */
    @POST("manager/lock/unbind")
    Call<BaseRequestBean<Object>> unbindLock(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 门锁校时
     */
    @POST("manager/lock/check_time")
    Call<BaseRequestBean<InitLockBean>> checkTime(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 开门
     */
    @POST("manager/lock/open")
    Call<BaseRequestBean<InitLockBean>> openLock(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 水表编辑
     */
    @POST("manager/device/water/edit")
    Call<BaseRequestBean<Object>> waterEdit(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 更换锁
     */
    @POST("manager/lock/changed")
    Call<BaseRequestBean<BindLockBean>> ChangeLock(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 设置门锁密码
     */
    @POST("manager/lock/card/set")
    Call<BaseRequestBean<LockcardSetBean>> LockcardSet(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 更改锁卡回传
     */
    @POST("manager/lock/card/set_notify")
    Call<BaseRequestBean<Object>> cardSetNotify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 获取门锁卡密列表
     */
    @POST("manager/lock/card/list")
    Call<BaseRequestBean<CardListBean>> cardList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 更换锁回传
     */
    @POST("manager/lock/changed_notify")
    Call<BaseRequestBean<InitLockBean>> changeLockNotify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 删除门锁密码
     */
    @POST("manager/lock/card/del")
    Call<BaseRequestBean<LockcardSetBean>> LockCardDel(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 删除门锁密码回传
     */
    @POST("manager/lock/card/del_notify")
    Call<BaseRequestBean<Object>> LockCarddelNotify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 房管列表
     */
    @POST("manager/building/managers/list")
    Call<BaseListRequestBean<ManagersListBean>> managersList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 房管绑定楼盘
     */
    @POST("manager/building/managers/bind")
    Call<BaseRequestBean<Object>> managersBind(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 房管解绑
     */
    @POST("manager/building/managers/unbind")
    Call<BaseRequestBean<Object>> managersUnbind(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 账单看板
     */
    @POST("manager/tenant/bill/dashboard")
    Call<BaseRequestBean<BillsDashboardBean>> dashboard(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 租客入住
     */
    @POST("manager/tenant/checkin")
    Call<BaseRequestBean<BindTenantBean>> tenantCheckin(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 每月账单统计图表
     */
    @POST("manager/rent/bill/monthly_amount_chart")
    Call<BaseRequestBean<MonthlyAmountChartBean>> MonthlyAmountChart(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 入住回传
     */
    @POST("manager/tenant/checkin_notify")
    Call<BaseRequestBean<Object>> checkinNotify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 每个月账单列表
     */
    @POST("manager/tenant/bill/monthly_list")
    Call<BaseRequestBean<BillsListBean>> billsList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 账单搜索
     */
    @POST("manager/tenant/bill/search")
    Call<BaseRequestBean<BillsRealEstateListBean>> billsearch(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 账单制作
     */
    @POST("manager/tenant/bill/make")
    Call<BaseRequestBean<BillMakeBean>> billMake(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 账单制作接口回调
     */
    @POST("manager/tenant/bill/make_notify")
    Call<BaseRequestBean<BillMakeBean>> billMakenOtify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 楼盘账单列表
     */
    @POST("manager/tenant/bill/building_list")
    Call<BaseRequestBean<BillsRealEstateListBean>> buildingList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 历史账单列表
     */
    @POST("manager/tenant/bill/history_list")
    Call<BaseRequestBean<BillsRealEstateListBean>> historyList(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 账单作废接口
     */
    @POST("manager/tenant/bill/cancel")
    Call<BaseRequestBean<Object>> CancleBilss(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 确认收款接口
     */
    @POST("manager/tenant/bill/collect")
    Call<BaseRequestBean<Object>> ComfirmBilss(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 退租
     */
    @POST("manager/tenant/checkout")
    Call<BaseRequestBean<CheckoutRoomBean>> checkoutRoom(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 退租回传
     */
    @POST("manager/tenant/checkout_notify")
    Call<BaseRequestBean<CheckoutRoomBean>> CheckinRoomNotify(@Body RequestBody requestBody, @Header("Content-Etag") String tag);
    /**
     * 楼盘信息
     */
    @POST("manager/building/info")
    Call<BaseRequestBean<BuildingInfoBean>> buildingInfo(@Body RequestBody requestBody, @Header("Content-Etag") String tag);


    /**
     * 编辑楼盘信息
     */
    @POST("manager/building/edit")
    Call<BaseRequestBean<Object>> buildingEdit(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 账单楼盘列表
     */
    @POST("manager/tenant/bill/buildings")
    Call<BaseRequestBean<BillsDashboardListBean>> Billsbuildings(@Body RequestBody requestBody, @Header("Content-Etag") String tag);

    /**
     * 解绑定租客
     */
    @POST("manager/tenant/un_checkin")
    Call<BaseRequestBean<Object>> unCheckinUser(@Body RequestBody requestBody, @Header("Content-Etag") String tag);
}
