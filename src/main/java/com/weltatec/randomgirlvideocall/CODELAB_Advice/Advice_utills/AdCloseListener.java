/*
 * Single-method callback; implementers put their follow-up work in onClose.
 */
package com.weltatec.randomgirlvideocall.CODELAB_Advice.Advice_utills;

public interface AdCloseListener {
     void onClose();
}
