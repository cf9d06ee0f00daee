// Stand-in for the GDT SDK's native loader: empty position id -> onNoAD, else one ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class NativeUnifiedAD {

    private final String posId;
    public final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignores count and answers at once with one ad, while GDT loads over the network first.
     */
    public void loadData(int count) {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(-1, "no position id"));
            return;
        }
        listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData(this)));
    }
}
