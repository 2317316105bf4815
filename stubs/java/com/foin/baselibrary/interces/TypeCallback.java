// Stand-in for the base library (com.foin.baselibrary): a callback carrying one value.
package com.foin.baselibrary.interces;

public interface TypeCallback<T> {

    void callback(T t);
}
