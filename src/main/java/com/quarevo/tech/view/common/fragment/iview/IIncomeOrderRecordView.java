/*
 * Callbacks a view implements to receive the completed-service list and the matching income
 * statistics for the income order record screen once each has loaded.
 */
package com.quarevo.tech.view.common.fragment.iview;

import com.quarevo.tech.bean.CompleteService;
import com.quarevo.tech.bean.IncomeOrderStatistics;

import java.util.List;

public interface IIncomeOrderRecordView {

    void onGetCompleteServiceSuccess(List<CompleteService> itemList);

    void onGetServiceStatisticsSuccess(IncomeOrderStatistics itemList);

}
