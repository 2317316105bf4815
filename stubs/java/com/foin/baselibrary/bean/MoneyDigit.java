// Stand-in for the base library's (com.foin.baselibrary) bean: a plain bean with the members this app calls.

package com.foin.baselibrary.bean;

/**
 * A money amount split into its whole part ("12") and its decimal part (".50").
 */
public class MoneyDigit {

    private String frontDigit;
    private String backDigit;

    public MoneyDigit(String frontDigit, String backDigit) {
        this.frontDigit = frontDigit;
        this.backDigit = backDigit;
    }

    public String getFrontDigit() {
        return frontDigit;
    }

    public String getBackDigit() {
        return backDigit;
    }
}
