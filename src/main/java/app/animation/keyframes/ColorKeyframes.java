/*
 * Builds integer keyframes for a color-style property. For BACKGROUND_COLOR, values are parsed as
 * colors, blended with ArgbEvaluator, and start from the node's current background color. Any
 * other property has its values parsed as plain ints (0 when unparseable) and interpolated with
 * IntEvaluator.
 */
package app.animation.keyframes;

import app.ui.render.core.animation.AnimationProperty;
import app.ui.render.core.util.ColorParser;
import app.ui.render.core.util.ValueParser;

import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;

import java.util.TreeMap;

import app.ui.layout.ViewNode;

/**
 * 颜色的动画关键帧生成
 *
 * @see AnimationProperty#BACKGROUND_COLOR 视图背景色动画
 */
public class ColorKeyframes extends KeyframeHolderBase {

    public ColorKeyframes(Context context, ViewNode valueSource, String propertyName, TreeMap<Float, String> keyframeMap) {
        super(context, valueSource, propertyName, keyframeMap);
    }

    @Override
    public void addStartKeyframe() {
        // Only the background color gets an implicit 0% frame; other properties get no start frame
        // here even when the 0% entry is missing.
        if (type == AnimationProperty.BACKGROUND_COLOR) {
            Keyframe start = Keyframe.ofInt(0f, valueSource.getBackgroundColor());
            this.keyframes.add(start);
        }
    }

    @Override
    public void addKeyframe(float percent, String setArgs) {
        Keyframe keyframe = type == AnimationProperty.BACKGROUND_COLOR
                ? Keyframe.ofInt(percent, ColorParser.parseColor(setArgs)) : Keyframe.ofInt(percent, ValueParser.parseInt(setArgs, 0));
        keyframes.add(keyframe);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return type == AnimationProperty.BACKGROUND_COLOR ? new ArgbEvaluator() : new IntEvaluator();
    }

}
