/*
 * Shows a share sheet popup built from the popup_share layout, with four target rows and a cancel
 * button. The constructor lets BasePopupWindow create the view, then initView wires each row to
 * pass its SHARE_MEDIA constant to the MyClickListener supplied by the caller and then dismiss the
 * popup. A listener has to be set through setMyClickListener before any target row is tapped,
 * because the handlers call it without a null check.
 */
package com.drametor.edutohomeapp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import razerdp.basepopup.BasePopupWindow;

public class PopupShare extends BasePopupWindow {
    private LinearLayout wx_pyq, ll_wx, ll_qq, ll_qz;
    private TextView tvCancle, text;
    private Context context;
    private MyClickListener myClickListener;

    public PopupShare(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    private void initView() {
        RelativeLayout popup = (RelativeLayout) findViewById(R.id.ll_popup);
        // The ll_popup background is black with an alpha of 50 out of 255, roughly 20% opaque,
        // giving a dim overlay behind the options.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black));
        dw.setAlpha(50);
        popup.setBackgroundDrawable(dw);

        wx_pyq = (LinearLayout) findViewById(R.id.ll_wx_pyq);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_qq = (LinearLayout) findViewById(R.id.ll_qq);
        ll_qz = (LinearLayout) findViewById(R.id.ll_qzone);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);//取消按钮


        // Each target row calls the listener first and dismisses afterwards; the cancel text only
        // dismisses.
        wx_pyq.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });

        ll_wx.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.WEIXIN);
            dismiss();
        });

        ll_qq.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.QQ);
            dismiss();
        });

        tvCancle.setOnClickListener(v -> {
            dismiss();
        });

        ll_qz.setOnClickListener(v -> {
            myClickListener.share(SHARE_MEDIA.QZONE);
            dismiss();
        });



    }

    /**
     * Returning null here and from initAnimaView supplies no show animation and no animated view.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_share);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    /**
     * Implemented by the caller to carry out the share for the SHARE_MEDIA value of the tapped
     * row.
     */
    public interface MyClickListener {
        void share(SHARE_MEDIA share_media);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }
}
