/*
 * ListView adapter for the guide titles: four literal titles and two from string resources, loaded
 * by the constructor. The title list is static, so every instance shares it, and each new adapter
 * clears and refills it. getView reuses convertView along with the ViewHolder stored in its tag.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldero.voice.R;

import java.util.ArrayList;
import java.util.List;

public class UserGuideAdapter extends BaseAdapter {
    /**
     * Shared across all instances and refilled in full by each constructor, so it always holds the
     * six titles in the same order.
     */
    static List<String> floatWindowGuideList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Calls getString on mContext, so mContext must already be set. The constructor assigns it
     * first.
     */
    void initData() { // 教程

        if (!floatWindowGuideList.isEmpty()) {
            floatWindowGuideList.clear();
        }

        floatWindowGuideList.add("语音包教程");
        floatWindowGuideList.add("悬浮窗授权教程");
        floatWindowGuideList.add("悬浮窗在游戏内使用");
        floatWindowGuideList.add("OPPO在游戏使用悬浮窗打不开?");
        floatWindowGuideList.add(mContext.getString(R.string.extra_guide_1_title));
        floatWindowGuideList.add(mContext.getString(R.string.extra_guide_2_title));
    }

    public UserGuideAdapter(Context context) { // 通过构造方法传递需要注入的值
        mContext = context;

        initData();

        mContext = context;
        mInflater = LayoutInflater.from(context); // 布局服务
    }

    @Override
    public int getCount() {
        return floatWindowGuideList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the title string for the row.
        return floatWindowGuideList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.user_guide_item, null); // 通过布局服务, 将"语音包教程"等item的布局注入
            holder = new ViewHolder(convertView); // 然后创建一个holder, 将item的布局添加到holder里面!
            convertView.setTag(holder);
        } else {
            // A reused view already carries its holder in the tag set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // 为每个布局注入数据源的内容
        holder.guideTxt.setText(floatWindowGuideList.get(position));

        return convertView;
    }

    private class ViewHolder {
        private TextView guideTxt; // 教程标题

        public ViewHolder(View view) { // 获取教程标题(TextView)
            guideTxt = (TextView) view.findViewById(R.id.float_window_guide_item_title);
        }
    }
}
