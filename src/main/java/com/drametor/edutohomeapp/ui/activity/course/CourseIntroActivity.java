/*
 * Shows one course's detail page, filled from a single course-info response. initView reads the
 * course id from the intent and sends the detail request under code 1001. onSucess then fills the
 * banner, texts, detail images, collect icon, ratings and a one-review preview; code 1002 only
 * redraws the collect icon. Clicks on collect, book and all-reviews reach onViewClicked, and share
 * is called back by the share popup with the chosen platform.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Evalute;
import com.drametor.edutohomeapp.bean.EvaluteResponse;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.bean.course.CourseInfo;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.ui.adapter.ImagesAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.MyImageLoader;
import com.drametor.edutohomeapp.utils.PopupShare;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.List;

/**
 * 课程介绍
 */
public class CourseIntroActivity extends BaseActivity implements PopupShare.MyClickListener {

    Banner bannerCourse;
    TextView tvCourseName;
    TextView tvSchool;
    TextView tvCourseContent;
    TextView tvCourseStyle;
    TextView tvBookTime;
    TextView tvPrice;
    RecyclerView lvImage;
    TextView tvCollect;
    TextView tvBookUser;
    /**
     * Course id from the launching intent's "id" extra, 0 when absent; it is sent with both the
     * detail request and the collect request.
     */
    private int goodsId;
    ImageView ivShopLogo;
    ImageView ivEvaluteHead;
    TextView tvEvaluteUsername;
    RatingBar rtStar;
    TextView tvEvaluteTime;
    TextView tvEvaluteContent;
    MyGridView gvEvaluteImage;
    RatingBar rtAllEvalute;
    TextView tvRatingScore;
    LinearLayout llComment;
    LinearLayout llEvalute;

    /**
     * Null until the 1001 response is parsed; the booking and all-reviews clicks return early
     * while it is still null.
     */
    private CourseInfo courseInfo;
    private PopupShare popupShare;
    private UMShareConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        goodsId = getIntent().getIntExtra("id", 0);
        lvImage.setFocusable(false);
        RefreshUtils.initList(lvImage, 0);
        // The lambda reads popupShare only when tapped, so assigning it a few lines below is
        // enough.
        showImageRight(R.mipmap.ic_share, v -> popupShare.showPopupWindow());
        // The reply comes back in onSucess under request code 1001.
        callBack(HttpCent.getCourseInfo(goodsId), true, false, 1001);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // The whole screen is filled from this one parsed object; getShop() and getGoods() are
            // used without null checks, so both must be present in the response.
            courseInfo = JSONObject.parseObject(result.toString(), CourseInfo.class);
            GlideUtils.loadCircle(this, ivShopLogo, courseInfo.getShop().getHeadImg());
            // UIUtils splits the goods image field into a list of strings, which becomes the
            // banner's pages, switching every 2000 ms.
            List<String> list = UIUtils.getListStringSplitValue(courseInfo.getGoods().getGoodsImg());
            bannerCourse.update(list);
            bannerCourse.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);   //设置指示器的样式
            bannerCourse.setIndicatorGravity(BannerConfig.CENTER);
            bannerCourse.setDelayTime(2000);  //两张图切换时间
            bannerCourse.setImages(list);  //传入数据
            bannerCourse.setImageLoader(new MyImageLoader());//加载器
            bannerCourse.start();   //开始加载

            CourseBean goods = courseInfo.getGoods();
            tvCourseName.setText(goods.getGoodsName());
            tvSchool.setText(courseInfo.getShop().getShopName());
            tvCourseContent.setText(courseInfo.getGoods().getGoodsDesc());
            // The form is fixed as "线下课"; e.g. if getCurriculumTime() gives "12" and
            // getCurriculumOne() gives "45", the text is "课程形式: 线下课，共12，每节45".
            tvCourseStyle.setText(String.format("课程形式: %s，共%s，每节%s", "线下课", goods.getCurriculumTime(), goods.getCurriculumOne()));
            tvPrice.setText(UIUtils.getMoneys(goods.getGoodsPrice()));

            ImagesAdapter adapter = new ImagesAdapter();
            lvImage.setAdapter(adapter);
            adapter.setNewData(UIUtils.getListStringSplitValue(goods.getGoodsInfoImg()));

            // An isCollect of 0 picks ic_collect_pre and any other value ic_collect; the 1002
            // branch uses the same mapping, so both paths draw the icon alike.
            Drawable collectIcon = ContextCompat.getDrawable(this, courseInfo.getIsCollect() == 0 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
            collectIcon.setBounds(collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight(), 0, 0);
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectIcon, null, null);//只放上面


            //评论
            EvaluteResponse evaluates = courseInfo.getEvaluates();
            rtAllEvalute.setRating(courseInfo.getGoods().getStarNum());
            // Overall score: getStarNum drives the stars and getSetNum the text, so a value of 4
            // shows "4分".
            tvRatingScore.setText(courseInfo.getGoods().getSetNum() + "分");
            // Only the first record is previewed; a non-zero total is taken to mean getRecords()
            // holds at least one entry, since get(0) throws on an empty list.
            if (evaluates == null || evaluates.getTotal() == 0) {
                llComment.setVisibility(View.GONE);
            } else {
                llComment.setVisibility(View.VISIBLE);
                Evalute evalute = evaluates.getRecords().get(0);
                GlideUtils.loadCircle(this, ivEvaluteHead, evalute.getUser().getHeadImg());
                tvEvaluteUsername.setText(evalute.getUser().getNickName());
                tvEvaluteTime.setText(TimeUtils.getYYMMDDHHMM(evalute.getCreateTime()));
                tvEvaluteContent.setText(evalute.getContent());
                rtStar.setRating(evalute.getZongNum());
            }

        } else if (requestCode == 1002) {
            // The result must be an Integer here: the cast unboxes it, and any other type throws
            // ClassCastException. As in the 1001 branch, 0 picks ic_collect_pre.
            Drawable collectIcon = ContextCompat.getDrawable(this, (int) result == 0 ? R.mipmap.ic_collect_pre : R.mipmap.ic_collect);
            collectIcon.setBounds(collectIcon.getMinimumWidth(), collectIcon.getMinimumHeight(), 0, 0);
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, collectIcon, null, null);//只放上面
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_intro;
    }

    /**
     * Reached through the three click listeners the binding class installs. Collecting and booking
     * send a user who is not logged in to LoginActivity instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                if (AuthManager.isLogin()) {
                    callBack(HttpCent.addCollect(goodsId), 1002);
                } else {
                    UIUtils.jumpToPage(LoginActivity.class);
                }
                break;
            case R.id.tv_book_user:
                if (courseInfo == null) return;
                if (AuthManager.isLogin()) {
                    Bundle bundle = new Bundle();
                    // The whole CourseInfo goes to NowBookActivity under "extra", so it has to
                    // stay Parcelable.
                    bundle.putParcelable("extra", courseInfo);
                    UIUtils.jumpToPage(NowBookActivity.class, bundle);
                } else {
                    UIUtils.jumpToPage(LoginActivity.class);
                }
                break;
            case R.id.tv_select_all_evalute:
                if (courseInfo == null) return;
                Bundle bundle = new Bundle();
                // Uses the goods id from the response, under the same "id" key that
                // EvaluteActivity reads.
                bundle.putInt("id", courseInfo.getGoods().getId());
                UIUtils.jumpToPage(EvaluteActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA share_media) {
        UMWeb web = new UMWeb("https://www.pgyer.com/edutohomeapp-android");
        web.setTitle(getString(R.string.app_name));//标题
        web.setThumb(new UMImage(this, R.mipmap.logo));  //缩略图
        web.setDescription("邀请好友得积分");//描述
        new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

}
