// Stand-in for PictureSelector's PictureSelectionModel: the options of one pick, started as a system ACTION_GET_CONTENT request.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

public final class PictureSelectionModel {
    private final Activity mActivity;
    private final int mMimeType;
    private int mMaxSelectNum = 9;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.mActivity = activity;
        this.mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.mMaxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The picked items come back to the activity's onActivityResult with this request code.
     */
    public void forResult(int requestCode) {
        PictureSelector.sMaxSelectNum = mMaxSelectNum;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mMimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum > 1);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
