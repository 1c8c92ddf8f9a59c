/*
 * Receives the outcome of ElviTroTool.init: success once the configuration is registered,
 * otherwise the MosError.
 */
package com.elvitro.adslib;

public interface ElviTroListener {
    void onSuccess();

    void onFail(MosError error);
}
