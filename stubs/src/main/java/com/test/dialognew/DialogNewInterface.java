// Stand-in for the rate-dialog library (com.test.dialognew), which cannot be had here:
// what the rate dialog reports back to its caller.
package com.test.dialognew;

public interface DialogNewInterface {

    void onRate(int rate);

    void onCancel();

    void onCancelFb();

    void onFB(int choice);
}
