/*
 * Small dropdown shown under an anchor view, holding a single delete entry whose tap is passed to
 * the registered listener.
 */
package com.veltetia.yiniu.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltetia.yiniu.R;

public class DelChildRoomPop extends PopupWindow {
    private View contentView;
    private Context context;
    private TextView tvDel;
    DelRoomInterface delRoomInterface;
    public DelChildRoomPop(Context context) {
        this.context = context;
        initView();
    }
    private void initView() {
        LayoutInflater inflate = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflate.inflate(R.layout.pop_del_child_room, null);
        tvDel = (TextView) contentView.findViewById(R.id.rl_del_room);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A transparent background together with outside-touchable lets touches outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is not dismissed here, so the listener decides what happens after the
                // tap.
                if (delRoomInterface!=null){
                    delRoomInterface.comfirmDel();
                }
            }
        });
    }
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            // Repeated calls toggle the popup. The x offset is half the anchor's layout width, so
            // a width of 200 gives 100, with a y offset of 18. For MATCH_PARENT or WRAP_CONTENT
            // the negative constants give 0 or -1.
            int left=view.getLayoutParams().width/2;
            showAsDropDown(view,left,18);
        } else {
            dismiss();
        }
    }
    public interface DelRoomInterface {
        void comfirmDel();
    }

    public void setDelRoomInterface(DelRoomInterface delRoomInterface) {
        this.delRoomInterface = delRoomInterface;
    }
}
