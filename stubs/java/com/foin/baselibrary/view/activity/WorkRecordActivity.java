// Stand-in for the base library (com.foin.baselibrary): the order's work log (service started / completed, and when).
package com.foin.baselibrary.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.R;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.bean.WorkOrderRecord;
import com.foin.baselibrary.databinding.WorkRecordActivityBinding;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordActivity extends BaseActivity<WorkRecordActivityBinding, BasePresenter> {

    private static final String EXTRA_RECORDS = "extra_records";

    private List<WorkOrderRecord> records;

    public static void goIntent(Context context, List<WorkOrderRecord> records) {
        Intent intent = new Intent(context, WorkRecordActivity.class);
        intent.putExtra(EXTRA_RECORDS, new ArrayList<>(records));
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean getIntentData() {
        records = (List<WorkOrderRecord>) getIntent().getSerializableExtra(EXTRA_RECORDS);
        if (records == null) {
            records = new ArrayList<>();
        }
        return true;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("工作日志").builder();
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecordAdapter adapter = new RecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.addData(records);
    }

    private class RecordAdapter extends BaseQuickAdapter<WorkOrderRecord, BaseViewHolder> {

        RecordAdapter() {
            super(R.layout.work_record_item_view);
        }

        @Override
        protected void convert(BaseViewHolder holder, WorkOrderRecord record) {
            holder.setText(R.id.baselib_record_type, record.getType() == 1 ? "开始服务"
                    : record.getType() == 2 ? "完成服务" : "服务记录");
            holder.setText(R.id.baselib_record_date, DateUtils.format(record.getCreateDate(), "yyyy-MM-dd HH:mm"));
        }
    }
}
