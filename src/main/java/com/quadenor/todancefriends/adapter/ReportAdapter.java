/*
 * List adapter for a bottom menu of text options, built by copying a String array into its own
 * list. Each row shows one string. A row whose text is "举报" is always colored colorFF101E. When a
 * highlight position was given, that row gets color7210FF and every other row gets color080F18.
 * Rows reuse inflated views through a ViewHolder stored in the view's tag.
 */
package com.quadenor.todancefriends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quadenor.todancefriends.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @备注 举报适配器
 */

public class ReportAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * -1 means no highlight, and only the three-argument constructor sets another value. There is
     * no bounds check: a position outside the list just gives every plain row color080F18.
     */
    private int highlightPosition = -1;

    public ReportAdapter(Context context, String[] data) {
        this.mContext = context;
        // Copying means later changes to the caller's array are not seen here; a null array throws
        // NullPointerException.
        for (int i = 0; i < data.length; i++) {
            list.add(data[i]);
        }
    }

    public ReportAdapter(Context context, String[] data, int position) {
        highlightPosition = position;
        this.mContext = context;
        for (int i = 0; i < data.length; i++) {
            list.add(data[i]);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_menu_kongzue, null);
            holder = new ViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(list.get(position));
        // Matched by text, not position, and checked first. Example: with data {"举报","取消"} and
        // position 0, row 0 still gets colorFF101E, and row 1 gets color080F18.
        if ("举报".equals(list.get(position))) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF101E));
        } else {
            // With highlightPosition -1 this branch sets no color, so the row keeps the color of the
            // inflated or reused view.
            if (highlightPosition != -1) {
                if (position == highlightPosition) {
                    holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color7210FF));
                } else {
                    holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color080F18));
                }
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle;
    }

}
