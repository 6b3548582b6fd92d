// Stand-in for the SPay payment SDK (not served): the types that payments/spay's small helpers
// implement or take, with only the members those helpers use.
package payments.spay

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface EvaluationCallback {
    fun <T> evaluate(request: EvaluationRequest): T

    fun consume(result: EvaluationResult)
}

class EvaluationRequest

class EvaluationResult

interface TrackableEvent {
    val name: String
}

class Event

class ItemAdapter {
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
