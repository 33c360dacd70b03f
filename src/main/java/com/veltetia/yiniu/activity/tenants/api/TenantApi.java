/*
 * Declares the Retrofit endpoints for the tenant side: room lookup, smart-lock commands for
 * opening, cards, passwords and members, and rent bills. Every method POSTs a request body the
 * caller has already built. Each sends the caller's token in a "Content-Etag" header, not an
 * Authorization header, despite the parameter name. Each returns an unexecuted Call whose response
 * is wrapped in BaseRequestBean, except beforeCmd, which uses BaseListRequestBean. Nothing goes
 * over the network until the caller executes or enqueues the Call.
 */
package com.veltetia.yiniu.activity.tenants.api;

import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.activity.owner.Bean.CardListBean;
import com.veltetia.yiniu.activity.owner.Bean.LockcardSetBean;
import com.veltetia.yiniu.activity.owner.Bean.MemberListBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.tenants.bean.BeforeCmdBean;
import com.veltetia.yiniu.activity.tenants.bean.MonthListBean;
import com.veltetia.yiniu.activity.tenants.bean.RoomListBean;
import com.veltetia.yiniu.activity.tenants.bean.TenantBillRoomsBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

//租户接口
public interface TenantApi {
    //    -----------------------------房间-----------------------------
    @POST("tenant/room/list")
    Call<BaseRequestBean<RoomListBean>> roomList(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    /**
     * Reuses the owner-side RoomDetailsBean as the response type for a single room.
     */
    @POST("tenant/room/info")
    Call<BaseRequestBean<RoomDetailsBean>> roomInfo(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);


    //    -----------------------------智能门锁-----------------------------

    @POST("tenant/lock/before_cmd")
    Call<BaseListRequestBean<BeforeCmdBean>> beforeCmd(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    /**
     * Shares LockcardSetBean with check_time, card set, card delete and password set, so all five
     * of these lock commands parse into the same shape.
     */
    @POST("tenant/lock/open")
    Call<BaseRequestBean<LockcardSetBean>> lockOpen(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    /**
     * The notify endpoints (open, card set, card delete, password set) type their data as Object,
     * so callers get only the wrapper's untyped payload.
     */
    @POST("tenant/lock/open_notify")
    Call<BaseRequestBean<Object>> openNotify(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/check_time")
    Call<BaseRequestBean<LockcardSetBean>> lockCheckTime(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/card/set")
    Call<BaseRequestBean<LockcardSetBean>> TenantLockset(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/card/set_notify")
    Call<BaseRequestBean<Object>> TenantLocksetNotify(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/card/del")
    Call<BaseRequestBean<LockcardSetBean>> TenantLockCardDel(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/card/del_notify")
    Call<BaseRequestBean<Object>> TenantLockCarddelNotify(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    /**
     * Card listing reuses the owner-side CardListBean, the same type whose ListsBean rows the AB
     * card adapter displays.
     */
    @POST("tenant/lock/card/list")
    Call<BaseRequestBean<CardListBean>> TenantcardList(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/passwd/set")
    Call<BaseRequestBean<LockcardSetBean>> LockPwdSet(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/passwd/set_notify")
    Call<BaseRequestBean<Object>> PwdsetNotify(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    /**
     * Member add and delete return untyped data; only member/list has a typed response.
     */
    @POST("tenant/lock/member/add")
    Call<BaseRequestBean<Object>> memberAdd(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/member/del")
    Call<BaseRequestBean<Object>> memberDel(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/lock/member/list")
    Call<BaseRequestBean<MemberListBean>> memberList(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

//    -----------------------------租金账单-----------------------------------
@POST("tenant/bill/rooms")
Call<BaseRequestBean<TenantBillRoomsBean>> TenantBillRooms(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    /**
     * History and monthly bill lists both parse into MonthListBean, so the same ListsBean rows
     * come back from either endpoint.
     */
    @POST("tenant/bill/history_list")
    Call<BaseRequestBean<MonthListBean>> historyList(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);

    @POST("tenant/bill/monthly_list")
    Call<BaseRequestBean<MonthListBean>> monthlyList(@Body RequestBody HttpBody, @Header("Content-Etag") String Authorization);
}
