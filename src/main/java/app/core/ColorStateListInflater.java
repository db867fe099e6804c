/*
 * Turns a color-state-list XML document into a ColorStateList. inflate moves the parser to the
 * first start tag and hands off to parseSelector, which requires that tag to be selector and then
 * reads each item child. For each item it resolves the color, recursing through inflate when the
 * color points at another XML list. It scales the color by an optional alpha, may re-tone it to a
 * requested L*, and pairs it with a state spec built from the item's remaining boolean attributes.
 * Colors and specs go into two parallel arrays that grow on demand and are trimmed at the end.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One reusable TypedValue per thread, created on first use. Nested inflation on the same
     * thread overwrites it, but the outer call has already finished reading it before it recurses.
     */
    public static final ThreadLocal valueCache = new ThreadLocal();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xml, Resources.Theme theme) throws IOException, XmlPullParserException {
        int type;
        AttributeSet attrs = Xml.asAttributeSet(xml);
        // Steps through XmlPullParser events until a start tag (2) or the end of the document (1),
        // skipping anything before the root.
        do {
            type = xml.next();
            if (type == 2) {
                break;
            }
        } while (type != 1);
        // Reaching the end of the document first means the input has no root element, which is
        // reported as a parse error.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, xml, attrs, theme);
    }

    public static ColorStateList parseSelector(Resources resources, XmlResourceParser xml, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        TypedArray typedArray;
        TypedValue value;
        int lAttrColor;
        String name = xml.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Items are the selector's direct children, one level deeper than the selector itself.
        int innerDepth = xml.getDepth() + 1;
        // Both arrays start with room for 20 entries and only grow once an item beyond that
        // arrives.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int type = xml.next();
            if (type != 1) {
                int depth = xml.getDepth();
                // The loop ends at the end of the document, or at an end tag shallower than the
                // items, which is the selector's own closing tag.
                if (depth >= innerDepth || type != 3) {
                    // Only start tags named item at child depth are processed; deeper tags and
                    // other names are skipped.
                    if (type == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                        int[] styleable = R.styleable.ColorStateListItem;
                        if (theme == null) {
                            typedArray = resources.obtainAttributes(attrs, styleable);
                        } else {
                            typedArray = theme.obtainStyledAttributes(attrs, styleable, 0, 0);
                        }
                        // A resource id here means the color refers to another resource rather
                        // than a literal, and that resource may itself be a nested color list.
                        int baseColor = typedArray.getResourceId(R.styleable.ColorStateListItem_android_color, -1);
                        if (baseColor != -1) {
                            ThreadLocal threadLocal = valueCache;
                            value = (TypedValue) threadLocal.get();
                            if (value == null) {
                                value = new TypedValue();
                                threadLocal.set(value);
                            }
                            resources.getValue(baseColor, value, true);
                            // A resolved type outside 28..31 is not treated as an inline color, so
                            // the resource is opened as XML and inflated recursively, keeping only
                            // that list's default color.
                            if (value.type < 28 || value.type > 31) {
                                try {
                                    try (XmlResourceParser nestedXml = resources.getXml(baseColor)) {
                                        lAttrColor = inflate(resources, nestedXml, theme).getDefaultColor();
                                    }
                                } catch (Exception e) {
                                    lAttrColor = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                                }
                            } else {
                                lAttrColor = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                            }
                        } else {
                            lAttrColor = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                        }
                        // The platform alpha attribute takes precedence over the library one; 1.0
                        // means the alpha is left unchanged.
                        float alphaMod = 1.0f;
                        if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                            alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0f);
                        } else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha)) {
                            alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f);
                        }
                        // -1 means no L* request. The platform lStar attribute is read only from
                        // API 31; on older versions the library attribute is used.
                        float lStarMod = -1.0f;
                        if (Build.VERSION.SDK_INT >= 31 && typedArray.hasValue(R.styleable.ColorStateListItem_android_lStar)) {
                            lStarMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_lStar, -1.0f);
                        } else if (typedArray.hasValue(R.styleable.ColorStateListItem_lStar)) {
                            lStarMod = typedArray.getFloat(R.styleable.ColorStateListItem_lStar, -1.0f);
                        }
                        typedArray.recycle();
                        int numAttrs = attrs.getAttributeCount();
                        int[] stateSpec = new int[numAttrs];
                        int i = 0;
                        int j = 0;
                        while (i < numAttrs) {
                            int stateResId = attrs.getAttributeNameResource(i);
                            // Every attribute except the two fixed ids and the library alpha and
                            // lStar attributes counts as a state, so the color settings never
                            // enter the spec.
                            if (stateResId != 16843173 && stateResId != 16843551 && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                                int j2 = j + 1;
                                boolean stateValue = attrs.getAttributeBooleanValue(i, false);
                                if (!stateValue) {
                                    // A state set to false is stored as its negated id, so it
                                    // matches only when that state is absent; for example, id 42
                                    // with the value false becomes -42.
                                    stateResId = -stateResId;
                                }
                                stateSpec[j] = stateResId;
                                j = j2;
                            }
                            i++;
                        }
                        // j counts the kept states, so the spec is trimmed to that length. An item
                        // with no state attributes gets an empty spec, which matches any state.
                        int[] stateSpec2 = StateSet.trimStateSet(stateSpec, j);
                        // Only targets from 0 to 100 inclusive trigger re-toning, so the default
                        // of -1 turns it off.
                        boolean useLStar = lStarMod >= 0.0f && lStarMod <= 100.0f;
                        if (alphaMod != 1.0f || useLStar) {
                            // The new alpha is the rounded product of the original alpha and the
                            // modifier, clamped to 0..255; for example, 255 × 0.5 gives
                            // (int)(127.5 + 0.5) = 128.
                            int alpha = ColorMath.clamp((int) ((Color.alpha(lAttrColor) * alphaMod) + 0.5f), 0, 255);
                            // Searches for the chroma closest to the original one at the requested L* tone.
                            lStarSearch:
                            if (useLStar) {
                                CamColorModel hct = CamColorModel.fromColor(lAttrColor);
                                ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                                float high = hct.chroma;
                                // A chroma under 1, or a target that rounds to 0 or 100, skips the
                                // search and uses ColorMath.intFromLStar directly.
                                if (!(high < 1.0d) && !(Math.round(lStarMod) <= 0.0d) && !(Math.round(lStarMod) >= 100.0d)) {
                                    // Negative hues become 0, and hues above 360 are capped at
                                    // 360.
                                    float hue = hct.hue < 0.0f ? 0.0f : Math.min(360.0f, hct.hue);
                                    float low = 0.0f;
                                    float mid = high;
                                    CamColorModel answer = null;
                                    boolean isFirstLoop = true;
                                    // Outer binary search on chroma between 0 and the original
                                    // chroma; it stops once the interval is narrower than 0.4.
                                    while (Math.abs(low - high) >= 0.4f) {
                                        float errorToBeat = 1000.0f;
                                        float minJ = 0.0f;
                                        float maxJ = 100.0f;
                                        float minDeltaEToBeat = 1000.0f;
                                        CamColorModel bestAnswer = null;
                                        // Inner binary search on J from 0 to 100 for a candidate
                                        // within 0.2 of the target L*; it ends when the J interval
                                        // is at most 0.01 wide.
                                        while (Math.abs(minJ - maxJ) > 0.01f) {
                                            // The first probe is J = 50, then 25 or 75 depending
                                            // on whether that candidate came out too dark or too
                                            // light.
                                            float possibleJ = ((maxJ - minJ) / 2.0f) + minJ;
                                            int possibleAnswerArgb = CamColorModel.fromJch(possibleJ, mid, hue).toColor(ColorViewingConditions.DEFAULT);
                                            float possibleAnswerLinearRed = ColorMath.linearized(Color.red(possibleAnswerArgb));
                                            float possibleAnswerLinearGreen = ColorMath.linearized(Color.green(possibleAnswerArgb));
                                            float possibleAnswerLinearBlue = ColorMath.linearized(Color.blue(possibleAnswerArgb));
                                            float[] matrix = ColorMath.srgbToXyz[1];
                                            // Y is the second row of the sRGB-to-XYZ matrix
                                            // applied to the linearized channels, then scaled to
                                            // 0..1 for the L* formula.
                                            float y = (matrix[0] * possibleAnswerLinearRed) + (matrix[1] * possibleAnswerLinearGreen) + (matrix[2] * possibleAnswerLinearBlue);
                                            float l = y / 100.0f;
                                            // Standard CIE L* from luminance: the cube-root branch
                                            // applies above the threshold and the linear branch
                                            // below it.
                                            float fL = l > 0.008856452f ? (((float) Math.cbrt(l)) * 116.0f) - 16.0f : l * 903.2963f;
                                            float deltaL = Math.abs(lStarMod - fL);
                                            // A near-target candidate is rebuilt at the requested
                                            // hue; the gap between the two shows how far mapping
                                            // into RGB moved the color.
                                            if (deltaL < 0.2f) {
                                                CamColorModel possibleAnswer = CamColorModel.fromColor(possibleAnswerArgb);
                                                CamColorModel roundTripped = CamColorModel.fromJch(possibleAnswer.j, possibleAnswer.chroma, hue);
                                                float dH = possibleAnswer.jStar - roundTripped.jStar;
                                                float dE = possibleAnswer.aStar - roundTripped.aStar;
                                                float dF = possibleAnswer.bStar - roundTripped.bStar;
                                                // The gap is the Euclidean distance of the three
                                                // starred components, raised to 0.63 and scaled by
                                                // 1.41; only gaps of at most 1 are accepted.
                                                float deltaE = (float) (Math.pow(Math.sqrt((dF * dF) + ((dE * dE) + (dH * dH))), 0.63d) * 1.41d);
                                                if (deltaE <= 1.0f) {
                                                    minDeltaEToBeat = deltaE;
                                                    bestAnswer = possibleAnswer;
                                                    errorToBeat = deltaL;
                                                }
                                            }
                                            if (errorToBeat == 0.0f && minDeltaEToBeat == 0.0f) {
                                                break;
                                            }
                                            // The bisection relies on L* rising with J: a too-dark
                                            // candidate raises the lower bound, and a too-light
                                            // one lowers the upper bound.
                                            if (fL < lStarMod) {
                                                minJ = possibleJ;
                                            } else {
                                                maxJ = possibleJ;
                                            }
                                        }
                                        // The first pass tries the original chroma. If it finds a
                                        // match, that color is used at once and the search ends.
                                        if (isFirstLoop) {
                                            if (bestAnswer != null) {
                                                lAttrColor = bestAnswer.toColor(viewingConditions);
                                                break lStarSearch;
                                            }
                                            // Otherwise the next pass tries half the original
                                            // chroma; for example, chroma 40 gives 20.
                                            mid = ((high - low) / 2.0f) + low;
                                            isFirstLoop = false;
                                        } else {
                                            // A miss lowers the upper bound. A match is remembered
                                            // and raises the lower bound, so later passes seek the
                                            // highest chroma that still fits.
                                            if (bestAnswer == null) {
                                                high = mid;
                                            } else {
                                                answer = bestAnswer;
                                                low = mid;
                                            }
                                            mid = ((high - low) / 2.0f) + low;
                                        }
                                    }
                                    lAttrColor = answer == null ? ColorMath.intFromLStar(lStarMod) : answer.toColor(viewingConditions);
                                } else {
                                    lAttrColor = ColorMath.intFromLStar(lStarMod);
                                }
                            }
                            // Keeps the RGB bits and replaces the alpha byte. When only L* is set,
                            // alphaMod is 1, so the original alpha is preserved.
                            lAttrColor = (16777215 & lAttrColor) | (alpha << 24);
                        }
                        int listSize2 = listSize + 1;
                        // Grows the color array when it is full: the 21st item doubles the length
                        // from 20 to 40. The state-spec array below grows by the same rule.
                        if (listSize2 > colorList.length) {
                            int[] newColorList = new int[listSize <= 4 ? 8 : listSize * 2];
                            System.arraycopy(colorList, 0, newColorList, 0, listSize);
                            colorList = newColorList;
                        }
                        colorList[listSize] = lAttrColor;
                        if (listSize2 > stateSpecList.length) {
                            int[][] newStateSpecList = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(), listSize <= 4 ? 8 : listSize * 2);
                            System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
                            stateSpecList = newStateSpecList;
                        }
                        stateSpecList[listSize] = stateSpec2;
                        listSize = listSize2;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // Copies exactly listSize entries. A selector with no items yields empty arrays.
        int[] colorArray = new int[listSize];
        int[][] stateSpecArray = new int[listSize][];
        System.arraycopy(colorList, 0, colorArray, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecArray, 0, listSize);
        return new ColorStateList(stateSpecArray, colorArray);
    }
}
