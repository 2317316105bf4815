// Stand-in for the base library (com.foin.baselibrary): the presenter type of screens that have none.
package com.foin.baselibrary.base.presenter;

public class BasePresenter {
}
