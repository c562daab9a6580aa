/*
 * Writes the animator's current value into one of three VPR counters on each frame. Kind 0 targets
 * firstValue, 1 targets secondValue, and any other kind targets thirdValue. The value is cast to
 * Int, so the animator must produce Int values.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import com.dorbedex.plus.ui.activity.VPRActivity

class VprAnimationListener(private val activity: VPRActivity, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                activity.binding.firstValue.text = (animator.animatedValue as Int).toString()
            }
            1 -> {
                activity.binding.secondValue.text = (animator.animatedValue as Int).toString()
            }
            else -> {
                activity.binding.thirdValue.text = (animator.animatedValue as Int).toString()
            }
        }
    }
}
