package com.ironsource.mobilcore;

/**
 * Stand-in for MobileCore's ad service: answers when the offer wall closes.
 */
public interface CallbackResponse {
    void onConfirmation(TYPE type);

    enum TYPE {
        OFFERWALL_CLOSED
    }
}
