/*
 * A single callback that signals to the view that feedback succeeded.
 */
package com.quarevo.tech.view.tech.activity.iview;

public interface IFeedbackView {

    void onFeedbackSuccess();
}
