// Part of the stand-in backend (see StubServer): everything the server has been told, in memory.
package com.veltetia.stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A registered account; is_manager / is_tenant are its roles (1 = has it). */
    public static class Customer {
        public int id;
        public String phone;
        public String passwd;
        public String nick_name = "";
        public String head_img = "";
        public int is_manager;
        public int is_tenant;
        /** the code another customer gives to become a manager of this one's buildings */
        public String invite_code;
        /** the owner whose buildings this customer manages (0 = none) */
        public int owner_id;
    }

    /** the newest app version; an app below it is offered the update */
    public String latestVersion = "1.0.0";
    public final List<Customer> customers = new ArrayList<>();
    /** token -> customer id */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone + ":" + verify_type -> the verify code last made for it */
    public final Map<String, String> verifyCodes = new HashMap<>();
    /** the invite code that makes a customer the owner of his own team (used once, then the next is made) */
    public String ownerInvite;
    /** uploaded files by key */
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    public int nextId() {
        return nextId++;
    }

    public Customer byPhone(String phone) {
        for (Customer c : customers) if (c.phone.equals(phone)) return c;
        return null;
    }

    public Customer byId(int id) {
        for (Customer c : customers) if (c.id == id) return c;
        return null;
    }

    public Customer byToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : byId(id);
    }

    public String newToken(Customer c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, c.id);
        return token;
    }
}
