/*
 * RecyclerView adapter that inflates every row from one data-binding layout and passes each row's
 * binding, item and position to convert for subclasses to fill in. With a nonzero modelId, the
 * item is also set into the binding under that variable id before convert runs. Click and
 * long-click listeners are optional and receive the RecyclerView, the row view and its current
 * adapter position. They only fire while recyclerView is set, between onAttachedToRecyclerView and
 * onDetachedFromRecyclerView.
 */
package com.quadenor.todancefriends.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.connector.ItemClikcListener;
import com.quadenor.todancefriends.connector.ItemLongClikcListener;

import java.util.List;

/**
 * BaseAdapter 使用DataBinding
 * 用法：
 * 1. Adapter BaseAdapter<T实体, M Binding>
 */

public class BaseAdapter<T, M extends ViewDataBinding> extends RecyclerView.Adapter<BaseHolder> {

    /**
     * Shares the caller's list by reference: after changing it in place, the caller must notify
     * the adapter, while setList does this itself.
     */
    public List<T> mList;
    private Context mContext;
    private int itemLayoutId;//条目布局的id
    public LayoutInflater inflater;//转换器
    private ItemClikcListener listener;
    private ItemLongClikcListener longListener;
    /**
     * 0 means no binding variable is set automatically; only the four-argument constructor sets
     * another value.
     */
    private int modelId;//专门用于DataBinding，用来定义视图的id
    private RecyclerView recyclerView;
    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own.
     */
    private M binding;

    public BaseAdapter(Context context, List<T> list, int layoutId) {
        mList = list;
        itemLayoutId = layoutId;
        mContext = context;
    }

    public BaseAdapter(Context context, List<T> list, int layoutId, int modelId) {
        mList = list;
        itemLayoutId = layoutId;
        mContext = context;
        this.modelId = modelId;
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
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

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 创建ViewHolder对象
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), itemLayoutId, parent, false);
        return BaseHolder.getRecyclerHolder(mContext, binding);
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
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Listeners are set again on every bind, replacing any that a reused holder kept from its
        // previous item.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null && view != null && recyclerView != null) {
                //getChildAdapterPosition(view)是根据当前的View去找这个View对应的位置（这样可以得到准确的位置）
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                listener.onItemClick(recyclerView, view, childAdapterPosition);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (longListener != null && view != null && recyclerView != null) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                longListener.onItemLongClick(recyclerView, view, childAdapterPosition);
                // Returning true consumes the long press so no ordinary click follows. The false
                // branch, taken when there is no listener or the adapter is not attached, lets the
                // click go through.
                return true;
            }
            return false;
        });
        if (modelId != 0) {
            //将实体类绑定到布局文件中，第一参数为实体类对应的id，第二个参数为被绑定的实体类
            holder.getBinding().setVariable(modelId, mList.get(position));
            holder.getBinding().executePendingBindings();
        }
        // Unchecked cast: M must match the layout's generated binding class, or code in convert
        // that uses M throws ClassCastException.
        convert((M) holder.getBinding(), mList.get(position), position);
    }

    /**
     * 将数据与控件绑定
     *
     * @param holder   条目的Binding
     * @param item     数据源
     * @param position 位置
     */
    public void convert(M holder, T item, int position) {
    }
}
