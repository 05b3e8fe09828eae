/*
 * Shows one temperature report, passed as a Parcelable HeatBean under "extra", as read-only
 * fields. Every value is filled once in initView; nothing is fetched, and initData does nothing.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.HeatBean;
import com.drametor.edutohomeapp.utils.TimeUtils;

public class HeatInfoActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.rb_abno_no)
    RadioButton rbAbnoNo;
    @BindView(R.id.rb_abno_yes)
    RadioButton rbAbnoYes;
    @BindView(R.id.rg_sbno)
    RadioGroup rgSbno;
    @BindView(R.id.tv_body_content)
    TextView tvBodyContent;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rg_out)
    RadioGroup rgOut;
    HeatBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_heat_info;
    }

    @Override
    public void initView() {

        bean = getIntent().getParcelableExtra("extra");
        setTitle("体温上报");
        // The creation time is formatted by TimeUtils and the temperature gets a ℃ suffix, so 36.5
        // gives "36.5℃".
        tvTime.setText(TimeUtils.getYYMMDDHHMM(bean.getCreateTime()));
        tvTemperature.setText(String.format("%s℃", bean.getTemperature()));
        // isYc equal to 1 checks the yes button of the first group and shows ycDesc; any other
        // value hides the description.
        rbAbnoYes.setChecked(bean.getIsYc() == 1);
        if(bean.getIsYc()==1){
            tvBodyContent.setVisibility(View.VISIBLE);
            tvBodyContent.setText(bean.getYcDesc());
        }else{
            tvBodyContent.setVisibility(View.GONE);
        }
        // isWc follows the same rule for the second group and wcDesc: isWc 0 leaves rbYes
        // unchecked and tvContent gone.
        rbYes.setChecked(bean.getIsWc() == 1);
        if(bean.getIsWc()==1){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getWcDesc());
        }else{
            tvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields of this activity after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
