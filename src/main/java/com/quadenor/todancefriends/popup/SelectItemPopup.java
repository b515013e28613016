/*
 * Shows strings in a RecyclerView inside a popup. setAdapter copies the strings into mList and
 * refreshes the inner ItemAdapter, which builds each row in code as a plain TextView and reads
 * mList by position. Tapping a row passes the RecyclerView, the tapped view and the row's current
 * adapter position to the listener set through setListener.
 */
package com.quadenor.todancefriends.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.connector.ItemClikcListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * List of choices shown as a popup, one row per text; a tapped row goes to the listener with its
 * position.
 */
public class SelectItemPopup extends BasePopupWindow {

    private final List<String> mList = new ArrayList<>();
    private final RecyclerView rcView;
    private final ItemAdapter adapter = new ItemAdapter();
    private ItemClikcListener listener;

    public SelectItemPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_item_select);
        rcView = findViewById(R.id.rc_view);
        rcView.setLayoutManager(new LinearLayoutManager(context));
        rcView.setAdapter(adapter);
    }

    public void setAdapter(List<String> list) {
        // The strings are copied, so later changes to the caller's list only show after setAdapter
        // is called again; null leaves the popup empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView textView = new TextView(context);
            // Row height is 52 dp converted to pixels for this screen, for example 156 px at
            // density 3.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52,
                    context.getResources().getDisplayMetrics());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(ContextCompat.getColor(context, R.color.color080F18));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mList.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the tap happens rather than taken from the bind,
                // because rows can shift after binding. A tap is ignored when no listener is set
                // or when NO_POSITION shows the row is being removed or its data is waiting for a
                // layout.
                int index = holder.getAdapterPosition();
                if (listener != null && index != RecyclerView.NO_POSITION) {
                    listener.onItemClick(rcView, v, index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
