/*
 * Wraps a Lottie animation view as a native template view. Text layers are filled by evaluating
 * each element name against templateValues through TextTemplate. Layer clicks and the two
 * animation callbacks become NativeEvent objects tagged with lottieEvent and go to the action
 * dispatcher, with this view passed for both view arguments. Nothing is dispatched when no
 * dispatcher is set.
 */
package app.lottie.bridge;

import app.ui.engine.NativeEvent;
import app.dynamic.core.base.template.TextTemplate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LottieView extends NativeView {

    public LottieView(Context context) {
        super(context);
    }

    @Override
    public LottieAnimationView createView() {
        LottieAnimationView view = super.createView();
        view.setTextDelegate(new TextDelegate(view) {
            @Override
            public String getText(String elementName) {
                // Called per text layer; the layer's element name serves as the template, resolved
                // against the templateValues field.
                return TextTemplate.evaluate(elementName, templateValues);
            }
        });
        view.setLottieClicklistener(new LottieAnimationView.ILu4e28u4e28l() {
            @Override
            public void ad(String elName) {
                Log.d("TMe-------", "lottie layer clicked, elName: " + elName);
                // The dispatcher is checked first, so without one the click is only logged.
                if (getActionDispatcher() != null) {
                    NativeEvent event = new NativeEvent();
                    event.setEventType(1);
                    event.setSource(LottieView.this);
                    try {
                        JSONObject json = new JSONObject();
                        json.put("lottieEvent", true);
                        // Only the layer names CSJCLOSE and clickEvent set a type; clicks on other
                        // layers send params carrying just lottieEvent.
                        if (TextUtils.equals("CSJCLOSE", elName)) {
                            json.put("type", "close");
                        } else if (TextUtils.equals("clickEvent", elName)) {
                            json.put("type", "clickEvent");
                        }
                        event.setParams(json);
                        getActionDispatcher().onNativeEvent(event, LottieView.this, LottieView.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        view.setLottieAnimListener(new LottieAnimationView.Lil() {
            @Override
            public void IL1Iii(Map<String, Object> map) {
                Log.d("TMe-------", "lottie play end, map: " + map);
                NativeEvent event = new NativeEvent();
                // Event type 20 goes with the callback logged as play end; type 19 is used for the
                // play start callback below.
                event.setEventType(20);
                event.setSource(LottieView.this);
                try {
                    // The event is built regardless, but only dispatched when the map carries
                    // lottie_back and a dispatcher exists.
                    JSONObject back = buildBackParams(map);
                    if (back != null && getActionDispatcher() != null) {
                        JSONObject json = new JSONObject();
                        json.put("lottieEvent", true);
                        json.put("animEvent", back);
                        event.setParams(json);
                        getActionDispatcher().onNativeEvent(event, LottieView.this, LottieView.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ad(Map<String, Object> map) {
                Log.d("TMe-------", "lottie play start, map: " + map);
                NativeEvent event = new NativeEvent();
                event.setEventType(19);
                event.setSource(LottieView.this);
                try {
                    JSONObject back = buildBackParams(map);
                    if (back != null && getActionDispatcher() != null) {
                        JSONObject json = new JSONObject();
                        json.put("lottieEvent", true);
                        json.put("animEvent", back);
                        event.setParams(json);
                        getActionDispatcher().onNativeEvent(event, LottieView.this, LottieView.this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    protected void pauseIfVisible() {
        // Pauses only a visible view; the cast relies on view being a LottieAnimationView.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            ((LottieAnimationView)view).pauseAnimation();
        }
    }

    /**
     * Copies only the hd entry of the lottie_back map, e.g. {lottie_back:{hd:1,x:2}} gives
     * {"lottie_back":{"hd":1}}; with no map or no lottie_back entry it returns null, which
     * suppresses dispatch.
     */
    private JSONObject buildBackParams(Map<String, Object> map) {
        try {
            if (map != null && map.get("lottie_back") != null) {
                Map lottieBackMap = (Map) map.get("lottie_back");
                if (lottieBackMap != null) {
                    JSONObject jsonObject = new JSONObject();
                    // With Android's org.json a null hd removes the key, leaving an empty inner
                    // object rather than failing.
                    jsonObject.put("hd", lottieBackMap.get("hd"));

                    JSONObject retJson = new JSONObject();
                    retJson.put("lottie_back", jsonObject);
                    return retJson;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public View getView() {
        // Each call runs createView again, installing the text delegate and listeners anew on the
        // view super.createView returns.
        return createView();
    }
}
