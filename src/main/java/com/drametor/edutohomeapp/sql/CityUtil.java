/*
 * Reads a three-level province, city and area hierarchy from a bundled SQLite file into bean lists
 * for linked pickers. Every public method first calls getSQLiteDatabase, which makes DBManager
 * copy the file to disk if it is absent, and then opens its own connection, which the method
 * closes before it returns. The three single-level queries chain by passing an id from one level
 * into the next. getLinkageData builds the whole tree in one call.
 */
package com.drametor.edutohomeapp.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drametor.edutohomeapp.bean.city.Area;
import com.drametor.edutohomeapp.bean.city.CityBean;
import com.drametor.edutohomeapp.bean.city.Province;

import java.util.ArrayList;
import java.util.List;

public class CityUtil {
    /**
     * These table names are public and not final, so reassigning one changes which table every
     * query below reads.
     */
    public static String provinceTable  = "m_provinces";
    public static String cityTable = "m_citys";
    public static String areaTable = "m_areas";

    /**
     * The DBManager open and close pair matters for its side effect: openDataBase copies the raw
     * resource to DB_PATH/DB_NAME when that file is missing. The connection returned here is a
     * separate open of the same path, and the caller owns it and must close it.
     */
    private static SQLiteDatabase getSQLiteDatabase(Context context) {
        DBManager dbManager = new DBManager(context);
        dbManager.openDataBase();
        dbManager.closeDatabase();
        return SQLiteDatabase.openOrCreateDatabase(DBManager.DB_PATH + "/" + DBManager.DB_NAME, null);
    }

    /**
     * 一级联动省份列表
     *
     * @param context
     * @return
     */
    public static List<Province> getCurrentProvinceNames(Context context) {
        List<Province> provinceNames = new ArrayList<>();
        SQLiteDatabase database = getSQLiteDatabase(context);
        // Selects every row in table order; the list is empty, not null, when the table has no
        // rows.
        Cursor cursor = database.rawQuery("select * from " + provinceTable, null);
        while (cursor.moveToNext()) {
            Province provinceModel = new Province();
            provinceModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            provinceModel.setProvince_name(cursor.getString(cursor.getColumnIndex("province_name")));
            provinceNames.add(provinceModel);
        }
        cursor.close();
        database.close();
        return provinceNames;
    }

    /**
     * 二级联动城市列表
     *
     * @param context
     * @param provinceId
     * @return
     */
    public static List<CityBean> getCurrentCityNames(Context context, String provinceId) {
        List<CityBean> cityNames = new ArrayList<>();
        SQLiteDatabase database = getSQLiteDatabase(context);
        // provinceId is bound as a query argument, so only cities whose province_id equals that
        // text are returned, and an unknown id gives an empty list.
        Cursor cursor = database.rawQuery("select * from " + cityTable + " where province_id=?",
                new String[]{String.valueOf(provinceId)});
        while (cursor.moveToNext()) {
            CityBean cityModel = new CityBean();
            cityModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            cityModel.setCity_name(cursor.getString(cursor.getColumnIndex("city_name")));
            cityNames.add(cityModel);
        }
        cursor.close();
        database.close();
        return cityNames;
    }

    /**
     * 三级联动所在地区列表
     *
     * @param context
     * @param cityId
     * @return
     */
    public static List<Area> getCityArea(Context context, String cityId) {
        List<Area> areaNames = new ArrayList<>();
        SQLiteDatabase database = getSQLiteDatabase(context);
        // Bound the same way as the city query, so the list holds only areas whose city_id matches
        // cityId.
        Cursor cursor = database.rawQuery("select * from " + areaTable + " where city_id = ?",
                new String[]{String.valueOf(cityId)});
        while (cursor.moveToNext()) {
            Area area = new Area();
            area.setId(cursor.getInt(cursor.getColumnIndex("id")));
            area.setArea_name(cursor.getString(cursor.getColumnIndex("area_name")));
            areaNames.add(area);
        }
        cursor.close();
        database.close();
        return areaNames;
    }

    /**
     * 获取联动城市数据
     * @param context
     * @return
     */
    public static List<Province> getLinkageData(Context context){
        // Builds the full tree with nested reads: each province row runs a city query on this
        // connection, and each city row calls getCityArea, which opens and closes its own
        // connection. For example, 2 provinces with 3 cities each cost 1 province query, 2 city
        // queries and 6 area queries, with 6 extra database opens.
        List<Province> provinceList = new ArrayList<>();
        SQLiteDatabase database = getSQLiteDatabase(context);
        Cursor cursor = database.rawQuery("select * from " + provinceTable, null);
        while (cursor.moveToNext()) {
            Province provinceModel = new Province();
            //根据省份id获取城市列表
            int provinceId = cursor.getInt(cursor.getColumnIndex("id"));
            provinceModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            provinceModel.setProvince_name(cursor.getString(cursor.getColumnIndex("province_name")));
            List<CityBean> cityNames = new ArrayList<>();
            // The id comes straight from the integer column read above, so the appended text is
            // always a number.
            Cursor cityCursor = database.rawQuery("select * from " + cityTable + " where province_id=" + provinceId, null);
            while (cityCursor.moveToNext()) {
                CityBean cityModel = new CityBean();
                cityModel.setId(cityCursor.getInt(cityCursor.getColumnIndex("id")));
                cityModel.setCity_name(cityCursor.getString(cityCursor.getColumnIndex("city_name")));
                //根据城市id获取区域地区列表
                List<Area> areaNames = CityUtil.getCityArea(context, (cityCursor.getString(cityCursor.getColumnIndex("id"))));
                // Each city gets its areas here, and each province gets its cities below, so
                // callers receive a fully populated tree.
                cityModel.setAreaList(areaNames);
                cityNames.add(cityModel);
            }
            // The inner cursor is closed for each province before the outer cursor moves on, so at
            // most one city cursor is open at a time.
            cityCursor.close();
            provinceModel.setCityList(cityNames);
            provinceList.add(provinceModel);
        }
        // The connection is closed only after the outer loop ends, because every city query reuses
        // it.
        cursor.close();
        database.close();
        return provinceList;
    }


}
