/*
 * A single callback that delivers the list of MService items.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.MService;

import java.util.List;

public interface IMyServiceView {

    void onGetMyServiceSuccess(List<MService> services);
}
