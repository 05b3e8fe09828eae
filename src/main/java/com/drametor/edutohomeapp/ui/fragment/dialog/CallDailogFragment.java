/*
 * Dialog without a title bar that shows the phone number from AuthManager.getPhone. Cancel only
 * closes it; confirm starts a call to that same number and then closes it.
 */
package com.drametor.edutohomeapp.ui.fragment.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.manage.AuthManager;

/**
 * Shows the service phone (saved by AuthManager.savePhone) and calls it.
 */
public class CallDailogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to happen before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_call, container, false);
        String phone = AuthManager.getPhone();
        TextView tvPhone = view.findViewById(R.id.tv_call_phone);
        tvPhone.setText(phone);
        view.findViewById(R.id.tv_call_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_call_sure).setOnClickListener(v -> {
            // ACTION_CALL dials at once, with no dialer screen to confirm, and needs the
            // CALL_PHONE permission granted at run time.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            dismiss();
        });
        return view;
    }
}
