/*
 * Callbacks for moving a room's position and deleting a room.
 */
package com.veltetia.yiniu.inteface;

public interface RealEstateInteface {
     void RoomChange(int position1, int position2, int realposition) ;
     void DelRoom(String room_id, String isMaster,String uId, String FlatId);
}
