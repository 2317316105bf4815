/*
 * A single callback that delivers the list of ServiceArea items.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.ServiceArea;

import java.util.List;

public interface IServiceAreaView {

    void onGetServiceAreaSuccess(List<ServiceArea> serviceAreas);
}
