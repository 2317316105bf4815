/*
 * A single callback that delivers the list of SystemMessage items to the view.
 */
package com.quarevo.tech.view.tech.activity.iview;

import com.quarevo.tech.bean.SystemMessage;

import java.util.List;

public interface ISystemMessageView {

    void onGetSystemMessageSuccess(List<SystemMessage> systemMessages);
}
