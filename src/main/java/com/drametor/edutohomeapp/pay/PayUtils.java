/*
 * Starts a payment through Alipay or WeChat, chosen by an integer type, and reports the outcome to
 * a PayCallBack. Alipay runs its payV2 call inside a Flowable and reads resultStatus. WeChat goes
 * through the WechatPay singleton's listener. On both paths, success calls call(), failures show a
 * toast and call fail(), and a user cancel only shows a toast and calls neither.
 */
package com.drametor.edutohomeapp.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.drametor.edutohomeapp.pay.alipay.PayResult;
import com.drametor.edutohomeapp.pay.wx.WXPayResultCallBack;
import com.drametor.edutohomeapp.pay.wx.WechatPay;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

import io.reactivex.Flowable;

import java.util.Map;

public class PayUtils {

    //    支付宝（1） 微信（2）
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;

    //唤起支付
    public static void pay(Activity act, int payType, String orderInfo, PayCallBack callBack) {
        if (payType == ALIPAY) {//支付宝
            doAliPay(act, orderInfo, callBack);
        } else if (payType == WECHAT) {//微信
            doWXPay(act, orderInfo, callBack);
        }
    }

    /**
     * 调用支付宝支付
     *
     * @param act
     * @param orderInfo 订单
     */
    public static void doAliPay(Activity act, String orderInfo, PayCallBack callBack) {
        Flowable.just(orderInfo)
                .map(data -> new PayTask(act).payV2(data, true))
                .compose(UIUtils.applySchedulers())
                .subscribe(data -> {
                    // payV2 returns a map of result fields, and PayResult reads resultStatus from
                    // it.
                    PayResult payResult = new PayResult((Map<String, String>) data);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {//支付成功
                        callBack.call();
                    } else if (TextUtils.equals(resultInfo, "6001")) {
                        MyToast.show("支付取消");
                    } else {
                        MyToast.show("支付失败");
                        callBack.fail();
                    }
                });
    }

    /**
     *  调用微信支付
     * @param act
     * @param orderInfo
     */
    public static void doWXPay(Activity act, String orderInfo, final PayCallBack callBack) {
        // Initializes WechatPay with this activity on every call, before getInstance is used.
        WechatPay.init(act);
        WechatPay.getInstance().doPay(orderInfo, new WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                callBack.call();
            }

            @Override
            public void onError(int error_code) {
                // Codes other than 1, 2 and 3 match no case, so no toast is shown and callBack is
                // never called.
                switch (error_code) {
                    case 1:
                        MyToast.show("未安装微信或微信版本过低");
                        callBack.fail();
                        break;
                    case 2:
                        MyToast.show("参数错误");
                        callBack.fail();
                        break;
                    case 3:
                        MyToast.show("支付失败");
                        callBack.fail();
                        break;
                }
            }

            @Override
            public void onCancel() {
                MyToast.show("支付取消");
            }
        });
    }
}
