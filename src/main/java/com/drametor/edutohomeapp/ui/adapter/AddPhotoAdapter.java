/*
 * Keeps a small photo grid of image URLs, at most number of them, plus an empty-string entry at
 * the end that draws as an add tile. showAdd appends that tile when there is room and HideAdd
 * strips it. isAdd records whether the tile is there, and delete, addAllData and autoHideShowAdd
 * use both to keep it in step. A tap on the tile reports its position to OnClickAddListener, and
 * getDataList hands back just the URLs.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoAdapter extends SimpleBaseAdapter<String> {

    /**
     * Read by getView to tell the tile apart from other entries and by getPhotoCount and delete;
     * set by showAdd and cleared by HideAdd and autoHideShowAdd.
     */
    private boolean isAdd = true;
    private int number;
    private OnClickAddListener onClickAddListener;

    public AddPhotoAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(new ArrayList<>(), context);
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Each row is inflated once and its holder kept in the view tag, so recycled rows skip
            // the view lookups.
            view = mInflater.inflate(R.layout.item_grid_photo, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        String url = mList.get(position);
        // The empty last entry gets the small add icon as its image and hides the delete button.
        if (TextUtils.isEmpty(url) && isAdd) {
            viewHolder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, viewHolder.imgPhoto,url,R.mipmap.ic_add_photo);
        } else {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, viewHolder.imgPhoto,url);
        }

        autoHideShowAdd();

        // The handler captures the position of this bind, so it deletes whatever entry sits there
        // when tapped.
        viewHolder.imgDelete.setOnClickListener(v -> delete(position));
        viewHolder.imgPhoto.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) {
                onClickAddListener.onClickAdd(position);
            }
        });
        return view;
    }

    class ViewHolder {

        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends one placeholder when the count falls to number - 1 and no add tile shows (isAdd).
     * For example, with number 6 and six photos, one delete gives five photos plus the add tile.
     */
    private void delete(int position) {
        mList.remove(position);

        if (mList.size() == number - 1 && !isAdd) {
            mList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        // With isAdd set, one entry is the tile, so four entries mean three photos.
        if (isAdd) {
            return getCount() - 1;
        } else {
            return getCount();
        }
    }

    public void addAllData(List<String> list) {
        // Taking the tile off before addAll keeps it last: with number 6, two photos and the tile
        // plus three new URLs give five photos and a fresh tile.
        if (isAdd) {
            HideAdd();
        }
        mList.addAll(list);
        showAdd();
        notifyDataSetChanged();
    }

    public void showAdd() {
        if (mList.size() < number) {
            mList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    public void HideAdd() {
        int size = mList.size() - 1;
        if (TextUtils.isEmpty(mList.get(size))) {
            mList.remove(size);
            isAdd = false;
            notifyDataSetChanged();
        }
    }

    /**
     * 自动隐藏、显示加号
     */
    public void autoHideShowAdd() {
        int size = mList.size() - 1;
        // Removes the tile only when the list has grown to number + 1 entries with an empty last
        // one; otherwise, if no tile shows, it tries to add one.
        if (size == number && TextUtils.isEmpty(mList.get(size))) {
            mList.remove(size);
            isAdd = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }

    public List<String> getDataList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Empty strings are skipped, so the tile never reaches the returned list.
            if (!TextUtils.isEmpty(mList.get(i))) {
                list.add(mList.get(i));
            }
        }
        return list;
    }
}
