package app.lottie.bridge;

import app.ui.layout.ViewNode;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.adsdk.lottie.LottieAnimationView;

/**
 * A node whose view is one Lottie animation view. Attributes: "src" (inline animation JSON, an
 * http(s) URL or an asset file name), "loop" ("true" repeats forever) and "autoPlay" ("true"
 * starts it).
 */
public class NativeView extends ViewNode<View> {

    public NativeView(Context context) {
        super(context);
    }

    /**
     * Makes the view once; later calls return the same view.
     */
    @Override
    public LottieAnimationView createView() {
        return view == null ? new LottieAnimationView(context) : (LottieAnimationView) view;
    }

    @Override
    public void setAttribute(String key, String value) {
        super.setAttribute(key, value);
        if (key == null || value == null || view == null) {
            return;
        }
        LottieAnimationView lottie = (LottieAnimationView) view;
        switch (key) {
            case "src":
                if (value.trim().startsWith("{")) {
                    // Inline JSON is parsed at once, so the composition is ready when this returns.
                    lottie.setComposition(LottieCompositionFactory.fromJsonStringSync(value, null).getValue());
                } else if (value.startsWith("http://") || value.startsWith("https://")) {
                    lottie.setAnimationFromUrl(value);
                } else {
                    lottie.setAnimation(value);
                }
                break;
            case "loop":
                lottie.setRepeatCount("true".equals(value) ? LottieDrawable.INFINITE : 0);
                break;
            case "autoPlay":
                if ("true".equals(value)) {
                    lottie.playAnimation();
                }
                break;
            default:
        }
    }

    /**
     * Pauses the animation; a widget may narrow this to when it is shown.
     */
    protected void pauseIfVisible() {
        if (view != null) {
            ((LottieAnimationView) view).pauseAnimation();
        }
    }
}
