/*
 * Finds RecordActivity's head image, name field, sex radio buttons and group, and its role, birth
 * and next views in a root view, and stores each in the activity's field. The head image, role,
 * birth and next views all forward taps to the one onViewClicked(View), which tells them apart by
 * the view passed in. The name field and the radio views get no listener. unbind clears the fields
 * and listeners and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class RecordActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind treats null as its already-done mark.
	 */
	private RecordActivity target;

	/**
	 * Each clickable view is kept here as well as in the activity, so its listener can still be
	 * removed after the activity fields are nulled.
	 */
	private View ivUserHeadView;
	private View tvRoleView;
	private View tvBirthView;
	private View tvNextView;

	public RecordActivity_ViewBinding(RecordActivity target) {
		// Uses the decor view as root, so the layout has to be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	public RecordActivity_ViewBinding(final RecordActivity target, View source) {
		this.target = target;

		View view;
		// A missing id throws IllegalStateException with this description, so a layout that lacks
		// the view fails at bind time.
		view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
		target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
		ivUserHeadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// p0 is the tapped view, which is how the shared handler knows which of the four
				// was pressed.
				target.onViewClicked(p0);
			}
		});
		target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
		// Both radio buttons and their group are bound as plain fields; no listener is attached,
		// so picking a sex calls nothing here.
		target.rbWan = Utils.findRequiredViewAsType(source, R.id.rb_wan, "field 'rbWan'", RadioButton.class);
		target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
		target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
		view = Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole' and method 'onViewClicked'");
		target.tvRole = Utils.castView(view, R.id.tv_role, "field 'tvRole'", TextView.class);
		tvRoleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
		target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
		tvBirthView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
		target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
		tvNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		RecordActivity target = this.target;
		// Throws on a second call, since the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUserHead = null;
		target.etName = null;
		target.rbWan = null;
		target.rbWoman = null;
		target.rgSex = null;
		target.tvRole = null;
		target.tvBirth = null;
		target.tvNext = null;

		// Each listener is removed and its held view dropped, so the views no longer reach the
		// activity through them.
		ivUserHeadView.setOnClickListener(null);
		ivUserHeadView = null;
		tvRoleView.setOnClickListener(null);
		tvRoleView = null;
		tvBirthView.setOnClickListener(null);
		tvBirthView = null;
		tvNextView.setOnClickListener(null);
		tvNextView = null;
	}
}
