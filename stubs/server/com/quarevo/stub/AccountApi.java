// Stand-in for the platform's API server: settings, account, balance and withdrawal.
package com.quarevo.stub;

final class AccountApi {

    private AccountApi() {
    }

    static void register(ApiStandIn api) {
    }
}
