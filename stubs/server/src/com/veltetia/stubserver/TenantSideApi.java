// Part of the stand-in backend (see StubServer): the tenant's side (rooms, doors, family, bills).
package com.veltetia.stubserver;

import java.util.ArrayList;
import java.util.Map;

final class TenantSideApi {

    private TenantSideApi() {
    }

    static void register(StubServer s) {
        // 租客名下的房间与开门前待发指令：尚无入住记录时为空
        s.on("tenant/lock/before_cmd", r -> {
            r.customer();
            return new ArrayList<>();
        });
        s.on("tenant/room/list", r -> {
            r.customer();
            return Map.of("lists", new ArrayList<>());
        });
    }
}
