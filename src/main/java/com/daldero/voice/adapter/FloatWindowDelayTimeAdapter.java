/*
 * Offers the delay choices for floating-window playback as a single-choice list. The first entry
 * turns the delay off, and the rest run from 2 to 10 seconds in steps of 2. A tap marks that row
 * with its check image and highlight colour, then passes its position and label to the
 * DelayTimeCallback. setSelectedPosition preselects a row without calling the callback.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldero.voice.R;
import com.daldero.voice.engine.lisener.DelayTimeCallback;

import java.util.ArrayList;
import java.util.List;

public class FloatWindowDelayTimeAdapter extends BaseAdapter {

    /**
     * Static, so every instance shares one list. initData clears it before refilling, so building
     * the adapter again does not duplicate entries.
     */
    static List<String>       delayTimeList = new ArrayList<String>();
    private Context           mContext;
    private LayoutInflater    mInflater;
    private int               clickPositon  = -1;
    private DelayTimeCallback delayTimeCallback;


    public FloatWindowDelayTimeAdapter(Context context) {
        initData();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    void initData() {
        if (!delayTimeList.isEmpty()) {
            delayTimeList.clear();
        }
        delayTimeList.add("不开启");
        // Adds labels for 2, 4, 6, 8 and 10 seconds, six entries in all. A position p above 0
        // stands for 2p seconds; for example, position 3 is 6 seconds.
        for (int i = 2; i <= 10; i += 2) {
            delayTimeList.add(i + "秒后");
        }
    }


    @Override
    public int getCount() {
        return delayTimeList.size();
    }

    @Override
    public Object getItem(int position) {
        return delayTimeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.float_window_delay_time_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {//有直接获得
            holder = (ViewHolder) convertView.getTag();
        }
        holder.delayTimeTxt.setText(delayTimeList.get(position));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the choice and redraws, so the previous row loses its mark, before the
                // callback runs.
                clickPositon = position;
                notifyDataSetChanged();
                if (null != delayTimeCallback) {
                    delayTimeCallback.delayTime(position, delayTimeList.get(position));
                }
            }
        });
        // Only the chosen row shows the check image; the others keep it INVISIBLE so every row
        // keeps the same layout.
        if (clickPositon == position) {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.delayTimeTxt.setTextColor(mContext.getResources().getColor(R.color.text_float_playing));
        } else {
            holder.radioButton.setVisibility(View.INVISIBLE);
            holder.delayTimeTxt.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    public void setSelectedPosition(int position) {
        // Only stores the index and does not redraw; rows show the mark at the next redraw, such
        // as the list's first layout.
        clickPositon = position;
    }

    public void setDelayTimeCallback(DelayTimeCallback delayTimeCallback) {
        this.delayTimeCallback = delayTimeCallback;
    }

    private class ViewHolder {
        private TextView  delayTimeTxt;
        private ImageView radioButton;

        public ViewHolder(View view) {
            delayTimeTxt = (TextView) view.findViewById(R.id.delay_time_item);
            radioButton = (ImageView) view.findViewById(R.id.delay_time_right_iv);
        }
    }


}
