// Part of the stand-in backend (see StubServer): filled in by the job issues.
package com.veltetia.stubserver;

final class LockApi {

    private LockApi() {
    }

    static void register(StubServer s) {
    }
}
