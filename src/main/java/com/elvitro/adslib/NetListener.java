/*
 * Delivers the raw result of NetRequest.postRequest: the reply body or a MosError.
 */
package com.elvitro.adslib;

public interface NetListener {
    void onSuccess(String result);

    void onFail(MosError error);
}
