/*
 * Feeds a list widget five fixed tutorial titles held in a static list that each constructor call
 * clears and refills; getView binds the title at a position into a row, inflating it once and then
 * reusing its cached ViewHolder.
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

public class FloatWindowGuideAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Static, so all instances share one list; constructing another adapter rebuilds it in place
     * while earlier adapters keep reading it.
     */
    static List<String> floatWindowGuideList = new ArrayList<String>();

    /**
     * 添加数据
     */
    void initData() {
        // Clearing first keeps the shared list at exactly five entries however many adapters are
        // built.
        if (!floatWindowGuideList.isEmpty()) {
            floatWindowGuideList.clear();
        }
        floatWindowGuideList.add("oppo手机悬浮窗授权教程");
        floatWindowGuideList.add("vivo手机悬浮窗授权教程");
        floatWindowGuideList.add("华为手机悬浮窗授权教程");
        floatWindowGuideList.add("小米手机悬浮窗授权教程");
        floatWindowGuideList.add("魅族手机悬浮窗授权教程");
    }

    public FloatWindowGuideAdapter(Context mContext) {
        // initData does not touch the context, so it can run before the context and inflater are
        // set.
        initData();
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return floatWindowGuideList.size();
    }

    @Override
    public Object getItem(int position) {
        return floatWindowGuideList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in its tag; a new row gets one attached here,
        // and the cast at the else branch relies on that.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.float_window_guide_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.guideTxt.setText(floatWindowGuideList.get(position));
        return convertView;
    }

    private class ViewHolder {

        private TextView guideTxt;

        public ViewHolder(View rootView) {
            guideTxt = rootView
                    .findViewById(R.id.float_window_guide_item_title);
        }
    }
}
