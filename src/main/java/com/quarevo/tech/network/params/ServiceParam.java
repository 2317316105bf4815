/*
 * Serializable request parameter bean holding a count and two ids. The boxed types let each field
 * stay null when unset, which an int or long could not.
 */
package com.quarevo.tech.network.params;

import java.io.Serializable;

public class ServiceParam implements Serializable {

    private Integer num;
    private Long normId;
    private Long serviceId;

    public Long getNormId() {
        return normId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }
}
