// Stand-in for the platform's API server: the salesperson's orders: placing, pricing, paying, managing; pay and recharge records.
package com.quarevo.stub;

final class SalerOrderApi {

    private SalerOrderApi() {
    }

    static void register(ApiStandIn api) {
    }
}
