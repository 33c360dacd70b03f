// Part of the stand-in backend (see StubServer): filled in by the job issues.
package com.veltetia.stubserver;

final class OwnerHomeApi {

    private OwnerHomeApi() {
    }

    static void register(StubServer s) {
    }
}
