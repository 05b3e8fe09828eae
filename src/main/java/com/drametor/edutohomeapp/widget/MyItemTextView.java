/*
 * A row view that inflates view_item_text into itself and fills its two text views from the
 * itemTitle and itemMsg XML attributes when it is built. After construction only the value text
 * can be reached, through getMsg, setMsg and getTv_msg.
 */
package com.drametor.edutohomeapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;

/**
 * A settings-style row: the item's name on the left (attribute itemTitle) and its value on the
 * right (itemMsg, or setMsg).
 */
public class MyItemTextView extends LinearLayout {
    private final TextView tv_msg;

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_item_text, this, true);
        TextView tvTitle = findViewById(R.id.tv_item_title);
        tv_msg = findViewById(R.id.tv_item_msg);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyItemTextView);
        tvTitle.setText(a.getString(R.styleable.MyItemTextView_itemTitle));
        tv_msg.setText(a.getString(R.styleable.MyItemTextView_itemMsg));
        // recycle hands the TypedArray back to the system, so it must come after the last read
        // from it.
        a.recycle();
    }

    public TextView getTv_msg() {
        return tv_msg;
    }

    public String getMsg() {
        return tv_msg.getText().toString();
    }

    public void setMsg(String msg) {
        tv_msg.setText(msg);
    }
}
