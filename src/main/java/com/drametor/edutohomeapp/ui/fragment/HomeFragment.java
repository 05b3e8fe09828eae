/*
 * Home screen for a parent's bound student: a banner carousel, the class's teacher grid, a news
 * list, the day's homework grouped into subject tabs, a scrolling notice line and a task-card
 * badge. Each request goes through callBack with a numeric tag, and every reply comes back to
 * onSucess, which switches on that tag to fill the matching views. The 1007 student reply sets
 * child and then asks for today's homework (1004), notices (1006) and the card count (1009), so
 * those sections stay empty until a student is bound. Click handlers read the shared child,
 * workBean, homeResponse and msgList fields these replies leave behind.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseFragment;
import com.drametor.edutohomeapp.bean.BannerBean;
import com.drametor.edutohomeapp.bean.HomeResponse;
import com.drametor.edutohomeapp.bean.NewsResponse;
import com.drametor.edutohomeapp.bean.TabEntity;
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.message.Msg;
import com.drametor.edutohomeapp.bean.message.MsgResponse;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.bean.work.WorksResponse;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.CourseIntroActivity;
import com.drametor.edutohomeapp.ui.activity.home.CardActivity;
import com.drametor.edutohomeapp.ui.activity.home.ErrorActivity;
import com.drametor.edutohomeapp.ui.activity.home.GrowUpActivity;
import com.drametor.edutohomeapp.ui.activity.home.HeatActivity;
import com.drametor.edutohomeapp.ui.activity.home.KnowActivity;
import com.drametor.edutohomeapp.ui.activity.home.MessageActivity;
import com.drametor.edutohomeapp.ui.activity.home.MoreKnowActivity;
import com.drametor.edutohomeapp.ui.activity.home.TableActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkSubActivity;
import com.drametor.edutohomeapp.ui.activity.home.WorkTeacherActivity;
import com.drametor.edutohomeapp.ui.activity.login.RecordActivity;
import com.drametor.edutohomeapp.ui.activity.me.child.ChildActivity;
import com.drametor.edutohomeapp.ui.activity.me.child.ClassActivity;
import com.drametor.edutohomeapp.ui.adapter.KnowAdapter;
import com.drametor.edutohomeapp.ui.adapter.TeacherAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.MyImageLoader;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_know_more)
    TextView tvKnowMore;
    @BindView(R.id.lv_know)
    RecyclerView lvKnow;
    @BindView(R.id.lv_teacher)
    RecyclerView lvTeacher;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.mv_title)
    MarqueeView marqueeView;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.rl_msg)
    LinearLayout rlMsg;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.tv_commit_work)
    TextView tvCommitWork;
    @BindView(R.id.iv_teacher_head)
    ImageView ivTeacherHead;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_work_content)
    TextView tvWorkContent;
    @BindView(R.id.ll_work_title)
    LinearLayout llWorkTitle;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_grade_name)
    TextView tvGradeName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.swipe_home)
    MySmartRefreshLayout swipeHome;
    @BindView(R.id.tv_card_count)
    TextView tvCardCount;
    @BindView(R.id.rl_home_top)
    RelativeLayout rlHomeTop;
    @BindView(R.id.tv_heat)
    TextView tvHeat;
    @BindView(R.id.tv_growup)
    TextView tvGrowup;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_see_table)
    TextView tvSeeTable;
    @BindView(R.id.cb_show)
    CheckBox cbShow;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tab_subject)
    CommonTabLayout tabSubject;
    @BindView(R.id.rl_works)
    RelativeLayout rlWorks;

    /**
     * Created in initData; the 1002 and 1007 replies call into it, so it has to exist before they
     * arrive.
     */
    TeacherAdapter adapter;
    private KnowAdapter knowAdapter;
    /**
     * Kept in the server's order so a banner click position indexes the same item whose image was
     * shown.
     */
    List<BannerBean> banner;
    List<Teacher> inTeacherList;
    /**
     * Backs the marquee lines one to one; toMsg uses a marquee position as an index into this
     * list.
     */
    private List<Msg> msgList;
    /**
     * Null until a 1007 reply carries a student; most click handlers refuse to navigate while it
     * is null.
     */
    private Child child;
    List<WorkBean> works;
    /**
     * One homework per distinct subject, in the same order as the subject tabs, so a tab position
     * indexes this list directly.
     */
    private List<WorkBean> subjectWorks;
    /**
     * The homework currently shown in the card: the first of the day after a 1004 reply, then
     * whichever subject tab was chosen.
     */
    private WorkBean workBean;
    private HomeResponse homeResponse;
    private String[] title;
    /**
     * Guards the two "not bound" dialogs in the 1007 reply so repeated replies, such as one per
     * onResume, do not stack copies; either dialog button sets it back to true.
     */
    boolean isShow = true; //默认弹窗

    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mView) {
        // The banner is loaded once here; the pull-to-refresh listener below does not ask for it
        // again.
        UIUtils.initBar(getActivity(), rlHomeTop);

        RefreshUtils.initList(lvKnow);
        lvTeacher.setFocusable(false);
        RefreshUtils.initGrid(getActivity(), lvTeacher, 4, 12);

        callBack(HttpCent.getHomeBanner(), false, false, 1001);
        // Alpha 105 of 255 leaves the grade label's background about 41% opaque.
        tvGradeName.getBackground().setAlpha(105);
        knowAdapter = new KnowAdapter();
        lvKnow.setAdapter(knowAdapter);
        // Starts as today's date; the date picker later replaces it with the picked day.
        tvWorkTime.setText(TimeUtils.getYYMMDDStrs(System.currentTimeMillis()));

        marqueeView.setOnItemClickListener((position, v) -> toMsg(position));
        swipeHome.setEnableLoadMore(false);
        // A pull reloads the class and teachers, the student and the news. The 1007 reply in turn
        // reloads homework, notices and the card count, so the whole page refreshes from this one
        // gesture.
        swipeHome.setOnRefreshListener(refreshLayout -> {
            callBack(HttpCent.getNowStudentClassAndTeacher(), false, false, 1002);
            callBack(HttpCent.getStudent(1), false, false, 1007);
            getKnow();
        });
    }

    @Override
    protected void initData() {
        adapter = new TeacherAdapter();
        lvTeacher.setAdapter(adapter);
        getKnow();

        // Example: 3 in-class plus 3 outside teachers make 6 after the 1002 reply merges them, so
        // the grid shows 4 and checking the box shows all 6.
        cbShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbShow.setText(isChecked ? "收起" : "显示");

            // With 4 or fewer teachers (or none yet, before the class reply or while logged out)
            // the full list is already shown, so toggling only changes the checkbox label.
            if (homeResponse != null && homeResponse.getInTeacherList().size() > 4) {
                if (isChecked) {
                    adapter.setNewData(homeResponse.getInTeacherList());
                } else
                    adapter.setNewData(homeResponse.getInTeacherList().subList(0, 4));
            }
        });

        tabSubject.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // subjectWorks is rebuilt in the same loop as the tab titles, so tab position i
                // shows subjectWorks entry i.
                if (works != null) {
                    // Each tab shows the first homework of its subject.
                    workBean = subjectWorks.get(position);
                    GlideUtils.loadCircle(getActivity(), ivTeacherHead, workBean.getUser().getHeadImg());
                    tvWorkTitle.setText(String.format("%s %s布置了作业", TimeUtils.getYYMMDDHHMM(workBean.getCreateTime()), workBean.getUser().getNickName()));
                    tvWorkContent.setText(workBean.getTitle());
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A nonzero goods id wins and opens the course page; otherwise a nonzero news id
                // opens the article. With both zero the click does nothing.
                BannerBean bean = banner.get(position);
                if (bean.getGoodsId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getGoodsId());
                    UIUtils.jumpToPage(CourseIntroActivity.class, bundle);
                } else if (bean.getNewsId() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", bean.getNewsId());
                    UIUtils.jumpToPage(KnowActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only for a logged-in user: the student and class are asked for each time the page
        // returns to view, which also refreshes everything chained off the 1007 reply.
        if (AuthManager.isLogin()) {
            callBack(HttpCent.getStudent(1), false, false, 1007);
            callBack(HttpCent.getNowStudentClassAndTeacher(), false, false, 1002);
        }
    }

    private void getKnow() {
        // Each call replaces the whole news list with the reply's records in the 1003 branch.
        callBack(HttpCent.getNewsPage(""), true, false, 1003);
    }

    @OnClick({R.id.tv_commit_work, R.id.iv_user_head, R.id.tv_growup, R.id.tv_know_more, R.id.tv_work_time,
            R.id.tv_error, R.id.tv_work, R.id.rl_message, R.id.tv_notify, R.id.rl_card, R.id.tv_see_table, R.id.tv_heat,
            R.id.rl_works, R.id.iv_teacher_head})
    public void onViewClicked(View view) {
        // Most entries need a bound student and show the same prompt when child is null. The
        // message entry and the timetable entry return without a prompt, and the growth-record
        // entry checks homeResponse instead of child.
        switch (view.getId()) {
            case R.id.rl_works: //作业页
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                if (workBean == null) return;
                // Opens the homework page with the selected homework under "contact" and the
                // student under "extra", the reverse of the teacher-record entry below.
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("contact", workBean);
                bundle2.putParcelable("extra", child);
                UIUtils.jumpToPage(bundle2, getActivity(), WorkActivity.class, 1001);
                break;
            case R.id.tv_commit_work: //提交作业
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                if (workBean == null) return;
                // Passes the homework id and student id as ints, with the whole homework under
                // "address".
                Bundle bundle1 = new Bundle();
                bundle1.putInt("extra", workBean.getId());
                bundle1.putInt("contact", child.getId());
                bundle1.putParcelable("address", workBean);
                UIUtils.jumpToPage(bundle1, getActivity(), WorkTeacherActivity.class, 1001);
                break;
            case R.id.iv_teacher_head: //老师端作业记录
                // WorkSubActivity takes the homework under "extra" and the student under "contact".
                if (workBean == null) return;
                // Only workBean is checked here, so child may still be null when the page opens.
                Bundle bundle7 = new Bundle();
                bundle7.putParcelable("extra", workBean);
                bundle7.putParcelable("contact", child);
                UIUtils.jumpToPage(WorkSubActivity.class, bundle7);
                break;
            case R.id.iv_user_head: //修改头像
                // With no student bound, the head image leads to the binding flow instead of the
                // student's profile.
                if (child == null) {
                    UIUtils.jumpToPage(RecordActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra", child);
                    UIUtils.jumpToPage(ChildActivity.class, bundle);
                }
                break;
            case R.id.tv_growup: //成长档案
                if (homeResponse == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                Bundle bundle6 = new Bundle();
                bundle6.putParcelable("extra", homeResponse);
                UIUtils.jumpToPage(GrowUpActivity.class, bundle6);
                break;
            case R.id.tv_know_more: //更多
                UIUtils.jumpToPage(MoreKnowActivity.class);
                break;
            case R.id.tv_work_time: //时间
                // The picked day's homework is asked for the bound student.
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                onYearMonthDayPicker();
                break;
            case R.id.rl_card:  //卡片
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("extra", child.getId());
                UIUtils.jumpToPage(CardActivity.class, bundle);
                break;
            case R.id.tv_see_table: //查看课表
                // Needs both a student and a class, since the timetable is keyed by the class id.
                if (child == null || child.getaClass() == null) return;
                Bundle c1 = new Bundle();
                c1.putInt("extra", child.getaClass().getId());
                UIUtils.jumpToPage(TableActivity.class, c1);
                break;
            case R.id.tv_notify: //通知
                // Opens whichever notice the marquee is showing at that moment.
                toMsg(marqueeView.getPosition());
                break;
            case R.id.tv_error: //错题本
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("extra", child);
                UIUtils.jumpToPage(ErrorActivity.class, bundle3);
                break;
            case R.id.tv_heat:
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                if (child.getaClass() == null) {
                    MyToast.show("请先绑定班级");
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("extra", child);
                UIUtils.jumpToPage(HeatActivity.class, bundle4);
                break;
            case R.id.tv_work: //查看作业
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                // Unlike the homework card, this passes only the student, with no selected
                // homework.
                Bundle c = new Bundle();
                c.putParcelable("extra", child);
                UIUtils.jumpToPage(WorkActivity.class, c);
                break;
            case R.id.rl_message: //通知
                if (child == null) return;
                Bundle bundle5 = new Bundle();
                // Passes -1 as the id together with the student's id.
                bundle5.putInt("id", -1);
                bundle5.putInt("extra", child.getId());
                UIUtils.jumpToPage(MessageActivity.class, bundle5);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001://头部广告
                // Builds the image list in the same order as banner, then restarts the carousel
                // with a 2000 ms delay between slides and a centered circle indicator.
                banner = JSONObject.parseArray(result.toString(), BannerBean.class);
                List<String> imgs = new ArrayList<>();
                for (BannerBean bean : banner) {
                    imgs.add(bean.getImg());
                }
                bannerHome.update(imgs);
                bannerHome.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerHome.setIndicatorGravity(BannerConfig.CENTER);
                bannerHome.setDelayTime(2000);
                bannerHome.setImages(imgs);
                bannerHome.setImageLoader(new MyImageLoader());
                bannerHome.start();
                break;
            case 1002: //老师列表
                // A null parse hides the teacher block and returns before homeResponse is read;
                // the checkbox handler also checks for null.
                homeResponse = JSONObject.parseObject(result.toString(), HomeResponse.class);
                if (homeResponse == null) {
                    llTeacher.setVisibility(View.GONE);
                    return;
                }
                // Outside teachers are appended to the in-class list in place, so
                // homeResponse.getInTeacherList() holds both groups from here on, and the checkbox
                // handler sees the merged list.
                if (homeResponse.getOutTeacherList() != null)
                    homeResponse.getInTeacherList().addAll(homeResponse.getOutTeacherList());
                inTeacherList = homeResponse.getInTeacherList();
                // Up to 4 teachers are shown at first; the show/hide checkbox reveals the rest.
                if (inTeacherList.size() > 0) {
                    if (inTeacherList.size() > 4)
                        adapter.setNewData(homeResponse.getInTeacherList().subList(0, 4));
                    else
                        adapter.setNewData(homeResponse.getInTeacherList());
                    llTeacher.setVisibility(View.VISIBLE);
                } else {
                    llTeacher.setVisibility(View.GONE);
                }
                // The 1007 reply also writes this label, so it ends up showing whichever of the
                // two replies arrives last.
                tvGradeName.setText(homeResponse.getInClass().getClassName()); //设置班级名称
                break;
            case 1003://知识库
                NewsResponse newsResponse = JSONObject.parseObject(result.toString(), NewsResponse.class);
                knowAdapter.setNewData(newsResponse.getRecords());
                break;
            case 1004:  //查询作业

                WorksResponse worksResponse = JSONObject.parseObject(result.toString(), WorksResponse.class);
                works = worksResponse.getRecords();
                // An empty day hides both the homework card and its title row.
                if (works.size() > 0) {
                    llWork.setVisibility(View.VISIBLE);
                    llWorkTitle.setVisibility(View.VISIBLE);

                    // The card starts on the first homework, the same one that subjectWorks holds
                    // at position 0 for the first tab.
                    workBean = works.get(0);

                    GlideUtils.loadCircle(getActivity(), ivTeacherHead, workBean.getUser().getHeadImg());
                    tvWorkTitle.setText(String.format("%s %s布置了作业", TimeUtils.getYYMMDDHHMM(workBean.getCreateTime()), workBean.getUser().getNickName()));
                    tvWorkContent.setText(workBean.getTitle());

                    // Example: subjects Math, Chinese, Math, English give tabs Math, Chinese,
                    // English and subjectWorks of records 0, 1 and 3.
                    List<String> typeNames = new ArrayList<>();
                    subjectWorks = new ArrayList<>();
                    for (WorkBean bean : works) {
                        // Tab titles are the distinct subject type names, in first-seen order.
                        // Duplicate names add only one tab, which keeps its first homework.
                        if (!typeNames.contains(bean.getTeacherType().getTypeName())) {
                            typeNames.add(bean.getTeacherType().getTypeName());
                            subjectWorks.add(bean);
                        }
                    }
                    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

                    for (int i = 0; i < typeNames.size(); i++) {
                        tabEntities.add(new TabEntity(typeNames.get(i)));
                    }
                    tabSubject.setTabData(tabEntities);
                    tvCommitWork.setText("提交作业");
                } else {
                    llWork.setVisibility(View.GONE);
                    llWorkTitle.setVisibility(View.GONE);
                }

                break;
            case 1006: //通知列表
                MsgResponse msgResponse = JSONObject.parseObject(result.toString(), MsgResponse.class);
                // The badge shows the reply's total count, which may exceed the number of records
                // on this page.
                msgList = msgResponse.getRecords();

                tvMsgCount.setText(msgResponse.getTotal() + "");
                if (msgList == null || msgList.size() == 0) {
                    rlMsg.setVisibility(View.GONE);
                    tvMsgCount.setVisibility(View.GONE);
                    return;
                }
                tvMsgCount.setVisibility(View.VISIBLE);
                rlMsg.setVisibility(View.VISIBLE);
                List<String> strings = new ArrayList<>();
                // Each marquee line is the notice's log text, in the same order as msgList.
                for (Msg msg : msgResponse.getRecords()) {
                    strings.add(msg.getLog());
                }
                marqueeView.startWithList(strings);
                break;
            case 1009://卡片个数
                // The reply is unboxed straight to an int; zero hides the badge instead of showing
                // "0".
                int cardCount = (int) result;
                if (cardCount == 0) {
                    tvCardCount.setVisibility(View.GONE);
                } else {
                    tvCardCount.setVisibility(View.VISIBLE);
                    tvCardCount.setText(cardCount + "");
                }
                break;
            case 1007: //当前学生信息
                // A null reply means no student is bound: both labels show the unbound text and
                // the dialog offers the binding flow.
                if (result == null) { //未绑定学生
                    tvUserName.setText("未绑定");
                    tvGradeName.setText("未绑定");
                    if (isShow == false) return;
                    isShow = false;
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您还为未绑定孩子,是否去绑定",
                            "取消", "确定", dialog -> isShow = true,
                            dialog -> {
                                isShow = true;
                                UIUtils.jumpToPage(RecordActivity.class);
                            });
                    return;
                }
                // From here on child is non-null, which unlocks the click handlers and the date
                // picker.
                child = JSONObject.parseObject(result.toString(), Child.class);
                GlideUtils.loadCircle(getActivity(), ivUserHead, child.getStudentImg());
                // The locale's number format adds grouping, so 12345 points show as "12,345" in an
                // English locale.
                tvScore.setText(NumberFormat.getInstance().format(child.getIntegral()));
                adapter.setChild(child);
                tvUserName.setText(child.getStudentName());
                // A student with no class keeps a "not bound" label and gets a dialog that opens
                // class binding with this student.
                if (child.getaClass() == null) {
                    tvGradeName.setText("未绑定");
                    if (isShow == false) return;
                    isShow = false;
                    ConfirmDialog.showDialog(getActivity(), "温馨提示", "您的孩子还未绑定班级,是否去绑定",
                            "取消", "确定", dialog -> isShow = true,
                            dialog -> {
                                isShow = true;
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("extra", child);
                                UIUtils.jumpToPage(ClassActivity.class, bundle);
                            });
                } else {
                    tvGradeName.setText(child.getaClass().getClassName());
                }
                // Today's homework runs from midnight to 23:59:59 of the current day, in the
                // yyyy-MM-dd form, for this student and class.
                callBack(HttpCent.getStudentHomeWorkPage(child.getId(), child.getClassId(), 0, TimeUtils.getYYMMDDStr(System.currentTimeMillis())
                        + " 00:00:00", TimeUtils.getYYMMDDStr(System.currentTimeMillis()) + " 23:59:59", 1), false, false, 1004);
                // Notices, then the card count, are asked for the same student; their replies land
                // in the 1006 and 1009 branches.
                callBack(HttpCent.getNotice(1, 0, child.getId()), false, false, 1006);

                callBack(HttpCent.getDayTaskPageForNowCount(child.getId()), false, false, 1009);//获取卡片个数
                break;

        }
    }

    private void onYearMonthDayPicker() {

        Calendar calendar = Calendar.getInstance();
        final int cur_year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to match the picker's 1-based months.
        final int cur_month = (calendar.get(Calendar.MONTH) + 1);
        final int cur_day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(getActivity(), 10));
        // The picker allows days from the start of 2000 up to the start of 2220, and opens on
        // today.
        picker.setRangeStart(2000, 1, 1);
        picker.setRangeEnd(2220, 1, 1);
        picker.setSelectedItem(cur_year, cur_month, cur_day);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {

            // The label uses dots as picked. The request asks for the picked day from 00:00:00 to
            // 23:59:59 as yyyy-MM-dd, the form of the today-only range used on the 1007 reply.
            tvWorkTime.setText(year + "." + month + "." + day);
            // Example: month "3" and day "7" are parsed and zero-padded to "03" and "07" before
            // the time bounds are appended.
            String strDate = String.format("%s-%02d-%02d", year, Integer.parseInt(month), Integer.parseInt(day));
            // child is non-null here because the date label's click handler opens the picker only
            // once a student is bound.
            callBack(HttpCent.getStudentHomeWorkPage(child.getId(), child.getClassId(), 0, strDate + " 00:00:00", strDate + " 23:59:59", 1), true, false, 1004);
        });
        // Each wheel callback rebuilds the title from the value just wheeled and the picker's
        // current selection for the other two parts.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Closes the pull-to-refresh indicator with a success state whenever onFinish runs,
        // whichever request led to it.
        swipeHome.finishRefresh(true);
    }

    /**
     * Opens the page that matches the notice type, as the notice list does. Any other type only
     * marks the notice read.
     */
    private void toMsg(int position) {
        // position comes from the marquee, whose lines were built one per msgList record, so it
        // indexes the notice that was shown.
        Msg msg = msgList.get(position);

        // Only unread notices, with isRed 0, send a read request; its tag 1008 has no branch in
        // onSucess.
        if (msg.getIsRed() == 0) {
            callBack(HttpCent.setNoticeRead(msg.getId(), 2), false, false, 1008);
        }

        // Opens the notice whether or not it was already read, passing the current student, which
        // may be null.
        MessageActivity.open(msg, child);
    }
}
