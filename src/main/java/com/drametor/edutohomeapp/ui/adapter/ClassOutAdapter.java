/*
 * Lists classes by name with an unbind button on each row; a tap passes that row's ClassOut to
 * ClassOutCallBack.unbind.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.ClassOut;

public class ClassOutAdapter extends BaseQuickAdapter<ClassOut, BaseViewHolder> {
    public ClassOutAdapter() {
        super(R.layout.adapter_classout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassOut item) {
        // Every item needs a non-null getaClass, since its class name is read directly.
        helper.setText(R.id.tv_ner_class_name,item.getaClass().getClassName());
        helper.setOnClickListener(R.id.tv_ner_bind, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               classOutCallBack.unbind(item);
            }
        });
    }


    /**
     * Read only in the click handler, so setClassOutCallBack must be called before the first
     * unbind tap.
     */
    ClassOutCallBack classOutCallBack;

    public void setClassOutCallBack(ClassOutCallBack classOutCallBack) {
        this.classOutCallBack = classOutCallBack;
    }

    public interface ClassOutCallBack{
        void unbind(ClassOut classOut);
    }

}
