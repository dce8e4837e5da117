/*
 * Stand-in for the Android Support Library's Toolbar (appcompat-v7), which no registry serves
 * here: the platform's own Toolbar, with the constructor that layout inflation calls.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform Toolbar; appcompat's extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
