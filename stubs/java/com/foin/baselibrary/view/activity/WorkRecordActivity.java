// Stand-in for the base library (com.foin.baselibrary): the order's work log (started / completed, time, remark, photos).
package com.foin.baselibrary.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.foin.baselibrary.R;
import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.bean.WorkOrderRecord;
import com.foin.baselibrary.databinding.WorkRecordActivityBinding;
import com.foin.baselibrary.utils.DateUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.view.adapter.SquareImageAdapter;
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
            holder.setText(R.id.baselib_record_remark, record.getRemark());
            holder.setGone(R.id.baselib_record_remark, TextUtils.isEmpty(record.getRemark()));
            List<String> images = StringUtils.split(record.getImages(), ",");
            RecyclerView imageRv = holder.getView(R.id.baselib_record_images);
            imageRv.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            SquareImageAdapter imageAdapter = new SquareImageAdapter();
            imageAdapter.addData(images);
            imageAdapter.setOnItemClickListener((a, v, position) ->
                    ImagePreviewActivity.goIntent(WorkRecordActivity.this, ImagePreviewActivity.TYPE_URL,
                            new ArrayList<>(images), position));
            imageRv.setLayoutManager(new GridLayoutManager(WorkRecordActivity.this, 3));
            imageRv.setAdapter(imageAdapter);
        }
    }
}
