/*
 * Callbacks for a withdraw record view, which reuse the same CompleteService and
 * IncomeOrderStatistics types as the income order record view.
 */
package com.quarevo.tech.view.common.fragment.iview;

import com.quarevo.tech.bean.CompleteService;
import com.quarevo.tech.bean.IncomeOrderStatistics;

import java.util.List;

public interface IWithdrawRecordView {

    void onGetWithdrawRecordSuccess(List<CompleteService> itemList);

    void onGetWithdrawStatisticsSuccess(IncomeOrderStatistics itemList);

}
