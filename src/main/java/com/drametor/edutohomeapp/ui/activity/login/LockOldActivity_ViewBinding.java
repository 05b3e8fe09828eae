/*
 * Attaches LockOldActivity's views to its fields and sends clicks on the code and login views to
 * onViewClicked; unbind undoes both.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class LockOldActivity_ViewBinding implements Unbinder {
	private LockOldActivity target;

	private View tvCodeView;
	private View btnLoginView;

	public LockOldActivity_ViewBinding(LockOldActivity target) {
		// Searches from the window's decor view, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public LockOldActivity_ViewBinding(final LockOldActivity target, View source) {
		this.target = target;

		View view;
		// ButterKnife's required lookups throw if the id is missing from the layout.
		target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
		target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
		target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
		// The View is also kept here so that unbind can still clear its listener after the
		// activity field is nulled.
		tvCodeView = view;
		// DebouncingOnClickListener ignores further clicks in the brief window after a handled
		// one, so a double tap sends one request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
		target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
		btnLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		LockOldActivity target = this.target;
		// The target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etUsername = null;
		target.password = null;
		target.tvCode = null;
		target.btnLogin = null;

		// Removing the listeners drops the anonymous listeners' references to the activity.
		tvCodeView.setOnClickListener(null);
		tvCodeView = null;
		btnLoginView.setOnClickListener(null);
		btnLoginView = null;
	}
}
