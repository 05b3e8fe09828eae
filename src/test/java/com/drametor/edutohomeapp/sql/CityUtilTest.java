/*
 * Reads provinces, cities and areas through CityUtil from the database shipped with the app.
 * Before each test the database folder is created and any database file in it is deleted, so
 * CityUtil has to set the database up again. The test then walks from a province to its cities and
 * from the first city to its areas.
 */
package com.drametor.edutohomeapp.sql;

import com.drametor.edutohomeapp.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drametor.edutohomeapp.bean.city.Area;
import com.drametor.edutohomeapp.bean.city.CityBean;
import com.drametor.edutohomeapp.bean.city.Province;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class CityUtilTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // On a phone this is the app's own data folder, which exists before the app runs.
        new File(DBManager.DB_PATH).mkdirs();
        // Deleting the file keeps a database from an earlier test from being reused.
        new File(DBManager.DB_PATH, DBManager.DB_NAME).delete();
    }

    @Test
    public void provincesCitiesAndAreasComeFromTheShippedDatabase() {
        List<String> provinces = new ArrayList<>();
        for (Province province : CityUtil.getCurrentProvinceNames(context)) {
            provinces.add(province.getProvince_name());
        }
        assertTrue(provinces.contains("浙江省"));
        // Calls the lookup a second time and takes the entry at the same index, so it relies on
        // the provinces coming back in the same order on each call.
        int zhejiang = CityUtil.getCurrentProvinceNames(context).get(provinces.indexOf("浙江省")).getId();

        // Ids are passed as strings. The shipped data lists two cities for this province.
        List<CityBean> cities = CityUtil.getCurrentCityNames(context, String.valueOf(zhejiang));
        assertEquals("杭州市", cities.get(0).getCity_name());
        assertEquals(2, cities.size());

        List<Area> areas = CityUtil.getCityArea(context, String.valueOf(cities.get(0).getId()));
        assertEquals("西湖区", areas.get(1).getArea_name());
        // An unknown city id gives an empty list rather than null, since isEmpty is called on the
        // result.
        assertTrue(CityUtil.getCityArea(context, "9999").isEmpty());
    }
}
