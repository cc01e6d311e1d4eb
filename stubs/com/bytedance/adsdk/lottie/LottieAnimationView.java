// Stand-in for the ad SDK's copy of Lottie's LottieAnimationView (no registry serves it): the real
// com.airbnb.lottie view plus the SDK's layer-click and animation listeners.
package com.bytedance.adsdk.lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LottieAnimationView extends com.airbnb.lottie.LottieAnimationView {

    private ILu4e28u4e28l clickListener;
    private Lil animListener;

    public LottieAnimationView(Context context) {
        super(context);
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (animListener != null) {
                    animListener.ad(backMap());
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animListener != null) {
                    animListener.IL1Iii(backMap());
                }
            }
        });
    }

    /** The SDK hands its listeners a "lottie_back" map; this view has no extra values to add. */
    private static Map<String, Object> backMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("lottie_back", Collections.emptyMap());
        return map;
    }

    public void setLottieClicklistener(ILu4e28u4e28l listener) {
        this.clickListener = listener;
    }

    public void setLottieAnimListener(Lil listener) {
        this.animListener = listener;
    }

    /** What the SDK's view does when a layer of the given name is tapped. */
    public void onLayerClick(String layerName) {
        if (clickListener != null) {
            clickListener.ad(layerName);
        }
    }

    /** Layer click listener. */
    public interface ILu4e28u4e28l {
        void ad(String layerName);
    }

    /** Animation listener: ad on start, IL1Iii on end. */
    public interface Lil {
        void IL1Iii(Map<String, Object> map);

        void ad(Map<String, Object> map);
    }
}
