/*
 * Fetches the skill tag list through SystemModel and hands the activity only the names, as
 * strings, in the order the server returned them.
 */
package com.quarevo.tech.view.tech.presenter;

import com.foin.baselibrary.bean.BaseData;
import com.foin.baselibrary.utils.ListUtils;
import com.quarevo.tech.bean.HomeMenu;
import com.quarevo.tech.network.ResponseCallback;
import com.quarevo.tech.view.common.model.SystemModel;
import com.quarevo.tech.view.tech.activity.SkillTagActivity;

import java.util.ArrayList;
import java.util.List;

public class SkillTagPresenter {

    private final SkillTagActivity mView;
    private final SystemModel systemModel;


    public SkillTagPresenter(SkillTagActivity mView) {
        this.mView = mView;
        this.systemModel = new SystemModel();
    }

    public void selectSkillTag() {
        systemModel.selectSkillTag(new ResponseCallback<BaseData<List<HomeMenu>>>() {
            @Override
            public void onResponse(BaseData<List<HomeMenu>> response) {
                // Starts from a new list, so the view gets a non-null, possibly empty list even
                // when the server returns no data.
                List<String> tags = new ArrayList<>();
                if (ListUtils.isListNotEmpty(response.getData())) {
                    // Each HomeMenu contributes only its name; its other fields are dropped.
                    for (int i = 0; i < response.getData().size(); i++) {
                        tags.add(response.getData().get(i).getName());
                    }
                }
                mView.onGetSkillTagSuccess(tags);
            }
        });
    }
}
