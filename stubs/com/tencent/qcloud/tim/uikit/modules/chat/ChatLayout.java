// Stand-in for TUIKit's ChatLayout: a title bar, the conversation's messages and an input row that sends the typed text.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.InProcessMessages;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {

    private TextView titleBar;
    private RecyclerView messageList;
    private EditText input;
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        super(context);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the title bar, the message list and the input row.
     */
    public void initDefault() {
        if (titleBar != null) {
            return;
        }
        setOrientation(VERTICAL);
        int pad = dp(12);

        titleBar = new TextView(getContext());
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.setTextColor(Color.parseColor("#080F18"));
        titleBar.setPadding(pad, pad, pad, pad);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new RecyclerView(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setStackFromEnd(true);
        messageList.setLayoutManager(manager);
        messageList.setAdapter(new MessageAdapter());
        addView(messageList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(getContext());
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        inputRow.setBackgroundColor(Color.parseColor("#F5F5F5"));
        input = new EditText(getContext());
        input.setMaxLines(4);
        inputRow.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> sendInput());
        inputRow.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The bar showing the chat's name; null before initDefault.
     */
    public View getTitleBar() {
        // A plain TextView in this stub; TUIKit's ChatLayout returns its TitleBarLayout here.
        return titleBar;
    }

    /**
     * Shows the conversation with chatInfo's peer and marks it read.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (titleBar != null) {
            titleBar.setText(chatInfo == null ? "" : chatInfo.getChatName());
        }
        reload();
    }

    /**
     * Reads the whole history at once from the in-process store; TUIKit loads messages from the IM
     * SDK in pages as the list scrolls up.
     */
    private void reload() {
        messages.clear();
        if (chatInfo != null) {
            messages.addAll(InProcessMessages.history(chatInfo.getId()));
            InProcessMessages.markRead(chatInfo.getId());
        }
        if (messageList != null) {
            messageList.getAdapter().notifyDataSetChanged();
            if (!messages.isEmpty()) {
                messageList.scrollToPosition(messages.size() - 1);
            }
        }
    }

    /**
     * Only the trimmed typed text can be sent here; TUIKit's input area also offers voice, emoji
     * and image input.
     */
    private void sendInput() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text) || chatInfo == null) {
            return;
        }
        if (InProcessMessages.sendText(chatInfo.getId(), chatInfo.getChatName(), text) == null) {
            ToastUtil.toastLongMessage("发送失败：未登录");
            return;
        }
        input.setText("");
        reload();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            row.setPadding(dp(12), dp(6), dp(12), dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView bubble = new TextView(parent.getContext());
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.setPadding(dp(12), dp(8), dp(12), dp(8));
            bubble.setMaxWidth(parent.getWidth() > 0 ? parent.getWidth() * 3 / 4 : dp(260));
            row.addView(bubble, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage message = messages.get(position);
            boolean mine = message.getSender().equals(TIMManager.getInstance().getLoginUser());
            TextView bubble = (TextView) ((FrameLayout) holder.itemView).getChildAt(0);
            // A message without a text element shows as an empty bubble in this stub; TUIKit draws
            // image, voice and other message types.
            bubble.setText(message.getTextElem() != null ? message.getTextElem().getText() : "");
            bubble.setTextColor(mine ? Color.WHITE : Color.parseColor("#080F18"));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(8));
            bg.setColor(mine ? Color.parseColor("#7210FF") : Color.parseColor("#F0F0F0"));
            bubble.setBackground(bg);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bubble.getLayoutParams();
            lp.gravity = mine ? Gravity.END : Gravity.START;
            bubble.setLayoutParams(lp);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
