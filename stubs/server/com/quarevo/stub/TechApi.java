// Stand-in for the platform's API server: the technician's own pages: user info, stats, busy times, verification, service area, services.
package com.quarevo.stub;

final class TechApi {

    private TechApi() {
    }

    static void register(ApiStandIn api) {
    }
}
