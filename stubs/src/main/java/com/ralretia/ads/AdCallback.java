// Stand-in for the maker's ad SDK (com.ralretia.ads), which cannot be had here:
// the callback a caller of AdsController.show passes in; every method is optional.
package com.ralretia.ads;

public interface AdCallback {

    default void onAdClose(String adType) {
    }

    default void onAdFailToLoad(String messageError) {
    }

    default void onAdOff() {
    }

    default void onAdClick() {
    }

    default void onAdShow(String network, String adtype) {
    }
}
