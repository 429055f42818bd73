/* Stand-in for Material's MaterialTextView (Material is not used: see README): a plain text view. */
package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialTextView extends AppCompatTextView {
    /**
     * Unlike Material, which applies a lineHeight from the text appearance, this adds nothing to
     * AppCompatTextView.
     */
    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
