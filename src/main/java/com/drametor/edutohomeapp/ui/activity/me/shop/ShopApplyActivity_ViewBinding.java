/*
 * Links the activity's annotated fields to the views in its layout and sends clicks on six of them
 * to onViewClicked. Each clickable view is also kept in its own field so unbind can remove its
 * listener. unbind clears the activity's fields and those listeners and works once, since it
 * empties target before clearing.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class ShopApplyActivity_ViewBinding implements Unbinder {
    private ShopApplyActivity target;

    private View view7f090089;
    private View view7f090287;
    private View view7f090288;
    private View view7f0902b2;
    private View view7f090385;
    private View view7f090586;

    public ShopApplyActivity_ViewBinding(ShopApplyActivity target) {
        // Uses the window's decor view as the root to search for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public ShopApplyActivity_ViewBinding(final ShopApplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or the view has another type.
        target.etDoorName = Utils.findRequiredViewAsType(source, R.id.et_door_name, "field 'etDoorName'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
        // findRequiredView then castView binds the field and keeps the view for the listener
        // below.
        view = Utils.findRequiredView(source, R.id.tv_door_address, "field 'tvDoorAddress' and method 'onViewClicked'");
        target.tvDoorAddress = Utils.castView(view, R.id.tv_door_address, "field 'tvDoorAddress'", TextView.class);
        // Stored so unbind can remove this view's listener later.
        view7f090385 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from
        // starting two pickers or two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCompanyLocation = Utils.findRequiredViewAsType(source, R.id.et_company_location, "field 'etCompanyLocation'", EditText.class);
        // The three image views get the same pattern, each sending its click to the shared switch
        // in onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_idcard_positive, "field 'ivIdcardPositive' and method 'onViewClicked'");
        target.ivIdcardPositive = Utils.castView(view, R.id.iv_idcard_positive, "field 'ivIdcardPositive'", ImageView.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse' and method 'onViewClicked'");
        target.ivIdcardReverse = Utils.castView(view, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", ImageView.class);
        view7f090288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_garden_honor, "field 'ivGardenHonor' and method 'onViewClicked'");
        target.ivGardenHonor = Utils.castView(view, R.id.iv_garden_honor, "field 'ivGardenHonor'", ImageView.class);
        view7f0902b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button goes through the same debouncing listener, so one quick double tap
        // sends a single application.
        view = Utils.findRequiredView(source, R.id.tv_sure_apply, "field 'tvSureApply' and method 'onViewClicked'");
        target.tvSureApply = Utils.castView(view, R.id.tv_sure_apply, "field 'tvSureApply'", TextView.class);
        view7f090586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_shop_agreement, "field 'tvAgreement'", TextView.class);
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox has no click handler; its state is read only when the submit button is
        // tapped.
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ShopApplyActivity target = this.target;
        // target is set to null right after this check, so a second call throws here instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbind.
        target.etDoorName = null;
        target.etContactPhone = null;
        target.tvDoorAddress = null;
        target.etCompanyLocation = null;
        target.ivIdcardPositive = null;
        target.ivIdcardReverse = null;
        target.ivGardenHonor = null;
        target.tvSureApply = null;
        target.tvAgreement = null;
        target.cb = null;

        // Removing each listener drops the anonymous class's reference to the activity held
        // through target.
        view7f090385.setOnClickListener(null);
        view7f090385 = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
        view7f090288.setOnClickListener(null);
        view7f090288 = null;
        view7f0902b2.setOnClickListener(null);
        view7f0902b2 = null;
        view7f090586.setOnClickListener(null);
        view7f090586 = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
    }
}
