// Stand-in for the base library's answer envelope with data (com.foin.baselibrary.bean.BaseData).
package com.foin.baselibrary.bean;

public class BaseData<T> extends BaseDataSimple {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
