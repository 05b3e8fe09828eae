/*
 * Keeps the bundled city database available as a file under the app's data directory and copies it
 * from a raw resource the first time it is needed. Callers create an instance, call openDataBase
 * to make sure the copy exists, and call closeDatabase to release any connection held in the
 * database field. CityUtil then opens the file path on its own.
 */
package com.drametor.edutohomeapp.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.drametor.edutohomeapp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
    public static final String DB_NAME = "tb_city.db";
    private static final String PACKAGE_NAME = "com.drametor.edutohomeapp";// 包名
    /**
     * Built from "/data", the platform data directory and the app's package name. CityUtil opens
     * this same path joined with DB_NAME.
     */
    public static final String DB_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + PACKAGE_NAME;// 在手机里存放数据库的位置
    private final int BUFFER_SIZE = 400000;
    private SQLiteDatabase database;
    private Context mContext;

    public DBManager(Context context) {
        this.mContext = context;
    }

    public void openDataBase() {
        this.database = this.openDataBase(DB_PATH + "/" + DB_NAME);
    }

    /**
     * 获取打开的数据库对象
     *
     * @param dbFile
     * @return
     */
    private SQLiteDatabase openDataBase(String dbFile) {
        File myFile = new File(dbFile);
        // The copy runs only when the file is absent, so an existing file is never refreshed from
        // the resource.
        if (!myFile.exists()) {
            try (InputStream in = mContext.getResources().openRawResource(R.raw.utils_city);
                 FileOutputStream out = new FileOutputStream(dbFile)) {
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies in 1024-byte chunks until read returns zero or -1 at the end of the
                // resource.
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
                return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // When the file already exists, or the copy throws, the current value of the database
        // field is returned unchanged.
        return database;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        // Skips a null or already closed connection, so a second call, or a call before any open,
        // does nothing.
        if (database != null && database.isOpen()) {
            database.close();
        }
    }


}
