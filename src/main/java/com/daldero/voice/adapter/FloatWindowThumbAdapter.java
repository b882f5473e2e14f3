/*
 * Fills a ListView with saved scripts from a caller-owned list. Each row shows a 1-based number
 * and the script name, and row views are reused through their view binding.
 */
package com.daldero.voice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daldero.voice.databinding.FloatWindowThumbitemListItemBinding;
import com.daldero.voice.entity.RecodeThumb;

import java.util.List;

/**
 * Floating-window list of saved scripts: number and name per row. Taps are handled by the
 * ListView's item listener.
 */
public class FloatWindowThumbAdapter extends BaseAdapter {

    private final List<RecodeThumb> datas;
    private final LayoutInflater mInflater;

    public FloatWindowThumbAdapter(List<RecodeThumb> datas, Context context) {
        this.datas = datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives no rows, so getItem and getView are never asked for a position.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than naming a particular
        // script.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FloatWindowThumbitemListItemBinding binding;
        if (convertView == null) {
            binding = FloatWindowThumbitemListItemBinding.inflate(mInflater, parent, false);
            convertView = binding.getRoot();
            // The binding is kept as the view's tag, so a recycled row can reach its child views
            // without inflating again.
            convertView.setTag(binding);
        } else {
            binding = (FloatWindowThumbitemListItemBinding) convertView.getTag();
        }
        RecodeThumb thumb = datas.get(position);
        // Numbering is 1-based: position 0 shows "1.".
        binding.floatWindowThumbitemItemNo.setText(position + 1 + ".");
        // A null entry shows an empty title.
        binding.floatWindowThumbitemItemTitle.setText(thumb == null ? "" : thumb.getThumbName());
        // This is reset on every bind, so a reused row always starts with the animation view
        // hidden.
        binding.animationIv.setVisibility(View.INVISIBLE);
        return convertView;
    }
}
