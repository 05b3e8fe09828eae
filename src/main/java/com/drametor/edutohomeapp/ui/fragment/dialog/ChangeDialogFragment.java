/*
 * Dialog without a title bar that lists the children passed in its arguments. A tap on a child
 * asks the server to make that child current. Only after the request succeeds does it call the
 * registered ChangeCallBack and close; on failure the dialog stays open.
 */
package com.drametor.edutohomeapp.ui.fragment.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseResponse;
import com.drametor.edutohomeapp.network.BaseCallBack;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ChildAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;

/**
 * Lists the children passed under "extra"; picking one makes it the current child on the server,
 * then tells the ChangeCallBack and closes.
 */
public class ChangeDialogFragment extends DialogFragment {

    /**
     * Must be set before the user picks a child, since onSucess calls it with no null check.
     */
    private ChangeCallBack callBack;

    public void setCallBack(ChangeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_change, container, false);
        RecyclerView lvChild = view.findViewById(R.id.lv_child);
        RefreshUtils.initList(lvChild);
        ChildAdapter adapter = new ChildAdapter();
        lvChild.setAdapter(adapter);
        // The fragment must be created with arguments holding a parcelable list under "extra";
        // getArguments returns null otherwise.
        adapter.setNewData(getArguments().getParcelableArrayList("extra"));
        // The request sends only the child's id, and its BaseCallBack is built with the hosting
        // activity and two true flags.
        adapter.setCallBack(child -> HttpCent.changeNowStudent(child.getId())
                .execute(new BaseCallBack<BaseResponse<Object>>(getActivity(), true, true) {
                    @Override
                    public void onSucess(Object data) {
                        // The host is notified before the dialog is dismissed.
                        callBack.change();
                        dismiss();
                    }
                }));
        return view;
    }

    public interface ChangeCallBack {
        void change();
    }
}
