/*
 * Lets a parent sign the bound student up for a course and optionally pay part or all of the price
 * with the student's points. initView reads the CourseInfo passed as "extra", shows the price and
 * asks for the student as request 1002. onSucess then fills in the student and works out how many
 * points may be used and what they are worth, storing them in score and useMoney. The switch only
 * changes the shown price, and onViewClicked sends the booking with the switch state and score as
 * request 1001. A zero-price order closes the screen at once, while any other order opens
 * PayActivity.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.bean.course.CourseInfo;
import com.drametor.edutohomeapp.bean.order.CreateOrder;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;

public class NowBookActivity extends BaseActivity {

    ImageView ivChildHead;
    TextView tvChildName;
    TextView tvActivePrice;
    EditText etActiveContent;
    TextView tvActiveBook;
    TextView tvScore;
    LinearLayout llScore;
    TextView tvAllScore;
    SwitchCompat swScore;
    /**
     * Quantity sent with each booking; nothing in this class changes it, so every booking carries
     * a quantity of one.
     */
    private int number = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_book_now;
    }

    @Override
    public void initData() {

    }

    CourseBean courseBean;
    CourseInfo courseInfo;

    @Override
    public void initView() {
        setTitle("立即报名");
        swScore.setTrackResource(R.drawable.switch_shape);
        // Depends on the caller putting a CourseInfo under "extra"; its goods supply the price and
        // the point rules used below.
        courseInfo = getIntent().getParcelableExtra("extra");
        courseBean = courseInfo.getGoods();
        tvActivePrice.setText(UIUtils.getMoneys(courseBean.getGoodsPrice()));
        // The student lookup answers in onSucess as request 1002; until then child is null and
        // score and useMoney stay 0.
        callBack(HttpCent.getStudent(1), false, false, 1002);
        // The point row starts hidden when the course allows neither full (getIsAll) nor partial
        // (getIsPart) point payment; onSucess may change this once the student's points are known.
        if (courseBean.getIsAll() == 0 && courseBean.getIsPart() == 0) {
            llScore.setVisibility(View.GONE);
        } else {
            llScore.setVisibility(View.VISIBLE);
        }
        // Toggling only updates the shown price, e.g. price 30 and useMoney 20 shows 10; the
        // switch state is read again when booking.
        swScore.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvActivePrice.setText(UIUtils.getMoneys(courseBean.getGoodsPrice() - useMoney));
            } else {
                tvActivePrice.setText(UIUtils.getMoneys(courseBean.getGoodsPrice()));
            }
        });
    }


    private Child child;

    /**
     * Bound to the book button; it stops with a toast if no student was found, otherwise it sends
     * the booking as request 1001 with point flag 1 or 0 and the score from onSucess.
     */
    public void onViewClicked() {
        if (child == null) {
            MyToast.show("您还没绑定学生");
            return;
        }
        String content = etActiveContent.getText().toString();
        callBack(HttpCent.bookApply(child.getId(), courseBean.getShopId(), courseBean.getId(), number, content, swScore.isChecked() ? 1 : 0, score), 1001);
    }

    /**
     * money caps what points may cover in partial mode, useMoney is the money value of the points
     * applied, and score is the point count sent with the booking; all are set in onSucess for
     * request 1002.
     */
    double money = 0;
    double useMoney = 0;
    int score = 0;


    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode) {
            case 1001:
                CreateOrder order = JSONObject.parseObject(response.toString(), CreateOrder.class);
                // Nothing left to pay (real price zero or below): report success and close without
                // the payment screen.
                if (order.getOrder().getRealPrice() <= 0) {
                    MyToast.show("购买成功");
                    finish();
                    return;
                }
                // The order goes to PayActivity under "extra" with request code 1001, which
                // onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", order);
                UIUtils.jumpToPage(bundle, this, PayActivity.class, 1001);
                finish();

                break;
            case 1002:
                // No bound student answers null: child stays null and booking shows the toast.
                if (response == null) break;
                child = JSONObject.parseObject(response.toString(), Child.class);
                GlideUtils.loadCircle(this, ivChildHead, child.getStudentImg());
                tvChildName.setText(child.getStudentName());
                tvAllScore.setText(NumberFormat.getInstance().format(child.getIntegral()));
                // Money value of all the student's points, rounded half-up to 2 places, e.g. 2500
                // points with getGoodsBili 100 gives 25.00.
                useMoney = getMoneyDiv(child.getIntegral(), courseInfo.getGoodsBili());
                // The most that partial mode lets points cover, e.g. price 30 with getGoodsScale
                // 0.5 gives 15.00.
                money = getMoney(courseBean.getGoodsPrice(), courseInfo.getGoodsScale());
                // Full mode: the points needed for the whole price are price times getGoodsBili
                // rounded down, e.g. 30 × 100 = 3000.
                if (courseBean.getIsAll() == 1) {
                    //全积分兑换
                    BigInteger useScore = new BigDecimal(courseBean.getGoodsPrice()).multiply(
                            new BigDecimal(courseInfo.getGoodsBili())).setScale(0, BigDecimal.ROUND_DOWN).toBigInteger();
                    // Points worth more than the price: use just the 3000 needed, so useMoney
                    // becomes 30; otherwise use all points, e.g. 2000 points give score 2000 and
                    // useMoney 20.
                    if (useMoney > courseBean.getGoodsPrice()) {
                        //用积分抵扣
                        score = Integer.valueOf(useScore.toString());
                        useMoney = score / courseInfo.getGoodsBili();
                        tvScore.setText(String.format("使用%s积分兑换%s元", score, UIUtils.getMoneys(score / courseInfo.getGoodsBili())));
                    } else {
                        //剩余积分不能全额抵扣

                        BigInteger amount = new BigDecimal(child.getIntegral()).toBigInteger();
                        score = Integer.valueOf(amount + "");
                        useMoney = score / courseInfo.getGoodsBili();
                        tvScore.setText(String.format("使用%s积分兑换%s元", amount, UIUtils.getMoneys(score / courseInfo.getGoodsBili())));
                    }

                    // The point row is hidden when the points would cover less than 0.01.
                    if (useMoney < 0.01) {
                        llScore.setVisibility(View.GONE);
                    } else {
                        llScore.setVisibility(View.VISIBLE);
                    }
                } else if (courseBean.getIsPart() == 1) {
                    // 部分积分兑换        用积分抵钱
                    if (useMoney > money) {
                        //用积分抵扣
                        BigInteger useScore = new BigDecimal(courseBean.getGoodsPrice() * courseInfo.getGoodsScale()
                                * courseInfo.getGoodsBili())
                                .toBigInteger();
                        score = Integer.valueOf(useScore + "");
                        useMoney = score / courseInfo.getGoodsBili();
                        tvScore.setText(String.format("使用%s积分兑换%s元", NumberFormat.getInstance().format(score), useMoney));
                    } else {
                        //剩余积分不能全额抵扣
                        BigInteger amount = new BigDecimal(child.getIntegral()).toBigInteger();
                        score = Integer.valueOf(amount + "");
                        tvScore.setText(String.format("使用%s积分兑换%s元", NumberFormat.getInstance().format(score), useMoney));
                    }

                    if (useMoney < 0.01) {
                        llScore.setVisibility(View.GONE);
                    } else {
                        llScore.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Neither mode: no points are sent and the switch has nothing to subtract.
                    score = 0;
                    useMoney = 0;
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    finish();
                    break;
            }
        }
    }

    /**
     * Multiplies through BigDecimal and rounds half-up to 2 decimals, e.g. 30 × 0.25 = 7.50; new
     * BigDecimal(double) keeps the exact binary value, so inputs such as 19.99 are slightly off
     * before rounding.
     */
    private double getMoney(double goodsPrice, double goodsScale) {
        return new BigDecimal(goodsPrice).multiply(
                new BigDecimal(goodsScale)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Divides the first argument by the second to 2 decimals, rounding half-up, e.g. 1000 / 3 =
     * 333.33; a zero divisor makes BigDecimal.divide throw ArithmeticException.
     */
    private double getMoneyDiv(double goodsPrice, double goodsScale) {
        return new BigDecimal(goodsPrice).divide(
                new BigDecimal(goodsScale), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
