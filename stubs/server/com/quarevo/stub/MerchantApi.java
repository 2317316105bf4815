// Stand-in for the platform's API server: merchants, comments and system messages.
package com.quarevo.stub;

final class MerchantApi {

    private MerchantApi() {
    }

    static void register(ApiStandIn api) {
    }
}
