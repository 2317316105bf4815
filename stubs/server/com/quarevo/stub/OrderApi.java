// Stand-in for the platform's API server: the technician's orders: lists, actions, detail, work records, income statistics, uploads.
package com.quarevo.stub;

final class OrderApi {

    private OrderApi() {
    }

    static void register(ApiStandIn api) {
    }
}
