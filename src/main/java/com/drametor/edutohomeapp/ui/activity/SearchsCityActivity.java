/*
 * Shows address suggestions from the AMap input-tips service for the text typed in the search box,
 * biased to the lat/lng passed in the starting intent, and returns the tapped suggestion to the
 * caller. initView reads the coordinates, attaches the text watcher and the adapter, and runs a
 * first search with the "poiname" string stored in SPUtils. Each text change then starts a new
 * search, and onGetInputtips replaces the list when a result succeeds. Tapping an item returns its
 * Tip under "extra" with RESULT_OK, while the back icon closes the screen with no result.
 */
package com.drametor.edutohomeapp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.ui.adapter.SearchsAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchsCityActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener, SearchsAdapter.OnItemClickLisenter {
    EditText etAddress;
    RecyclerView lvAddress;
    LinearLayout llSearch;
    SearchsAdapter adapter;
    Tip item;

    private List<Tip> mList = new ArrayList<>();
    private double lat;
    private double lng;

    @Override
    protected int getLayout() {
        return R.layout.activity_city_searchs;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Missing "lat" or "lng" extras default to 0, and that value is then sent with every
        // query.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        hideTitle();
        UIUtils.initBar(this,llSearch);
        RefreshUtils.initList(lvAddress);
        etAddress.addTextChangedListener(this);
        adapter = new SearchsAdapter();
        lvAddress.setAdapter(adapter);
        adapter.setOnItemClickLisenter(this);
        String poiname = SPUtils.getInstance().getString("poiname");
        search(poiname);
        adapter.setOnItemClickLisenter(new SearchsAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(Tip item) {
                // The intent that started this activity is reused as the result, so the caller
                // gets back its own extras plus the chosen Tip under "extra".
                Intent intent = getIntent();
                intent.putExtra("extra", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed before searching, so leading and trailing spaces never reach the
        // query.
        String newText = s.toString().trim();
        search(newText);
    }

    private void search(String newText) {
        InputtipsQuery inputquery = new InputtipsQuery(newText, "");
        inputquery.setCityLimit(true);

        // The coordinates read in initView go into every query, including the first one built from
        // the stored poiname.
        inputquery.setLocation(new LatLonPoint(lat, lng));
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        // The result arrives asynchronously in onGetInputtips; each keystroke starts a separate
        // request.
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int resultCode) {
        // Any other result code leaves the list that is already on screen unchanged.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            adapter.setNewData(list);

        }

    }


    public void onViewClicked() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onItemClick(Tip item) {
        this.item = item;

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

}
