/*
 * Hands a server-built payment order to the WeChat app through one process-wide instance. init
 * must run before getInstance, which otherwise returns null, and later init calls do nothing.
 * doPay checks the installed app, parses the JSON, checks that all seven keys are non-empty,
 * registers the appid and sends a PayReq, reporting each failure through the callback with one of
 * the three codes.
 */
package com.drametor.edutohomeapp.pay.wx;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端下的单（appid、partnerid、prepayid、noncestr、timestamp、package、sign）交给微信
 */
public class WechatPay {

    public static final int NO_OR_LOW_WX = 1;   //未安装微信或微信版本过低
    public static final int ERROR_PAY_PARAM = 2;  //参数错误
    public static final int ERROR_PAY = 3;  //支付失败

    private static WechatPay mWechatPay;
    private IWXAPI mWXApi;

    private WechatPay(Context context) {
        // Uses the application context so the stored instance does not keep the caller's context
        // alive.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
    }

    public static void init(Context context) {
        if (mWechatPay == null) {
            mWechatPay = new WechatPay(context);
        }
    }

    public static WechatPay getInstance() {
        return mWechatPay;
    }

    /**
     * 发起微信支付
     *
     * @param payParam 服务端返回的支付参数（json）
     * @param callback 支付结果回调
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }

        JSONObject param = JSONObject.parseObject(payParam);
        // A null parse result and any empty key both give ERROR_PAY_PARAM, so the callback cannot
        // tell which key was missing.
        if (param == null || TextUtils.isEmpty(param.getString("appid")) || TextUtils.isEmpty(param.getString("partnerid"))
                || TextUtils.isEmpty(param.getString("prepayid")) || TextUtils.isEmpty(param.getString("package"))
                || TextUtils.isEmpty(param.getString("noncestr")) || TextUtils.isEmpty(param.getString("timestamp"))
                || TextUtils.isEmpty(param.getString("sign"))) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }

        mWXApi.registerApp(param.getString("appid"));
        PayReq req = new PayReq();
        req.appId = param.getString("appid");
        req.partnerId = param.getString("partnerid");
        req.prepayId = param.getString("prepayid");
        req.packageValue = param.getString("package");
        req.nonceStr = param.getString("noncestr");
        req.timeStamp = param.getString("timestamp");
        req.sign = param.getString("sign");
        // sendReq only reports whether the request was handed off; on true this method calls
        // nothing, so the callback never hears of success from here.
        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }
}
