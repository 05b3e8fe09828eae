/*
 * Shows the logged-in user's profile, counts and balance, along with one bound student, and routes
 * taps on the screen's items to other pages. Whenever the fragment resumes while logged in, it
 * sends three requests with codes 1001, 1002 and 1004. onSucess handles each response under the
 * code that was given to callBack: it fills the views and sets the shared fields child and
 * children. onViewClicked reads those fields, so actions that need a student do nothing, or show a
 * toast, until a 1002 response has set child. When ChangeDialogFragment reports a switch, change()
 * re-sends only the 1002 request to refresh the student panel.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseFragment;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.shop.ShopApply;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.ui.activity.login.RecordActivity;
import com.drametor.edutohomeapp.ui.activity.me.CollectActivity;
import com.drametor.edutohomeapp.ui.activity.me.InviteFriendActivity;
import com.drametor.edutohomeapp.ui.activity.me.OrderActivity;
import com.drametor.edutohomeapp.ui.activity.me.PersionActivity;
import com.drametor.edutohomeapp.ui.activity.me.SettingActivity;
import com.drametor.edutohomeapp.ui.activity.me.balance.BalanceActivity;
import com.drametor.edutohomeapp.ui.activity.me.child.ChildActivity;
import com.drametor.edutohomeapp.ui.activity.me.score.ScoreActivity;
import com.drametor.edutohomeapp.ui.activity.me.shop.ApplyStatusActivity;
import com.drametor.edutohomeapp.ui.activity.me.shop.MainShopActivity;
import com.drametor.edutohomeapp.ui.activity.me.shop.ShopApplyActivity;
import com.drametor.edutohomeapp.ui.activity.me.vip.VipActivity;
import com.drametor.edutohomeapp.ui.fragment.dialog.CallDailogFragment;
import com.drametor.edutohomeapp.ui.fragment.dialog.ChangeDialogFragment;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChangeCallBack so that initView can register this fragment with its dialog and
 * receive change().
 */
public class MeFragment extends BaseFragment implements ChangeDialogFragment.ChangeCallBack {

    @BindView(R.id.rl_me_top)
    RelativeLayout rlMeTop;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_signin)
    TextView tvUserSignin;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_child)
    LinearLayout llChilds;
    @BindView(R.id.iv_child_head)
    ImageView ivChildHead;
    @BindView(R.id.tv_child_name)
    TextView tvChildName;
    @BindView(R.id.tv_child_grade)
    TextView tvChildGrade;
    @BindView(R.id.tv_me_course)
    TextView tvMeCourse;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_change_child)
    TextView tvChangeChild;
    @BindView(R.id.tv_add_child)
    TextView tvAddChild;
    @BindView(R.id.tv_business_enter)
    TextView tvBusinessEnter;
    @BindView(R.id.tv_invite_friend)
    TextView tvInviteFriend;
    @BindView(R.id.tv_school_web)
    TextView tvSchoolWeb;
    @BindView(R.id.tv_call_center)
    TextView tvCallCenter;
    /**
     * Built once in initView and reused for every tv_change_child tap. Its arguments are replaced
     * before each show.
     */
    ChangeDialogFragment changeDialogFragment;

    /**
     * Null until a 1002 response carries a body, and reset to null when a later 1002 response is
     * empty.
     */
    Child child;
    /**
     * Assigned only by the 1004 response and never cleared. The change dialog reads it.
     */
    List<Child> children;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_me;
    }

    /**
     * When the user is logged in, the name and signature keep their layout text until the 1001
     * response fills them.
     */
    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(), rlMeTop);
        if (!AuthManager.isLogin()){
            tvUserName.setText("点击登录");
            tvUserSignin.setText("");
        }
        // Created here so that it exists before any click can reach the tv_change_child branch.
        changeDialogFragment = new ChangeDialogFragment();
        changeDialogFragment.setCallBack(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * All three requests are re-sent on every resume, so changes made on other pages appear when
     * the user returns. When logged out, nothing is requested and child stays at its previous
     * value.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AuthManager.isLogin()){
            callBack(HttpCent.getUser(), false, false, 1001);
            callBack(HttpCent.getStudent(1), false, false, 1002);
            callBack(HttpCent.getStudent(2), false, false, 1004);
        }
    }

    @OnClick({R.id.iv_user_head, R.id.tv_user_name,
            R.id.tv_user_signin, R.id.ll_collect, R.id.ll_balance,
            R.id.ll_score, R.id.iv_setting, R.id.iv_child_head, R.id.tv_invite_friend,
            R.id.tv_me_course, R.id.tv_change_child, R.id.tv_add_child,
            R.id.tv_business_enter,R.id.tv_school_web,R.id.iv_next,
            R.id.tv_call_center,R.id.iv_vip,R.id.ll_child})
    public void onViewClicked(View view) {
       // While logged out, a tap on any listed view opens LoginActivity, whatever its id.
       if (!AuthManager.isLogin()){
           UIUtils.jumpToPage(LoginActivity.class);
           return;
       }

        switch (view.getId()) {
            case R.id.iv_setting:
                UIUtils.jumpToPage(SettingActivity.class);
                break;
            case R.id.ll_collect:
                UIUtils.jumpToPage(CollectActivity.class);
                break;
            case R.id.ll_balance:
                UIUtils.jumpToPage(BalanceActivity.class);
                break;
            case R.id.ll_score:
                // The score page needs the bound student, so it gets the Parcelable child as
                // "extra".
                if (child == null){
                    MyToast.show("请先绑定学生");
                    return;
                }
                Bundle bundle0 = new Bundle();
                bundle0.putParcelable("extra",child);
                UIUtils.jumpToPage(ScoreActivity.class,bundle0);
                break;
            // The four ids fall through to a single branch that opens the personal page.
            case R.id.iv_next:
            case R.id.iv_user_head:
            case R.id.tv_user_name:
            case R.id.tv_user_signin:
                UIUtils.jumpToPage(PersionActivity.class);
                break;
            case R.id.iv_child_head:
            case R.id.ll_child:
                // With no bound student, the child panel tap silently does nothing; the score and
                // vip branches show a toast instead.
                if (child == null){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra",child);
                UIUtils.jumpToPage(ChildActivity.class,bundle);
                break;
            case R.id.tv_change_child:
                Bundle bundle2 = new Bundle();
                // The cast requires children to be an ArrayList, which holds for the result of
                // JSONObject.parseArray. If the 1004 response has not arrived yet, children is still
                // null.
                bundle2.putParcelableArrayList("extra", (ArrayList<? extends Parcelable>) children);
                // The argument bundle is replaced on each tap, so the dialog shows whatever
                // children held at that moment.
                changeDialogFragment.setArguments(bundle2);
                changeDialogFragment.show(getChildFragmentManager(),"");
                break;
            case R.id.tv_add_child:
                UIUtils.jumpToPage(RecordActivity.class);
                break;
            case R.id.tv_business_enter:
                // Nothing is opened here. The 1003 response decides which shop page to show.
                callBack(HttpCent.getApply(),true,true,1003);
                break;
            case R.id.tv_invite_friend:
                UIUtils.jumpToPage(InviteFriendActivity.class);
                break;
            case R.id.tv_me_course:
                if (child == null){
                    MyToast.show("您还没绑定学生");
                    return;
                }
                Bundle bundle3 = new Bundle();
                // Only the student's id is passed here, unlike the other student pages, which
                // receive the whole child.
                bundle3.putInt("id",child.getId());
                UIUtils.jumpToPage(OrderActivity.class,bundle3);
                break;
            case R.id.tv_school_web:
                if (child == null) {
                    return;
                }
                // Both checks are needed because the URL is read from child.getSchool(). This
                // covers the case where the link is tapped before a 1002 response has hidden it.
                if (child.getSchool() == null) {
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("extra", "学校官网");
                bundle1.putString("contact",child.getSchool().getSchoolUrl());
                UIUtils.jumpToPage(H5Activity.class, bundle1);
                break;
            case R.id.tv_call_center:
                // A new dialog instance is shown on each tap.
                new CallDailogFragment().show(getChildFragmentManager(),"");
                break;
            case R.id.iv_vip:
                if (child == null){
                    MyToast.show("请先绑定学生");
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("extra",child);
                UIUtils.jumpToPage(VipActivity.class,bundle4);
                break;
        }
    }

    @Override
    public void onSucess(Object data, int code) {
        // The superclass handler runs before the request-specific handling.
        super.onSucess(data, code);
        switch (code) {
            case 1001:
                // The parsed user is saved through AuthManager before the views are filled, so
                // other screens can read the fresh copy.
                Auth user = JSONObject.parseObject(data.toString(), Auth.class);
                AuthManager.save(user);
                tvUserName.setText(user.getUser().getNickName());
                tvUserSignin.setText(user.getUser().getPersonality());
                GlideUtils.loadCircle(getActivity(),ivUserHead,user.getUser().getHeadImg());
                // Concatenation turns the count into text. An int passed alone to setText would be
                // treated as a string resource id.
                tvCollect.setText(user.getCollectCount()+"");
                tvBalance.setText(UIUtils.getMoneys(user.getUser().getAccount()));
                break;
            case 1002:
                // A null body means no student is bound. The child panel and the school link are
                // hidden, and any earlier child is dropped.
                if (data == null){
                    child = null;
                    llChilds.setVisibility(View.GONE);
                    tvSchoolWeb.setVisibility(View.GONE);
                }else {
                    llChilds.setVisibility(View.VISIBLE);
                    child = JSONObject.parseObject(data.toString(), Child.class);
                    GlideUtils.loadCircle(getActivity(),ivChildHead,child.getStudentImg());
                    tvChildName.setText(child.getStudentName());
                    // NumberFormat uses the default locale's grouping. For example, 12345 becomes
                    // "12,345" under an English locale.
                    tvScore.setText(NumberFormat.getInstance().format(child.getIntegral()));
                    // The unbound-class text is shown both when the class is missing and when its
                    // name is empty.
                    if (child.getaClass()==null){
                        tvChildGrade.setText("未绑定班级");
                    }else {
                        tvChildGrade.setText(!TextUtils.isEmpty(child.getaClass().getClassName())
                                ?child.getaClass().getClassName():"未绑定班级");
                    }

                    // The school link is visible only when schoolId is non-zero and the school
                    // object is present. For example, schoolId 7 with a null school still hides
                    // it.
                    if (child.getSchoolId() == 0 || child.getSchool() == null){
                        tvSchoolWeb.setVisibility(View.GONE);
                    }else {
                        tvSchoolWeb.setVisibility(View.VISIBLE);
                    }
                }
            break;

            case 1004:
                // The whole list is replaced. Nothing is shown here; the list is used only when
                // the change dialog opens.
                children = JSONObject.parseArray(data.toString(),Child.class);
                break;
            case 1003:
                // A null body opens the application form. Status 1 opens the shop page. Any other
                // status opens the status page with the parsed application as "extra".
                if (data == null){
                    UIUtils.jumpToPage(ShopApplyActivity.class);
                }else {
                    ShopApply shopApply = JSONObject.parseObject(data.toString(), ShopApply.class);
                    if (shopApply.getStatus()==1){
                        UIUtils.jumpToPage(MainShopActivity.class);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra",shopApply);
                        UIUtils.jumpToPage(ApplyStatusActivity.class,bundle);
                    }
                }
                break;
        }
    }

    /**
     * Only the student panel is reloaded. The user data (1001) and children (1004) keep their last
     * values until the next resume.
     */
    @Override
    public void change() {
        callBack(HttpCent.getStudent(1), false, false, 1002);
    }
}
