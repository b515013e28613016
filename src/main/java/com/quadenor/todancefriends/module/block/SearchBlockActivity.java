/*
 * Search entry screen that shows saved search history as tags in a flow layout. The shared isEdit
 * flag decides what a tag tap does: in edit mode it deletes the entry, otherwise it searches with
 * it. Submitting text from the keyboard saves it to history, opens SearchBlockDataActivity with
 * the text as "content", and closes this screen. Tag taps that search do the same, without saving
 * again.
 */
package com.quadenor.todancefriends.module.block;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivitySearchBlockBinding;
import com.quadenor.todancefriends.utils.DataUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchBlockActivity extends BaseActivity<ActivitySearchBlockBinding, BaseViewModel> {
    /**
     * Holds a copy of the stored history. Deletes are applied both here and through DataUtils so
     * the two stay in step.
     */
    private List<String> list = new ArrayList<>();
    private TagAdapter adapter;
    private boolean isEdit = false;
    @Override
    public int initContentView() {
        return R.layout.activity_search_block;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        list.addAll(DataUtils.getHistoryLable());
        initRecyclerView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Flipping the mode and calling notifyDataChanged rebuilds every tag view, which shows or
        // hides the delete icons and changes what a tap does.
        mBinding.tvEdit.setOnClickListener(v ->{
            isEdit = !isEdit;
            mBinding.tvEdit.setText(isEdit?"完成":"编辑");
            adapter.notifyDataChanged();
        });
        mBinding.tvCancel.setOnClickListener(v->finish());
        mBinding.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is trimmed, so input made only of spaces gets the prompt and nothing
                // else happens.
                String query = mBinding.edContent.getText().toString().trim();
                if (TextUtils.isEmpty(query)){
                    show("请输入搜索内容");
                    return false;
                }
                InputMethodManager imm = (InputMethodManager) mBinding.edContent.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // The query is saved before leaving so it appears as a tag the next time this
                // screen opens.
                DataUtils.putHistoryLable(query);
                startActivity(new Intent(mContext,SearchBlockDataActivity.class).putExtra("content",query));
                finish();
            }
            // Returns false on every path.
            return false;
        });
    }
    public void initRecyclerView() {
        adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_block_lable,null);
                TextView tvContent = v.findViewById(R.id.tv_content);
                ImageView ivDelete = v.findViewById(R.id.iv_delete);
                RelativeLayout layoutBg = v.findViewById(R.id.layout_bg);
                // The delete icon only signals edit mode; the tap is handled on the whole tag
                // background.
                ivDelete.setVisibility(isEdit?View.VISIBLE:View.GONE);
                tvContent.setText(s);
                //lable点击
                layoutBg.setOnClickListener(view->{
                    Log.e("zzhy", "getView: ");
                    if (isEdit){
                        // Removes by the position captured when the view was built. The redraw
                        // that follows rebuilds every view, so the remaining tags get fresh
                        // positions.
                        list.remove(position);
                        DataUtils.deleteHistoryLable(s);
                        adapter.notifyDataChanged();
                    }else {
                        startActivity(new Intent(mContext,SearchBlockDataActivity.class).putExtra("content",s));
                        finish();
                    }
                });
                return v;
            }
        };
        mBinding.tfLayout.setAdapter(adapter);
    }
    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
