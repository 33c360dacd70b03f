/*
 * Sends room and lock requests for the room details screen and reports each outcome to the
 * RoomDetailsPresenter.OnRoomDetailsListener passed with that call. Every method gets an OwnerApi
 * service from Api.getInstance(), calls one endpoint with the caller's RequestBody and sign, and
 * enqueues it, so results arrive asynchronously. Two result paths are used. One is a plain
 * Retrofit Callback that inspects the response body itself. The other is a BaseCallBack wrapper
 * whose LoadSuccessful and hideDialog hooks are mapped onto the listener's success and failure
 * methods. Apart from the context stored by the constructor, no state is kept between calls.
 */
package com.veltetia.yiniu.activity.inner.Imp;

import android.content.Context;

import com.veltetia.yiniu.BaseCallBack;
import com.veltetia.yiniu.BaseListRequestBean;
import com.veltetia.yiniu.BaseRequestBean;
import com.veltetia.yiniu.activity.inner.RoomDetailsModler;
import com.veltetia.yiniu.activity.inner.RoomDetailsPresenter;
import com.veltetia.yiniu.activity.owner.Bean.BindLockBean;
import com.veltetia.yiniu.activity.owner.Bean.ChildRoomListBean;
import com.veltetia.yiniu.activity.owner.Bean.RoomDetailsBean;
import com.veltetia.yiniu.activity.owner.api.OwnerApi;
import com.veltetia.yiniu.bean.CheckoutRoomBean;
import com.veltetia.yiniu.bean.InitLockBean;
import com.veltetia.yiniu.test.Api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomDetailsModlerImp implements RoomDetailsModler {
    private Context context;

    public RoomDetailsModlerImp(Context context) {
        this.context = context;
    }

    /**
     * Requests an open-lock command, and only this method passes sign to create as well as to the
     * endpoint call. The reply is checked in three steps. No body means failure with the HTTP
     * status code and message. A body code of 200 means success with the command string from
     * InitLockBean.getCmd(). Any other body code is reported with the body's own message.
     */
    @Override
    public void openDoor(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class, sign).
                openLock(requestBody, sign).
                enqueue(new Callback<BaseRequestBean<InitLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<InitLockBean>> call, Response<BaseRequestBean<InitLockBean>> response) {
                        // Retrofit leaves body() null for non-2xx replies, so the HTTP-level code
                        // and reason phrase are forwarded instead of server fields.
                        if (response.body() == null) {
                            onRoomDetailsListener.openDoorFailure(response.code(), response.message());
                        } else if (response.body().getCode() == 200) {
                            // On body code 200, getData() is dereferenced directly, so a 200 reply
                            // is expected to carry data.
                            onRoomDetailsListener.openDoorSuccess(response.body().getData().getCmd());
                        } else {
                            onRoomDetailsListener.openDoorFailure(response.body().getCode(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<InitLockBean>> call, Throwable t) {
                        // Transport or conversion errors never reach onResponse. They are reported
                        // with BaseCallBack.CODE_FAILURE and the exception message, which may be
                        // null.
                        onRoomDetailsListener.openDoorFailure(BaseCallBack.CODE_FAILURE, t.getMessage());
                    }
                });
    }

    /**
     * Fetches the room details through BaseCallBack. The CallBackInterface type argument fixes the
     * result as RoomDetailsBean, and LoadSuccessful forwards it unchanged.
     */
    @Override
    public void CurrentRoomDetail(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).
                Roominfo(requestBody, sign).
                enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<RoomDetailsBean>() {
                    @Override
                    public void LoadSuccessful(RoomDetailsBean result) {
                        onRoomDetailsListener.CurrentRoomDetailSuccess(result);
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        // hideDialog receives a status code, and here 200 is ignored. For example,
                        // code 200 produces no listener call from this hook, while code 500
                        // produces CurrentRoomDetailFailure(500, msg).
                        if (code != 200) {
                            onRoomDetailsListener.CurrentRoomDetailFailure(code, msg);
                        }
                    }
                }));
    }

    /**
     * Reads a BaseListRequestBean envelope instead of BaseRequestBean and branches like openDoor.
     * On body code 200, its getData() result is handed to ChildRoomListSuccess as is.
     */
    @Override
    public void ChilRoomdList(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).ChildRoomList(requestBody, sign).
                enqueue(new Callback<BaseListRequestBean<ChildRoomListBean>>() {
                    @Override
                    public void onResponse(Call<BaseListRequestBean<ChildRoomListBean>> call, Response<BaseListRequestBean<ChildRoomListBean>> response) {
                        if (response.body() == null) {
                            onRoomDetailsListener.ChildRoomListFailure(response.code(), response.message());
                        } else if (response.body().getCode() == 200) {
                            onRoomDetailsListener.ChildRoomListSuccess(response.body().getData());
                        } else {
                            onRoomDetailsListener.ChildRoomListFailure(response.body().getCode(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseListRequestBean<ChildRoomListBean>> call, Throwable t) {
                        onRoomDetailsListener.ChildRoomListFailure(BaseCallBack.CODE_FAILURE, t.getMessage());
                    }
                });
    }

    /**
     * Calls the checkoutRoom endpoint. This hideDialog does not filter by code, so every call it
     * receives, including one with code 200, is forwarded to WithoutAnyFailure.
     */
    @Override
    public void WithoutAny(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).
                checkoutRoom(requestBody, sign).enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<CheckoutRoomBean>() {
            @Override
            public void LoadSuccessful(CheckoutRoomBean result) {
                onRoomDetailsListener.WithoutAnySuccess(result);
            }

            @Override
            public void hideDialog(String msg, int code) {
                onRoomDetailsListener.WithoutAnyFailure(code, msg);
            }
        }));
    }

    /**
     * Sends the CheckinRoomNotify request. The CheckoutRoomBean given to LoadSuccessful is not
     * read, and WithoutAnyNotyfySuccess takes no arguments. Code 200 in hideDialog is skipped, as
     * in CurrentRoomDetail.
     */
    @Override
    public void WithoutAnyNotify(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).
                CheckinRoomNotify(requestBody, sign).
                enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<CheckoutRoomBean>() {
                    @Override
                    public void LoadSuccessful(CheckoutRoomBean result) {
                        onRoomDetailsListener.WithoutAnyNotyfySuccess();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        if (code != 200) {
                            onRoomDetailsListener.WithoutAnyNotyfyFailure(code,msg);
                        }
                    }
                }));
    }

    /**
     * Uses the same three-way body check as openDoor, applied to the checkTime endpoint. Success
     * yields the command string from InitLockBean.getCmd().
     */
    @Override
    public void checkTime(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().create(OwnerApi.class).
                checkTime(requestBody, sign).
                enqueue(new Callback<BaseRequestBean<InitLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<InitLockBean>> call, Response<BaseRequestBean<InitLockBean>> response) {
                        if (response.body() == null) {
                            onRoomDetailsListener.checkTimeFailure(response.code(), response.message());
                        } else if (response.body().getCode() == 200) {
                            onRoomDetailsListener.checkTimeSuccess(response.body().getData().getCmd());
                        } else {
                            onRoomDetailsListener.checkTimeFailure(response.body().getCode(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<InitLockBean>> call, Throwable t) {
                        onRoomDetailsListener.checkTimeFailure(BaseCallBack.CODE_FAILURE, t.getMessage());
                    }
                });
    }

    /**
     * The payload is typed as Object and never read. Success reports the fixed message 操作成功 rather
     * than anything from the server, and hideDialog forwards every code unfiltered.
     */
    @Override
    public void LocksetExpired(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).
                LocksetExpired(requestBody, sign).
                enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object result) {
                        onRoomDetailsListener.LocksetExpiredSuccess("操作成功");
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        onRoomDetailsListener.LocksetExpiredFailure(code, msg);
                    }
                }));
    }

    /**
     * Requests a lock initialisation command and branches on the body like openDoor. Only the
     * getCmd() string of InitLockBean reaches initLockSuccess.
     */
    @Override
    public void initLock(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().create(OwnerApi.class)
                .initLock(requestBody, sign)
                .enqueue(new Callback<BaseRequestBean<InitLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<InitLockBean>> call, Response<BaseRequestBean<InitLockBean>> response) {
                        if (response.body() == null) {
                            onRoomDetailsListener.initLockFailure(response.code(), response.message());
                        } else if (response.body().getCode() == 200) {
                            onRoomDetailsListener.initLockSuccess(response.body().getData().getCmd());
                        } else {
                            onRoomDetailsListener.initLockFailure(response.body().getCode(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<InitLockBean>> call, Throwable t) {
                        onRoomDetailsListener.initLockFailure(BaseCallBack.CODE_FAILURE, t.getMessage());
                    }
                });
    }

    /**
     * Calls the bindLock endpoint. A body with code 200 yields both the lock id and the command
     * from BindLockBean, passed to addLockSuccess in that order.
     */
    @Override
    public void addLock(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance()
                .create(OwnerApi.class)
                .bindLock(requestBody, sign)
                .enqueue(new Callback<BaseRequestBean<BindLockBean>>() {
                    @Override
                    public void onResponse(Call<BaseRequestBean<BindLockBean>> call, Response<BaseRequestBean<BindLockBean>> response) {
                        if (response.body() == null) {
                            onRoomDetailsListener.addLockFailure(response.code(), response.message());
                        } else if (response.body().getCode() == 200) {
                            onRoomDetailsListener.addLockSuccess(response.body().getData().getLock_id(), response.body().getData().getCmd());
                        } else {
                            onRoomDetailsListener.addLockFailure(response.body().getCode(), response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRequestBean<BindLockBean>> call, Throwable t) {
                        onRoomDetailsListener.addLockFailure(BaseCallBack.CODE_FAILURE, t.getMessage());
                    }
                });
    }

    /**
     * The payload is ignored and success carries no data. hideDialog passes every code, 200
     * included, to unCheckinFailure.
     */
    @Override
    public void unCheckin(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance()
                .create(OwnerApi.class)
                .unCheckinUser(requestBody, sign)
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<Object>() {
                    @Override
                    public void LoadSuccessful(Object result) {
                        onRoomDetailsListener.unCheckinSuccess();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        onRoomDetailsListener.unCheckinFailure(code, msg);
                    }
                }));
    }

    /**
     * The InitLockBean result is not read, so success carries no data. hideDialog reports failure
     * only for codes other than 200.
     */
    @Override
    public void initNotify(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).initNotify(requestBody, sign)
                .enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<InitLockBean>() {
                    @Override
                    public void LoadSuccessful(InitLockBean result) {
                        onRoomDetailsListener.initNotifySuccess();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        if (code != 200) {
                            onRoomDetailsListener.initNotifyFailure(code, msg);
                        }
                    }
                }));
    }

    /**
     * Receives a BindLockBean as addLock does, but only getCmd() is forwarded and the lock id is
     * not read. Code 200 in hideDialog produces no failure call.
     */
    @Override
    public void changeLock(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).ChangeLock(requestBody, sign).
                enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<BindLockBean>() {
                    @Override
                    public void LoadSuccessful(BindLockBean result) {
                        onRoomDetailsListener.changeLockSuccess(result.getCmd());
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        if (code != 200) {
                            onRoomDetailsListener.changeLockFailure(code, msg);
                        }
                    }
                }));
    }

    /**
     * Mirrors initNotify for the changeLockNotify endpoint: success carries no data, and failure
     * is reported only for codes other than 200.
     */
    @Override
    public void changeLockNotify(String sign, RequestBody requestBody, RoomDetailsPresenter.OnRoomDetailsListener onRoomDetailsListener) {
        Api.getInstance().
                create(OwnerApi.class).changeLockNotify(requestBody, sign).
                enqueue(new BaseCallBack<>(new BaseCallBack.CallBackInterface<InitLockBean>() {
                    @Override
                    public void LoadSuccessful(InitLockBean result) {
                        onRoomDetailsListener.changeLockNotifySuccess();
                    }

                    @Override
                    public void hideDialog(String msg, int code) {
                        if (code != 200) {
                            onRoomDetailsListener.changeLockNotifyFailure(code, msg);
                        }
                    }
                }));
    }


}
