/*
 * Callback base that TouchDismissDialog calls on outside taps; the default does nothing.
 */
package com.elvitro.adslib.internal;

public class DismissListener {
    public void onTouchOutside(){}
}
