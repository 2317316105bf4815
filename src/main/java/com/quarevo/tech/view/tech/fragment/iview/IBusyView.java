/*
 * Callbacks that receive a service-date list with a free value, and the free value after busy time
 * is set.
 */
package com.quarevo.tech.view.tech.fragment.iview;

import com.quarevo.tech.bean.ServiceDate;

import java.util.List;

public interface IBusyView {

    void onGetServiceDateSuccess(List<ServiceDate> expectedServiceDateList, int free);


    void onSetBusyTimeSuccess(int free);
}
