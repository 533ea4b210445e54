// Stand-in for the rate-dialog library (com.test.dialognew), which cannot be had here:
// the second listener the rate dialog takes.
package com.test.dialognew;

public interface RateCallback {

    void onFBShow();
}
