/*
 * OkGo callback base that parses each response body into a generic JSON value. It then sorts the
 * result by its code field: codes below 2000 go to onSucess with the data, 2001–2003 only post
 * LoginOutEvent, and any other code goes to onError(Object). Transport failures also reach
 * onError(Object), with the exception message. A loading dialog is shown in onStart when isShow is
 * true and dismissed in onFinish, and isToast controls every toast.
 */
package com.drametor.edutohomeapp.network;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONReader;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.drametor.edutohomeapp.base.BaseResponse;
import com.drametor.edutohomeapp.event.LoginOutEvent;
import com.drametor.edutohomeapp.utils.Prompt;
import com.drametor.edutohomeapp.widget.MyToast;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc ：自定义回调
 */
public abstract class BaseCallBack<T> extends AbsCallback<T> {

    private Activity mActivity;
    private Type type;
    private Class<T> clazz;
    private boolean isShow = true;//是否显示加载对话框
    private boolean isToast = true;//是否提示（默认提示

    public BaseCallBack(Activity activity, boolean isShow) {
        this.mActivity = activity;
        this.isShow = isShow;
    }
    public BaseCallBack(Activity activity, boolean isShow,boolean isToast) {
        this.mActivity = activity;
        this.isShow = isShow;
        this.isToast = isToast;
    }

    /**
     * Leaves isShow and isToast at their true defaults and sets no Activity.
     */
    public BaseCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public BaseCallBack(Activity activity) {
        this(activity, true);
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (isShow) {
            Prompt.getInstance().showLoading(mActivity);
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // Serializes the body, which convertResponse already parsed, back to text and reparses it
        // as BaseResponse to read code, msg and data.
        BaseResponse baseResponse = JSONObject.parseObject(JSONObject.toJSON(response.body()).toString(), BaseResponse.class);
        // e.g. code 200 or 1001 counts as success; 2000 itself lands in the final else branch,
        // since only 2001–2003 are handled separately.
        if (baseResponse.getCode() < 2000) {
            if (isToast) {
                // Skips empty messages and the generic "操作成功" text, so only other server text is
                // shown.
                if (!TextUtils.isEmpty(baseResponse.getMsg()) && !baseResponse.getMsg().equals("操作成功"))
                    MyToast.show(baseResponse.getMsg());
            }
            onSucess(baseResponse.getData());
        } else if (baseResponse.getCode() == 2001 || baseResponse.getCode() == 2002 ||baseResponse.getCode() == 2003 ) {
            //需要重新登录
            EventBus.getDefault().post(new LoginOutEvent());
        } else {
            if (isToast) {
                MyToast.show(baseResponse.getMsg());
            }
            // Server-side failures pass the response data, not a message, to onError(Object).
            onError(baseResponse.getData());
        }
    }

    /**
     * 替代{@link #onSuccess(com.lzy.okgo.model.Response)}
     *
     * @param data 返回的data data
     */
    public abstract void onSucess(Object data);

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        // Only errors that carry an exception are handled; without one, no toast is shown and
        // onError(Object) is not called.
        Throwable exception = response.getException();
        if (exception != null) {
            exception.printStackTrace();
            if (isToast) {
                // Picks between a no-connection message and a generic failure message by checking
                // connectivity when the error happens.
                if (!NetworkUtils.isConnected()) {
                    MyToast.show("网络连接失败，请重试");
                } else {
                    MyToast.show("网络开小差了");
                }
            }
            // onError(Object) receives a String here, so subclasses must handle both data objects
            // and messages.
            onError(exception.getMessage());
            LogUtils.e(exception.getMessage());

        }
    }

    @Override
    public void onFinish() {
        // Runs whatever isShow is set to, dismissing all dialogs for this activity.
        Prompt.getInstance().dismissAllDialog(mActivity);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        T data = null;
        // readObject parses the whole stream into a fastjson value, e.g. a JSONObject for an
        // object body, and the unchecked cast hands that value back as T.
        JSONReader jsonReader = new JSONReader(body.charStream());
        data = (T) jsonReader.readObject();
        // Closes the body after a successful parse.
        body.close();
        return data;
    }

    /**
     * code 大于2000或请求异常时回调，默认不处理
     *
     * @param data 返回的data或异常信息
     */
    public void onError(Object data) {
    }

}
