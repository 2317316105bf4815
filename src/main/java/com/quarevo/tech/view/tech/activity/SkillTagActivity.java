/*
 * Lets a technician pick skill tags from a server-supplied set and hands the chosen tags back to
 * the caller. goIntent passes the current tags and an audit status, and getIntentData reads them,
 * defaulting to an empty list and -1. initView binds two flow layouts: tagList holds the chosen
 * skills and allSkillList holds every available skill. loadData fetches the full set, and
 * onGetSkillTagSuccess pre-selects matches and toggles the tip. While the audit status is 0, taps
 * are reverted and no save menu is shown. Otherwise each selection change rebuilds tagList, and
 * Save returns it with RESULT_OK.
 */
package com.quarevo.tech.view.tech.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.view.widget.flowlayout.FlowLayout;
import com.foin.baselibrary.view.widget.flowlayout.TagAdapter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.R;
import com.quarevo.tech.databinding.SkillTagActivityBinding;
import com.quarevo.tech.view.tech.activity.iview.ISkillTagView;
import com.quarevo.tech.view.tech.presenter.SkillTagPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SkillTagActivity extends BaseActivity<SkillTagActivityBinding,SkillTagPresenter>
        implements ISkillTagView {
    /**
     * The same key carries the starting tags in and the chosen tags back in the result intent.
     */
    public static final String EXTRA_SKILL_TAG = "extra_skill_tag";
    private static final String EXTRA_AUDIT_STATUS = "extra_audit_status";

    private List<String> tagList;
    /**
     * -1 means no status was passed. Only 0 changes behaviour: it blocks edits and hides the save
     * menu.
     */
    private int auditStatus = -1;
    private TagAdapter<String> mySkillAdapter;
    private List<String> allSkillList;
    private TagAdapter<String> allSkillAdapter;

    /**
     * 开启页面
     * @param activity
     * @param skillTags
     */
    public static void goIntent(Activity activity, List<String> skillTags, int auditStatus, int requestCode) {
        Intent intent = new Intent(activity, SkillTagActivity.class);
        // The cast throws ClassCastException unless the passed list implementation is
        // Serializable, as ArrayList is.
        intent.putExtra(EXTRA_SKILL_TAG,(Serializable) skillTags);
        intent.putExtra(EXTRA_AUDIT_STATUS,auditStatus);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public SkillTagPresenter getPresenter() {
        return new SkillTagPresenter(this);
    }

    @Override
    public boolean getIntentData() {
        tagList = (List<String>) getIntent().getSerializableExtra(EXTRA_SKILL_TAG);
        if (tagList == null){
            tagList = new ArrayList<>();
        }
        auditStatus = getIntent().getIntExtra(EXTRA_AUDIT_STATUS,-1);
        return super.getIntentData();
    }

    @Override
    public void initView() {
        // The adapter holds the same tagList instance, so clearing and adding to tagList followed
        // by notifyDataChanged updates this layout.
        mySkillAdapter = new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SkillTagActivity.this).inflate(
                        R.layout.userinfo_verify_skill_tag_item_view, binding.jobSkillTfl, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.jobSkillTfl.setAdapter(mySkillAdapter);


        allSkillList = new ArrayList<>();
        allSkillAdapter = new TagAdapter<String>(allSkillList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SkillTagActivity.this).inflate(
                        R.layout.all_skill_tag_item_view, binding.allSkillTfl, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.allSkillTfl.setAdapter(allSkillAdapter);
        // selectPosSet holds positions in allSkillList, not tag strings.
        binding.allSkillTfl.setOnSelectListener(selectPosSet -> {
            if (auditStatus == 0){
                showToast("认证审核中");
                // Restores the selection from the unchanged tagList, which undoes the tap the user
                // just made.
                setDefaultCheck();
            }else{
                // tagList takes the set's iteration order, not the order of the taps.
                List<Integer> selects = new ArrayList<>(selectPosSet);
                // The list is cleared in place rather than replaced, because mySkillAdapter and
                // the save result both read this instance.
                tagList.clear();
                for (int i = 0; i < selects.size(); i++) {
                    tagList.add(allSkillList.get(selects.get(i)));
                }
                mySkillAdapter.notifyDataChanged();
                setMySkillView();
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        NavigationBar.Builder builder = new NavigationBar.Builder(this)
                .setTitle("职业技能");
        // auditStatus must already be read from the intent when this runs. At the default -1, the
        // save menu appears.
        if (auditStatus != 0){
            builder.setMenuText("保存")
                    .setMenuTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                    .setMenuClickListener(v -> {
                        // An empty selection blocks saving and leaves the activity open.
                        if(tagList.size() < 1){
                            showToast("请选择技能标签");
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_SKILL_TAG,(Serializable) tagList);
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    });
        }
        builder.showBottomShadow(0)
                .builder();
    }

    @Override
    public void loadData() {
        super.loadData();
        mPresenter.selectSkillTag();
    }

    @Override
    public void onGetSkillTagSuccess(List<String> tagList) {
        // The list bound to allSkillAdapter is refilled in place. A null result leaves it empty.
        allSkillList.clear();
        if (tagList != null){
            allSkillList.addAll(tagList);
        }
        allSkillAdapter.notifyDataChanged();
        // Selection is applied after the data changes, because its indices refer to the new
        // allSkillList.
        setDefaultCheck();
        setMySkillView();
    }



    /**
     * 默认绑定选中
     */
    private void setDefaultCheck() {
        // Example: tagList ["a","c"] with allSkillList ["a","b","c"] selects {0, 2}. Tags missing
        // from allSkillList select nothing but stay in tagList. A tag that appears twice in
        // allSkillList selects both positions.
        Set<Integer> defaultSelect = new HashSet<>();
        if (tagList.size() > 0){
            for (int i = 0; i < tagList.size(); i++) {
                for (int j = 0; j < allSkillList.size(); j++) {
                    if (TextUtils.equals(tagList.get(i), allSkillList.get(j))) {
                        defaultSelect.add(j);
                    }
                }

            }
        }
        allSkillAdapter.setSelectedList(defaultSelect);
    }

    /**
     * The tip replaces the chosen-skill layout whenever tagList is empty.
     */
    private void setMySkillView(){
        if (tagList.size() > 0){
            binding.jobSkillTip.setVisibility(View.GONE);
            binding.jobSkillTfl.setVisibility(View.VISIBLE);
        }else{
            binding.jobSkillTip.setVisibility(View.VISIBLE);
            binding.jobSkillTfl.setVisibility(View.GONE);
        }
    }
}
