// Stand-in for the base library's (com.foin.baselibrary) bean: a plain bean with the members this app calls.

package com.foin.baselibrary.bean;

import java.io.Serializable;

/**
 * A work record of an order: type 1 work started, 2 work finished, at createDate (yyyy-MM-dd
 * HH:mm:ss). Handed to WorkRecordActivity in an Intent, so it is Serializable.
 */
public class WorkOrderRecord implements Serializable {

    private int type;
    private String createDate;

    public int getType() {
        return type;
    }

    public String getCreateDate() {
        return createDate;
    }
}
