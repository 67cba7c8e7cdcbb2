/*
 * View contract with a single callback that reports an error message to the view.
 */
package com.renletra.miwifarm.base;

public interface BaseView {

    void error(String str);
}
