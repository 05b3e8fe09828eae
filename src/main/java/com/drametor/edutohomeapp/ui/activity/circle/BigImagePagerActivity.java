/*
 * Full-screen pager for a list of image URLs passed under "imgurls", opened at the page given by
 * "position". onCreate binds the views, fills ImageAdapter with the URLs and adds one dot per
 * image under guideGroup. The page-change listener uses the shared guideViewList to keep only the
 * current page's dot selected. The back button and a tap on any image close the screen, and the
 * save button stores the current page's image in the gallery.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 多张图片查看器
 */
public class BigImagePagerActivity extends AppCompatActivity {

    /**
     * Intent key for the zero-based page to open on; when it is missing, the pager opens on page
     * 0.
     */
    public static final String INTENT_POSITION = "position";
    /**
     * Intent key for the string ArrayList of image URLs, one pager page per entry.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    ViewPager viewPager;
    TextView tvBigSave;
    LinearLayout guideGroup;
    RelativeLayout rlTitle;
    int startPos;
    ArrayList<String> imgUrls;
    MediaScannerConnection scannerConnection;
    ImageView ivBigBack;
    /**
     * One dot view per image, in the same order as the pager pages; addGuideView fills it and
     * onPageSelected reads it.
     */
    private List<View> guideViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_pager);
        // Must run before the lines below, because it fills viewPager, rlTitle and guideGroup.
        ButterKnife.bind(this);
        UIUtils.initBar(this,rlTitle);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.transparent));

        startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        // This may be null; setDatas then keeps its empty list and addGuideView adds no dots.
        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageAdapter.setDatas(imgUrls);
        viewPager.setAdapter(imageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with three images and page 2 selected, dots 0 and 1 are deselected
                // and dot 2 is selected.
                for (int j = 0; j < guideViewList.size(); j++) {
                    guideViewList.get(j).setSelected(j == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Set after the adapter so the start page exists. Any onPageSelected from this call finds
        // no dots yet, so addGuideView below marks the start dot itself.
        viewPager.setCurrentItem(startPos);
        addGuideView(guideGroup, startPos, imgUrls);
    }

    private void addGuideView(LinearLayout guideGroup, int index,ArrayList<String> imgUrls) {
        // A null or empty URL list adds no dots.
        if (imgUrls ==null || imgUrls.size()<=0) return;
        guideViewList.clear();
        for (int i = 0; i < imgUrls.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.selector_guide_bg);
            // Only the dot at the start index begins selected, which matches the page set just
            // before.
            view.setSelected(i == index);
            // Each dot is a dp_6 square; the 10 in setMargins is a left margin in raw pixels, not
            // dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_6), getResources().getDimensionPixelSize(R.dimen.dp_6));
            params.setMargins(10, 0, 0, 0);
            guideGroup.addView(view, params);
            guideViewList.add(view);
        }
    }

    /**
     * The view binding sends clicks from both the back and the save views here, and the view's id
     * decides the action.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_big_back:
                finish();
                break;
            case R.id.tv_big_save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Saves the image on the current page to the gallery through Glide; the success toast follows
     * the insert, and the scanner connection is released once it connects.
     */
    private void save() {
        int currentItem = viewPager.getCurrentItem();
        // The current page's entry is passed through GlideUtils.url before Glide loads it.
        final String url = GlideUtils.url(imgUrls.get(currentItem));
        // Asked for as a bitmap, so an animated image saves its first frame.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // insertImage returns null when no gallery entry was created, so the success toast
                // shows only when the insert worked; a failure shows nothing.
                if (MediaStore.Images.Media.insertImage(getContentResolver(), resource,
                        "", "") != null) {
                    MyToast.show("保存成功！");
                }
            }
        });
        scannerConnection = new MediaScannerConnection(this, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                scannerConnection.disconnect();
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        scannerConnection.connect();
    }

    /**
     * Pager adapter that inflates one image page per URL and loads it with GlideUtils.
     */
    private class ImageAdapter extends PagerAdapter {
        private List<String> datas = new ArrayList<>();
        private LayoutInflater inflater;
        private Context context;

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public void setDatas(List<String> datas) {
            if (datas != null) {
                // A null list is ignored, so datas stays a list and getCount returns 0 instead of
                // throwing.
                this.datas = datas;
            }
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching to the container; the view is added to the container
            // further down.
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            if (imageLayout != null) {
                ImageView imageView = imageLayout.findViewById(R.id.image);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                final String url = datas.get(position);

                GlideUtils.load(BigImagePagerActivity.this, imageView, url);

                // A tap on the image closes the viewer, the same as the back button.
                imageView.setOnClickListener(v -> finish());
                container.addView(imageLayout, 0);
            }
            // The page view is itself the key object, which isViewFromObject matches with equals.
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState ignores whatever it is given.
            return null;
        }

    }
}
