/*
 * Wraps a bottom-anchored Dialog with up to three action buttons and a cancel button. Labels are
 * set before showing through the setBtnContext variants or setCollectAccount. The constructor
 * builds the whole dialog in init, so show and dismiss only toggle it, and clicks go to the
 * OnPayMentCode listener. The middle and bottom buttons close the dialog after notifying, the top
 * button leaves it open, and cancel closes it without notifying.
 */
package com.veltetia.yiniu.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.veltetia.yiniu.R;

public class PayMentCodePop {
    private Button btnTop, btnMed, btnBottom, btnCancel;
    private TextView tvLine;
    private Dialog dialog;
    private View mPopView;
    OnPayMentCode onPayMentCode;

    private Activity mcontext;

    /**
     * The context must be an Activity because it is cast here for later use by backgroundAlpha.
     * Any other Context makes the cast throw.
     */
    public PayMentCodePop(Context context) {
        this.mcontext = (Activity) context;
        init(context);
    }


    // 显示pop
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    // 关闭popWindow
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void init(Context context) {
        dialog = new Dialog(context, R.style.DialogTheme);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPopView = inflater.inflate(R.layout.pop_pay_code_more, null);
        dialog.setContentView(mPopView);
        btnTop = mPopView.findViewById(R.id.btn_top);
        btnMed = mPopView.findViewById(R.id.btn_replace_code);
        tvLine = mPopView.findViewById(R.id.tv_line);
        btnBottom = mPopView.findViewById(R.id.btn_del_code);
        btnCancel = mPopView.findViewById(R.id.btn_cancel);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);// 设置弹出的位置
        win.setWindowAnimations(R.style.main_menu_animStyle);// 添加动画
        // Full width and content height, so the sheet sits along the bottom edge.
        win.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // Draws the cancel label in synthetic bold without changing the typeface.
        btnCancel.getPaint().setFakeBoldText(true);
        // The top action only notifies. The listener decides whether to dismiss.
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayMentCode != null) {
                    onPayMentCode.TopClick();
                }
            }
        });
        btnMed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayMentCode != null) {
                    onPayMentCode.MedClick();
                }
                dialog.dismiss();
            }
        });
        btnBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayMentCode != null) {
                    onPayMentCode.BottomClick();
                }
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Two-label form: sets the middle and bottom texts and hides the divider. The top button keeps
     * whatever visibility it had.
     */
    public void setBtnContext(String center, String bottom) {
        if (btnMed != null) {
            btnMed.setText(center);
        }
        if (btnBottom != null) {
            btnBottom.setText(bottom);
        }
        tvLine.setVisibility(View.GONE);
    }

    /**
     * Preset labels for choosing an account kind, "个体工商户" and "企业", with the top button and
     * divider ending hidden.
     */
    public void setCollectAccount() {
        if (btnTop != null) {
            tvLine.setVisibility(View.VISIBLE);
            btnTop.setVisibility(View.VISIBLE);
            btnTop.setVisibility(View.GONE);
        }
        if (btnMed != null) {
            btnMed.setText("个体工商户");
        }
        if (btnBottom != null) {
            btnBottom.setText("企业");
        }
        tvLine.setVisibility(View.GONE);
    }

    /**
     * Three-label form: shows the top button with its text and fills in the other two. The divider
     * ends hidden.
     */
    public void setBtnContext(String Top, String center, String bottom) {
        if (btnTop != null) {
            tvLine.setVisibility(View.VISIBLE);
            btnTop.setVisibility(View.VISIBLE);
            btnTop.setText(Top);
        }
        if (btnMed != null) {
            btnMed.setText(center);
        }
        if (btnBottom != null) {
            btnBottom.setText(bottom);
        }
        tvLine.setVisibility(View.GONE);
    }

    public void setOnPayMentCode(OnPayMentCode onPayMentCode) {
        this.onPayMentCode = onPayMentCode;
    }

    /**
     * Listener for the three action buttons. Cancel has no callback.
     */
    public interface OnPayMentCode {

        void TopClick();

        void MedClick();

        void BottomClick();

        void Diss();

    }

    /*设置窗口透明度，小于1变暗*/
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window: 0.5f dims it to half, and 1f
        // restores it. The dialog's own window is separate.
        WindowManager.LayoutParams lp = mcontext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mcontext.getWindow().setAttributes(lp);
    }

}
