package com.prirero.mini.entity;

import java.util.List;

/**
 * One page of the push messages sent to the user, and whether a new comment waits.
 */
public class PushHistorEntity extends Entity {
    private List<PushEntity> pushHistory;
    private boolean haveNewComment;

    public List<PushEntity> getPushHistory() { return pushHistory; }
    public boolean isHaveNewComment() { return haveNewComment; }

    /** pushType names the event; pushValueOfType is its id (trip, order or phone number). */
    public static class PushEntity {
        private String pushId;
        private String pushType;
        private String pushValueOfType;
        private String msg;
        private long time;
        private boolean haveRead;

        public String getPushId() { return pushId; }
        public String getPushType() { return pushType; }
        public String getPushValueOfType() { return pushValueOfType; }
        public String getMsg() { return msg; }
        public long getTime() { return time; }
        public boolean isHaveRead() { return haveRead; }
        public void setHaveRead(boolean haveRead) { this.haveRead = haveRead; }
    }
}
