/*
 * Shows up to three lease images in a BaseAdapter. An entry with imgType 1 is the add tile, and
 * imgType 0 entries are pictures, either local paths or URLs containing the configured img_domain.
 * The constructor, addList and DelList append one shared add tile under their size checks, and
 * hideDel removes a trailing one. getView loads each picture with Glide and routes taps to
 * RoomContractCallBack: delete, add, or full-size view. The helpers split the list into local
 * paths to upload and a comma-joined string of domain-relative paths for server images.
 */
package com.veltetia.yiniu.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veltetia.yiniu.R;
import com.veltetia.yiniu.activity.owner.Bean.RoomContractBean;
import com.veltetia.yiniu.application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 租约图片列表Adapter
 */
public class RoomContractAdapter extends BaseAdapter {
    private List<RoomContractBean> dataList;
    private Context context;
    /**
     * One instance is reused every time the add tile is appended.
     */
    private RoomContractBean roomContractAdd;
    private boolean isShowDel = true;
    RoomContractCallBack roomContractCallBack;
    private String urlImg;
    private List<String> mPictureUrls;//手动选择的图片地址
    /**
     * Created on first use and never cleared, so it grows with each call to
     * currentUpdatePictureUrl.
     */
    private List<String> InternetPictrueUrl;//保存网络获取过来的相对地址

    public RoomContractAdapter(List<RoomContractBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;

        roomContractAdd = new RoomContractBean();
        roomContractAdd.setImgType(1);
        // Three entries is the cap including the add tile, so a list that already holds three gets
        // none. The caller's list is changed in place.
        if (dataList.size() < 3) {
            this.dataList.add(roomContractAdd);
        }
    }

    public void hideDel(boolean is) {
        isShowDel = is;
        if (!isShowDel) {
            // Only a trailing add tile is removed. The list must not be empty here, or get(size -
            // 1) throws.
            if (dataList.get(dataList.size() - 1).getImgType() == 1) {
                dataList.remove(dataList.size() - 1);
            }
        }
    }

    public List<RoomContractBean> getDataList() {
        return dataList;
    }

    /**
     * 获取减去添加按钮后的长度
     *
     * @return
     */
    public int ReduceTitleCurrentListSize() {
        // A lone add tile counts as 0. Otherwise 1 is subtracted if any entry is the add tile:
        // [picture, picture, add] gives 2, three pictures give 3 and an empty list gives 0.
        if (dataList.isEmpty() || dataList.size() > 1 || dataList.get(0).getImgType() != 1) {
            int a = 0;
            for (int k = 0; k < dataList.size(); k++) {
                if (dataList.get(k).getImgType() == 1) {
                    a = 1;
                    break;
                }
            }
            return dataList.size() - a;
        } else {
            return dataList.size() - 1;
        }
    }

    /**
     * 获取网络图片的相对地址，以逗号拼接
     *
     * @return
     */
    public String currentUpdatePictureUrl() {
        StringBuffer stringBuffer = new StringBuffer();
        if (InternetPictrueUrl == null) {
            InternetPictrueUrl = new ArrayList<>();
        }
        if (dataList.size() > 0) {
            for (int k = 0; k < dataList.size(); k++) {
                //判断是包含img_domain的网络图片地址
                if (dataList.get(k).getImgType() == 0 && dataList.get(k).getImgUrl().contains(BaseApplication.sApplication.getConfiguresBean().getImg_domain())) {
                    InternetPictrueUrl.add(dataList.get(k).getImgUrl().substring(BaseApplication.sApplication.getConfiguresBean().getImg_domain().length(), dataList.get(k).getImgUrl().length()));
                    // Each path is followed by a comma, so two images give "a,b," with a trailing
                    // comma. The returned text holds only this call's entries, though the field
                    // keeps every call's entries.
                    stringBuffer.append(InternetPictrueUrl.get(InternetPictrueUrl.size() - 1) + ",");
                }
            }
        } else {
            return "";
        }
        return stringBuffer.toString();
    }

    /**
     * 获取当前手机选择的图片地址
     *
     * @return
     */
    public List<String> getUpdataList() {
        // The same list object is cleared and refilled on each call, so a list returned earlier
        // changes when this is called again.
        if (mPictureUrls == null) {
            mPictureUrls = new ArrayList<>();
        }
        mPictureUrls.clear();
        if (dataList.size() > 0) {
            for (int k = 0; k < dataList.size(); k++) {
                //判断是手动选择的图片并且不包含头部路径、不是添加按钮
                if (dataList.get(k).getImgUrl() != null && !dataList.get(k).getImgUrl().isEmpty()
                        && !dataList.get(k).getImgUrl().contains(BaseApplication.sApplication.getConfiguresBean().getImg_domain())
                        && dataList.get(k).getImgType() != 1) {
                    mPictureUrls.add(dataList.get(k).getImgUrl());
                }
            }
        }
        return mPictureUrls;
    }

    public void addList(List<RoomContractBean> list) {
        // Appends the shared add tile unless the list holds exactly three entries, then redraws.
        if (dataList.size() != 3) {
            dataList.add(roomContractAdd);
        }
        notifyDataSetChanged();
    }

    public void DelList(int position) {
        // The add tile comes back only when one or two entries remain and the last is a picture.
        // Deleting one of three pictures gives [picture, picture, add], while an emptied list gets
        // no add tile.
        dataList.remove(position);
        if (dataList.size() < 3 && dataList.size() > 0) {
            if (dataList.get(dataList.size() - 1).getImgType() == 0) {
                dataList.add(roomContractAdd);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Reuses convertView and its tagged ViewHolder when given one. The listeners below are set
        // again each time so they capture the current position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contract, null);
            holder = new ViewHolder();
            holder.ivIcom = convertView.findViewById(R.id.iv_img);
            holder.ivDel = convertView.findViewById(R.id.iv_deleter);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (dataList.get(position).getImgType() == 0) {
            urlImg = dataList.get(position).getImgUrl();
            Log.d("getView", "-------------图片地址=》" + urlImg);
            Glide.with(context).load(urlImg)
                    .placeholder(R.mipmap.ic_contract_img_load) // 占位图
                    .error(R.mipmap.ic_contract_img_error) // 加载错误图
                    .into(holder.ivIcom);
        } else {
            Glide.with(context).load(R.mipmap.ic_big_white_add).into(holder.ivIcom);
        }

        // The delete icon appears only on pictures, and only while isShowDel is true.
        holder.ivDel.setVisibility((dataList.get(position).getImgType() == 0 && isShowDel) ? View.VISIBLE : View.GONE);
        holder.ivDel.setOnClickListener((view) -> {
            if (roomContractCallBack != null) {
                roomContractCallBack.DelImg(position);
            }
        });

        holder.ivIcom.setOnClickListener((view) -> {
            // Only an add tile in the last slot asks to add a picture. Any other tap, including an
            // add tile elsewhere, asks for the full-size view with that entry's imgUrl.
            if (roomContractCallBack != null && position == dataList.size() - 1 && dataList.get(position).getImgType() == 1) {
                roomContractCallBack.AddImag();
            } else {
                if (roomContractCallBack != null) {
                    roomContractCallBack.showBigPicture(dataList.get(position).getImgUrl());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView ivIcom, ivDel;
    }

    public interface RoomContractCallBack {
        void DelImg(int position);

        void AddImag();

        void showBigPicture(String path);

    }

    public void setOnRoomContractCallBack(RoomContractCallBack roomContractCallBack) {
        this.roomContractCallBack = roomContractCallBack;
    }
}
