// Stand-in for the platform's API server: the salesperson's home, performance, profile, customers and addresses.
package com.quarevo.stub;

final class SalerApi {

    private SalerApi() {
    }

    static void register(ApiStandIn api) {
    }
}
