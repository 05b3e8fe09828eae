/*
 * Keeps one app-wide loading dialog behind a singleton: showLoading builds and shows it for an
 * activity, while closeLoading and dismissAllDialog close it. A new dialog is built only while the
 * loadingDialog field is null, and the field is cleared by the dialog's dismiss listener, so the
 * next dialog can appear only after the previous one was dismissed. Showing and closeLoading go
 * through RxJava to reach the main thread and skip owner activities that are finishing.
 * dismissAllDialog instead dismisses directly on the calling thread.
 */
package com.drametor.edutohomeapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drametor.edutohomeapp.R;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class Prompt {

    /**
     * Created eagerly when the class loads; all callers share this instance and its single dialog
     * field.
     */
    private static Prompt prompt = new Prompt();
    private View loadingView;
    private Dialog loadingDialog;

    private Prompt() {

    }

    public static Prompt getInstance() {
        return prompt;
    }

    /**
     * 显示加载提示框
     *
     * @param activity
     */
    public void showLoading(Activity activity) {
        showLoading(activity, false);
    }

    /**
     * 显示加载提示框
     *
     * @param activity
     * @param cancelable
     */
    private void showLoading(Activity activity, boolean cancelable) {
        // A call made while a dialog is already held does nothing, even when it is for a different
        // activity; a finished activity also gets no dialog.
        if (loadingDialog == null && !UIUtils.activityIsFinished(activity)) {
            loadingView = LayoutInflater.from(activity).inflate(R.layout.utils_dialog_loading, null);
            loadingDialog = new Dialog(activity, R.style.utils_loading_dialog);
            loadingDialog.setOwnerActivity(activity);
            setDialog(loadingDialog, loadingView, cancelable);
            // Stops the animation before clearing the field, because startOrStopAnimation looks
            // the indicator up through loadingDialog and would fail on null.
            loadingDialog.setOnDismissListener(dialog -> {
                startOrStopAnimation(activity, false);
                loadingDialog = null;
            });
            if (!loadingDialog.isShowing()) {
                show(loadingDialog);
                startOrStopAnimation(activity, true);
            }
        }
    }

    private void setDialog(Dialog dialog, View view, boolean cancelable) {
        // showLoading(Activity) passes false, so neither the back key nor a touch outside closes
        // the loading dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view, params);
    }

    /**
     * 关闭加载提示框
     */
    public void closeLoading() {
        if (loadingDialog != null) {
            dismiss(loadingDialog);
        }
    }

    /**
     * 开始或停止动画
     *
     * @param activity
     * @param isStart
     */
    private void startOrStopAnimation(Activity activity, boolean isStart) {
        if (loadingView != null) {
            AVLoadingIndicatorView aviLoadingView = loadingDialog.findViewById(R.id.avi);
            if (aviLoadingView != null) {
                if (isStart) {
                    aviLoadingView.show();
                } else {
                    aviLoadingView.hide();
                }
            }
        }
    }

    /**
     * 显示提示框
     *
     * @param dialog
     */
    private void show(Dialog dialog) {
        Activity activity = dialog.getOwnerActivity();
        if (activity != null) {
            if (UIUtils.activityIsFinished(activity)) {
                return;
            }
        }
        // dialog.show() is delivered on the main thread via observeOn, so this method may be
        // called from any thread.
        Flowable.just(dialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<Dialog>() {
                    @Override
                    public void next(Dialog dialog) {
                        dialog.show();
                    }
                });
    }

    /**
     * 关闭对话框
     *
     * @param dialog
     */
    private void dismiss(Dialog dialog) {
        Activity activity = dialog.getOwnerActivity();
        if (activity != null) {
            if (UIUtils.activityIsFinished(activity)) {
                return;
            }
        }
        Flowable.just(dialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<Dialog>() {
                    @Override
                    public void next(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 关闭指定Activity上的加载框
     *
     * @param activity
     */
    public void dismissAllDialog(Activity activity) {
        // The owner is matched by comparing toString() results, so a dialog owned by another
        // activity is left open.
        if (loadingDialog != null && loadingDialog.getOwnerActivity() != null
                && loadingDialog.getOwnerActivity().toString().equals(activity.toString())) {
            try {
                // Called directly, not through dismiss(Dialog), so it runs on the caller's thread
                // and does not check whether the owner is finishing.
                loadingDialog.dismiss();
            } catch (Exception e) {
                // If dismissing throws, the dismiss listener may not have run, so the field is
                // cleared here to let the next showLoading build a fresh dialog.
                loadingDialog = null;
            }
        }
    }
}
