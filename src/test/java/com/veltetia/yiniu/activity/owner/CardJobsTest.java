/*
 * Checks the A/B card screens against two things: the server's card list for a room and the
 * commands written to the lock objects. card seeds a card into a room's lock data under the store
 * lock. openCards opens room details and waits for the button grid before tapping the card entry.
 * The tests cover adding a card through lockA, deleting two cards one by one with one lock command
 * each, and a room 102 case where cards are added and removed with nothing written to lockA.
 */
package com.veltetia.yiniu.activity.owner;

import com.veltetia.stubserver.BuildingApi.Room;
import com.veltetia.stubserver.LockApi;
import com.veltetia.stubserver.Store.Customer;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A lock's A/B cards in owner mode, from room details. */
public class CardJobsTest extends LockRooms {

    /**
     * Adds a card record with a fresh id to the room's lock data, without writing anything to the
     * lock.
     */
    static LockApi.Card card(Room r, String cardId, String name) {
        synchronized (server.store) {
            LockApi.Card c = new LockApi.Card();
            c.id = server.store.nextId();
            c.room_id = r.id;
            c.card_id = cardId;
            c.to_customer_name = name;
            LockApi.data(server).of(r).cards.add(c);
            return c;
        }
    }

    void openCards(Customer c) {
        openRoom(c);
        // The grid is filled after details load, so both the grid and the 授权AB卡 item must be shown
        // before the tap.
        phone.until(() -> shown("gv_button") && shown("授权AB卡"));
        tapItem("授权AB卡");
        assertScreen(AuthorizationABCardListActivity.class);
    }

    @Test
    public void addACardThroughTheLock() {
        Customer c = owner();
        Room r = room(c, "101");
        fit(r, ID_A, 2);
        // This is the card id lockA reports when a card is added, and the server is then expected
        // to store exactly this id.
        lockA.nextCardId = "0A0B0C0D";
        openCards(c);
        phone.tap("添加AB卡");
        assertScreen(AddAuthorizationABCardActivity.class);
        phone.type("ed_administrator_name", "保洁阿姨");
        phone.tap("tv_authorization");
        assertScreen(AuthorizationABCardListActivity.class);
        List<LockApi.Card> cards = LockApi.data(server).of(r).cards;
        assertEquals(1, cards.size());
        assertEquals("0A0B0C0D", cards.get(0).card_id);
        assertEquals("保洁阿姨", cards.get(0).to_customer_name);
        // Exactly one command, a card add, reached the lock.
        assertEquals(List.of(LockApi.CARD_ADD), codes(lockA));
        phone.until(() -> shown("保洁阿姨"));
        assertTrue(shown("保洁阿姨"));
    }

    @Test
    public void deleteCardsOneAfterAnother() {
        Customer c = owner();
        Room r = room(c, "101");
        fit(r, ID_A, 2);
        card(r, "11111111", "张三");
        card(r, "22222222", "李四");
        openCards(c);
        phone.until(() -> shown("张三"));
        phone.tap("ib_edit");
        // Each delete is confirmed, and the next tap waits for the server list to shrink, so the
        // second tap hits the remaining row.
        phone.tap("ib_deleter");
        phone.tap("btn_dialog_positive");
        phone.until(() -> LockApi.data(server).of(r).cards.size() == 1);
        phone.tap("ib_deleter");
        phone.tap("btn_dialog_positive");
        phone.until(() -> LockApi.data(server).of(r).cards.isEmpty());
        assertTrue(LockApi.data(server).of(r).cards.isEmpty());
        assertEquals(List.of(LockApi.CARD_DEL, LockApi.CARD_DEL), codes(lockA));
        // Each delete command carries the lock id followed by the card id, written in the order
        // the cards were deleted: 11111111 first, then 22222222.
        assertTrue(lockA.written.get(0).contains(ID_A + "11111111"));
        assertTrue(lockA.written.get(1).contains(ID_A + "22222222"));
        assertTrue(phone.until(() -> !shown("李四")));
    }

    @Test
    public void aWifiLockTakesCardsWithoutBluetooth() {
        Customer c = owner();
        // With room 102 the card id comes back as 11111, and neither the add nor the delete writes
        // anything to lockA.
        Room r = room(c, "102");
        fit(r, ID_A, 2);
        openRoom(c);
        tapItem("授权AB卡");
        assertScreen(AuthorizationABCardListActivity.class);
        phone.tap("添加AB卡");
        phone.type("ed_administrator_name", "王五");
        phone.tap("tv_authorization");
        assertScreen(AuthorizationABCardListActivity.class);
        assertEquals("11111", LockApi.data(server).of(r).cards.get(0).card_id);
        phone.until(() -> shown("王五"));
        phone.tap("ib_edit");
        phone.tap("ib_deleter");
        phone.tap("btn_dialog_positive");
        phone.until(() -> LockApi.data(server).of(r).cards.isEmpty());
        assertTrue(LockApi.data(server).of(r).cards.isEmpty());
        assertTrue(lockA.written.isEmpty());
    }
}
