/*
 * Supplies tag views for a FlowTagLayout from a list of HobbyEntity, reusing row views through a
 * HobbyViewHolder kept as the view's tag. Each tag mirrors its entity's check flag, with a red
 * background and white text when checked and grey with black otherwise. A tap flips that flag on
 * the entity itself, repaints the tag and posts the changed entity on the default EventBus.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.HobbyEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HobbyTagAdapter extends SimpleBaseAdapter<HobbyEntity> {


    public HobbyTagAdapter(List<HobbyEntity> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        HobbyViewHolder viewHolder;

        // A null view means nothing can be recycled, so a row is inflated and its holder stored as
        // the tag; otherwise the holder is read back from that tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.adapter_tag_hobby, null);

            viewHolder = new HobbyViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HobbyViewHolder) view.getTag();
        }


        HobbyEntity entity = mList.get(position);
        viewHolder.tvHobby.setText(entity.getInterestName());


        viewHolder.tvHobby.setBackgroundResource(entity.isCheck() ? R.drawable.shape_red_10 : R.drawable.shape_grey_10);
        viewHolder.tvHobby.setTextColor(ContextCompat.getColor(context,entity.isCheck() ? R.color.white : R.color.black));

        viewHolder.tvHobby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the entity at this position and is replaced on every
                // getView call, so a recycled view always toggles the entity it currently shows.
                entity.setCheck(!entity.isCheck());

                viewHolder.tvHobby.setBackgroundResource(entity.isCheck() ? R.drawable.shape_red_10 : R.drawable.shape_grey_10);
                viewHolder.tvHobby.setTextColor(ContextCompat.getColor(context,entity.isCheck() ? R.color.white : R.color.black));

                EventBus.getDefault().post(entity);
            }
        });
        return view;
    }

    static class HobbyViewHolder {
        @BindView(R.id.tv_hobby)
        TextView tvHobby;

        public HobbyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
