/*
 * Event payload wrapping one UserAddress; the field is final and the getter returns that same
 * reference.
 */
package com.quarevo.tech.event;

import com.foin.baselibrary.bean.UserAddress;

public class EventSalerPlaceOrderAddress {

    private final UserAddress address;

    public EventSalerPlaceOrderAddress(UserAddress address) {
        this.address = address;
    }

    public UserAddress getAddress() {
        return address;
    }
}
