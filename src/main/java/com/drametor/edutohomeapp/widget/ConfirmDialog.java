/*
 * Builds and shows a question dialog through two static factories. The private constructor only
 * stores the texts and listeners, and onCreate, which runs when show() first creates the dialog,
 * inflates the layout and binds them. showDialog passes both buttons. showAlert passes a null left
 * text and a null left listener, which onCreate turns into a hidden left button. Each button click
 * calls dismiss() first and then its listener, if set, with this dialog.
 */
package com.drametor.edutohomeapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.drametor.edutohomeapp.R;

/**
 * Question dialog with a title, a message and one or two buttons. A button closes the dialog and
 * then tells its listener (if any).
 */
public class ConfirmDialog extends Dialog {
    /**
     * Each field is set once in the constructor and read only in onCreate. Any of them may be
     * null, and TextView.setText shows a null text as empty.
     */
    private final String title;
    private final String msg;
    private final String leftText;
    private final String rightText;
    private final OnLeftListener onLeftListener;
    private final OnRightListener onRightListener;

    private ConfirmDialog(Context context, String title, String msg, String leftText, String rightText,
                          OnLeftListener onLeftListener, OnRightListener onRightListener) {
        // R.style.confirm_dialog gives the window its look, and onCreate sets its width
        // afterwards.
        super(context, R.style.confirm_dialog);
        this.title = title;
        this.msg = msg;
        this.leftText = leftText;
        this.rightText = rightText;
        this.onLeftListener = onLeftListener;
        this.onRightListener = onRightListener;
    }

    /**
     * Two buttons, e.g. "取消" and "确定"; back or a touch outside closes it without a listener.
     */
    public static void showDialog(Context context, String title, String msg, String leftText, String rightText,
                                  OnLeftListener onLeftListener, OnRightListener onRightListener) {
        new ConfirmDialog(context, title, msg, leftText, rightText, onLeftListener, onRightListener).show();
    }

    /**
     * One button and no way around it (a required update): back and outside touches are ignored.
     */
    public static void showAlert(Context context, String title, String msg, String rightText,
                                 OnRightListener onRightListener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, msg, null, rightText, null, onRightListener);
        // showDialog keeps the Dialog default of cancelable, and only this path turns it off.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // The width is four fifths of the screen, so a 1080px screen gives 864px. Multiplying
        // before dividing keeps integer division from cutting the value early. The height follows
        // the content.
        getWindow().setLayout(ScreenUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(msg);
        TextView tvLeft = findViewById(R.id.tv_dialog_left);
        TextView tvRight = findViewById(R.id.tv_dialog_right);
        // An empty or null left text hides the left button, which is how showAlert ends up with
        // one button. The right button is never hidden.
        if (TextUtils.isEmpty(leftText)) {
            tvLeft.setVisibility(View.GONE);
        }
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        tvLeft.setOnClickListener(v -> {
            // dismiss() runs before the listener, so the listener gets a dialog that is already
            // closing and cannot keep it open.
            dismiss();
            if (onLeftListener != null) {
                onLeftListener.onClick(this);
            }
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (onRightListener != null) {
                onRightListener.onClick(this);
            }
        });
    }

    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }
}
