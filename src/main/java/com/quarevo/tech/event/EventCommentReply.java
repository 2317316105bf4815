/*
 * Event payload holding one long id, set in the constructor and only read afterwards.
 */
package com.quarevo.tech.event;

public class EventCommentReply {

    private long id;

    public EventCommentReply(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
