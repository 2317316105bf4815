/*
 * Single-method callback that takes a navigation position index and returns a boolean to its
 * caller.
 */
package com.quarevo.tech.interfaces;

public interface OnBottomNavigationClickListener {

    boolean onNavigationClick(int postion);
}
