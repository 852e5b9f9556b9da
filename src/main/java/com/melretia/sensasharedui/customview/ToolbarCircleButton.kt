/*
 * A compound view: a vertical LinearLayout that inflates a circular button with a caption beneath
 * it and styles both from XML attributes. Each constructor hands off to init, which sets
 * wrap-content params and 4dp side padding, inflates and binds the two children, then applies the
 * styleable attributes only when an AttributeSet is given. After construction, setText changes
 * only the button's label.
 */
package com.melretia.sensasharedui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.melretia.sensasharedui.R
import com.melretia.sensasharedui.util.dpToPx

class ToolbarCircleButton : LinearLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Both views are assigned in init, which every constructor runs, so they are bound before any
     * caller can use setText.
     */
    private lateinit var bottomTextView : TextView
    private lateinit var circleButton : Button

    fun init(context: Context, attrs: AttributeSet?) {
        // When this view is inflated from XML, LayoutInflater later replaces these params with the
        // parent's, so they mainly matter for instances created in code.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        val padding = dpToPx(context, 4)
        setPadding(padding, 0, padding, 0)

        // With attachToRoot true, the inflated children are added to this layout and v is this
        // view itself, so the lookups below search its own children.
        val v = LayoutInflater.from(context).inflate(R.layout.view_toolbar_circle_button, this, true)
        // The !! throws if the layout lacks either id.
        circleButton = v.findViewById(R.id.circleButton)!!
        bottomTextView = v.findViewById(R.id.bottomText)!!

        // Without attributes, as with the single-argument constructor, both children keep the
        // defaults from the layout file.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ToolbarCircleButton, 0, 0)

            val bottomText = typedArray.getString(R.styleable.ToolbarCircleButton_bottomText)
            val bottomTextColor = typedArray.getColor(R.styleable.ToolbarCircleButton_bottomTextColor, Color.BLACK)

            val circleButtonColor = typedArray.getColor(R.styleable.ToolbarCircleButton_circleColor, getColor(context, R.color.colorRed_500))
            val circleButtonText = typedArray.getString(R.styleable.ToolbarCircleButton_circleText)
            val circleButtonTextColor = typedArray.getColor(R.styleable.ToolbarCircleButton_circleTextColor, Color.BLACK)

            circleButton.text = circleButtonText
            circleButton.setTextColor(circleButtonTextColor)

            // A single-color ColorStateList tints the button's background the same in every state.
            ViewCompat.setBackgroundTintList(circleButton, ColorStateList.valueOf(circleButtonColor))

            // A missing caption, or one with only whitespace such as "  ", is hidden with GONE so
            // it takes no space.
            if (bottomText.isNullOrBlank()) {
                bottomTextView.visibility = GONE
            } else {
                bottomTextView.visibility = VISIBLE
                bottomTextView.text = bottomText
                bottomTextView.setTextColor(bottomTextColor)
            }

            typedArray.recycle()
        }
    }

    private fun getColor(context: Context, color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * Only the button's label changes; the caption below is untouched.
     */
    fun setText(text: String) {
        circleButton.text = text
    }
}
