package com.melretia.sensasharedui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melretia.sensasharedui.R
import com.melretia.sensasharedui.databinding.ViewConnectStateBinding

/**
 * Connection state indicator: a green (enabled) or red (disabled) mark, or a spinner while the
 * state is loading. Starts disabled, as the layout inflates it.
 */
class ConnectStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State { ENABLED, DISABLED, LOADING }

    /**
     * Attached to this view at construction, so the layout's children are shown before setState is
     * first called.
     */
    private val binding = ViewConnectStateBinding.inflate(LayoutInflater.from(context), this)

    fun setState(state: State) {
        // The spinner and the mark are never visible together.
        binding.stateLoading.visibility = if (state == State.LOADING) VISIBLE else GONE
        binding.stateEnabledDisabled.visibility = if (state == State.LOADING) GONE else VISIBLE
        // LOADING leaves the hidden mark's image as it was.
        if (state != State.LOADING) {
            binding.stateEnabledDisabled.setImageResource(
                if (state == State.ENABLED) R.drawable.ic_enabled else R.drawable.ic_disabled
            )
        }
    }
}
