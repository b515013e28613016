/*
 * Base RecyclerView adapter for lists with several row types. Subclasses create holders in
 * onCreateMyViewHolder, which receives the viewType, and fill them in onBindMyViewHolder, using
 * the inflater obtained from the context at construction. The base attaches optional click and
 * long-click listeners to every bound row. These report the row's adapter position at the moment
 * of the event, and only while the adapter is attached to a RecyclerView.
 */
package com.quadenor.todancefriends.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.connector.ItemClikcListener;
import com.quadenor.todancefriends.connector.ItemLongClikcListener;

import java.util.List;

/**
 * 多条目类型
 */

public abstract class BaseMultiAdapter<T> extends RecyclerView.Adapter {

    public List<T> mList;

    public Context mContext;//上下文

    private ItemClikcListener listener;

    private ItemLongClikcListener longListener;

    private RecyclerView recyclerView;

    public LayoutInflater inflater;//转换器

    public BaseMultiAdapter(Context context, List<T> list) {
        mList = list;
        mContext = context;
        // The context must be non-null, since the inflater service is fetched right away. This
        // returns the same kind of inflater as LayoutInflater.from.
        inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * 设置条目点击事件
     *
     * @param listener 调用者传过来的接口
     */
    public void setOnItemClickListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    /**
     * item长按点击事件
     *
     * @param longListener 接口
     */
    public void setOnItemLongClickListener(ItemLongClikcListener longListener) {
        this.longListener = longListener;
    }

    @Override
    public int getItemCount() {
        // Unlike BaseAdapter, a null list throws NullPointerException here, so mList must be set
        // before the RecyclerView asks for the count.
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateMyViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType);

    /**
     * holder被绑定后，哪些事情需要
     *
     * @param holder   ViewHolder对象
     * @param position 位置
     */
    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are replaced on every bind before the subclass bind runs, so
        // onBindMyViewHolder can override them by setting its own on itemView.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null && view != null && recyclerView != null) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                listener.onItemClick(recyclerView, view, childAdapterPosition);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // The position is looked up at event time, so it reflects moves since this bind;
            // returning true consumes the long press so no click follows.
            if (longListener != null && view != null && recyclerView != null) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                longListener.onItemLongClick(recyclerView, view, childAdapterPosition);
                return true;
            }
            return false;
        });
        onBindMyViewHolder(holder, position);
    }
}
