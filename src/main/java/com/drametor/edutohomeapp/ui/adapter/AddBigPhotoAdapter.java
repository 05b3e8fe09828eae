/*
 * Backs a photo picker grid whose entries are image URLs, up to number of them, where an empty
 * string at the end stands for an add tile. The constructor calls showAdd, which appends the tile
 * if number leaves room. getView draws each entry and wires the delete and add taps, while delete,
 * addAllData and autoHideShowAdd keep the tile there only while there is room, tracking it in
 * isAdd. Tapping the tile reports its position and the stored type to OnClickAddListener, and
 * getDataList returns the URLs without the tile.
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

public class AddBigPhotoAdapter extends SimpleBaseAdapter<String> {

    /**
     * True while the last entry is taken to be the add tile; getPhotoCount subtracts one for it,
     * and delete re-adds the tile only when it is false.
     */
    private boolean isAdd = true;
    private int number;
    private OnClickAddListener onClickAddListener;
    /**
     * Passed back unchanged with every onClickBigAdd call.
     */
    private int type;

    public AddBigPhotoAdapter(Context context, int number,int type, OnClickAddListener onClickAddListener) {
        super(new ArrayList<>(), context);
        this.type = type;
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        showAdd();
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_grid_big_photo, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        String url = mList.get(position);
        // An empty entry is drawn as the add tile only while isAdd is set: it gets the big add
        // icon and no delete button.
        if (TextUtils.isEmpty(url) && isAdd) {
            viewHolder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, viewHolder.imgPhoto,url,R.mipmap.ic_big_add_photo);
        } else {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, viewHolder.imgPhoto,url);
        }

        // Each bind re-checks the tile, which may change mList and trigger another
        // notifyDataSetChanged.
        autoHideShowAdd();

        viewHolder.imgDelete.setOnClickListener(v -> delete(position));
        viewHolder.imgPhoto.setOnClickListener(v -> {
            // Only the empty add tile reacts to a tap; tapping a real photo does nothing here.
            if (TextUtils.isEmpty(url)) {
                onClickAddListener.onClickBigAdd(position,type);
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
     * After removing an entry, a placeholder is appended once the list drops to number - 1. With
     * number 9 and nine photos, deleting one leaves eight photos plus the add tile. isAdd stops
     * a second placeholder from being added while the add tile already shows.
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
        if (isAdd) {
            // Leaves the tile out: three photos plus the tile give a getCount of 4 and a result of
            // 3.
            return getCount() - 1;
        } else {
            return getCount();
        }
    }

    public void addAllData(List<String> list) {
        // The tile is taken off first so the new URLs land before it; showAdd then re-appends it
        // only if the list is still shorter than number.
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
        // Drops the tile once the list holds number + 1 entries: with number 9, ten entries whose
        // last is empty shrink to nine, and isAdd is cleared.
        if (size == number && TextUtils.isEmpty(mList.get(size))) {
            mList.remove(size);
            isAdd = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }

    public interface OnClickAddListener {
        void onClickBigAdd(int position,int type);
    }

    public List<String> getDataList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Skipping empty strings leaves the add tile out, and the result is a new list,
            // separate from mList.
            if (!TextUtils.isEmpty(mList.get(i))) {
                list.add(mList.get(i));
            }
        }
        return list;
    }
}
