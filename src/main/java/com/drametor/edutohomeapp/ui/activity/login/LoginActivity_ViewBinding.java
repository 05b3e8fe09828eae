/*
 * Attaches LoginActivity's views to its fields and sends clicks on nine views to the single
 * onViewClicked method, which picks the action by view id. Nine views get activity fields; tv_qq,
 * tv_wx, iv_close and tv_register are only clickable and have none. Each clickable view is also
 * kept in a private field here, so unbind can remove its listener after the activity fields are
 * nulled. unbind must be called at most once.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
	private LoginActivity target;

	/**
	 * One View per click route. For the four views with no activity field, these are the only
	 * references.
	 */
	private View btnLoginView;
	private View tvNoteView;
	private View tvCodeView;
	private View tvUserAgreementView;
	private View tvForgetView;
	private View tvQqView;
	private View tvWxView;
	private View ivCloseView;
	private View tvRegisterView;

	public LoginActivity_ViewBinding(LoginActivity target) {
		// Searches from the window's decor view, so the activity's layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public LoginActivity_ViewBinding(final LoginActivity target, View source) {
		this.target = target;

		View view;
		// Required lookups throw when the id is missing from the layout, so every id used here
		// must exist in activity_login.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
		// The etPassword field is bound to the view with id password. In SMS mode this same view
		// holds the code.
		target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
		target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
		btnLoginView = view;
		// Every listener calls the same onViewClicked; the activity tells the views apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onViewClicked'");
		target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
		tvNoteView = view;
		// Debouncing ignores further clicks in the brief window after a handled one, so a quick
		// double tap toggles the mode once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
		target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
		tvCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
		target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
		tvUserAgreementView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// tvMsg is only text and gets no listener, so it has no View field here.
		target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
		target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
		tvForgetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The description names only the method because tv_qq has no activity field.
		view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
		tvQqView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onViewClicked'");
		tvWxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
		ivCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
		tvRegisterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		LoginActivity target = this.target;
		// The target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the activity's views be released, even if the binding object
		// stays alive.
		target.tvTitle = null;
		target.etUsername = null;
		target.etPassword = null;
		target.btnLogin = null;
		target.tvNote = null;
		target.tvCode = null;
		target.tvUserAgreement = null;
		target.tvMsg = null;
		target.tvForget = null;

		// Removing the listeners drops the anonymous listeners' references to the activity.
		btnLoginView.setOnClickListener(null);
		btnLoginView = null;
		tvNoteView.setOnClickListener(null);
		tvNoteView = null;
		tvCodeView.setOnClickListener(null);
		tvCodeView = null;
		tvUserAgreementView.setOnClickListener(null);
		tvUserAgreementView = null;
		tvForgetView.setOnClickListener(null);
		tvForgetView = null;
		// These four views are reachable only through the fields cleared here.
		tvQqView.setOnClickListener(null);
		tvQqView = null;
		tvWxView.setOnClickListener(null);
		tvWxView = null;
		ivCloseView.setOnClickListener(null);
		ivCloseView = null;
		tvRegisterView.setOnClickListener(null);
		tvRegisterView = null;
	}
}
