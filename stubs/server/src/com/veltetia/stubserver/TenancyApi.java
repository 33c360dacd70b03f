// Part of the stand-in backend (see StubServer): filled in by the job issues.
package com.veltetia.stubserver;

final class TenancyApi {

    private TenancyApi() {
    }

    static void register(StubServer s) {
    }
}
