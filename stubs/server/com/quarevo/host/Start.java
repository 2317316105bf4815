// The start command's launcher: brings up the API stand-in, launches the manifest's launcher activity as a device
// would, lets the welcome timer run, prints what the screen shows, and stops. Run: see README.
package com.quarevo.host;

import com.quarevo.stub.ApiStandIn;
import com.quarevo.tech.view.common.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        try (ApiStandIn api = ApiStandIn.start()) {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            Host.settle(3000);
            System.out.println("===== screen =====\n" + Host.screen() + "==================");
        }
    }
}
