package com.quarevo.tech.bean;

import java.util.List;

/**
 * A page of the saler's customers with the counts for the four tabs.
 */
public class CustomsVo {

    private int count1;
    private int count2;
    private int count3;
    private int count4;
    private List<OrderUserVo> list;

    public int getCount1() {
        return count1;
    }

    public int getCount2() {
        return count2;
    }

    public int getCount3() {
        return count3;
    }

    public int getCount4() {
        return count4;
    }

    public List<OrderUserVo> getList() {
        return list;
    }
}
