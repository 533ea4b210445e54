/*
 * Shows QuestionModel rows in a RecyclerView, with QuestionDiffUtilCallback deciding which rows
 * change. Each row's text is a string resource looked up by the model's name. A check icon marks
 * the row matching the question read from PrefUtil. Tapping a row saves its name and type in this
 * adapter, then passes the model to clickListener.
 */
package ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.util.PrefUtil

class QuestionAdapter(
    private val prefUtil: PrefUtil,
    private val clickListener: (QuestionModel) -> Unit,
) : ListAdapter<QuestionModel, RecyclerView.ViewHolder>(QuestionDiffUtilCallback()) {

    /**
     * Both are read from prefUtil once, at construction. Taps later overwrite these fields, and
     * rows already shown keep their check state until they are bound again.
     */
    var typeQuestion = prefUtil.typeQuestion
    var question = prefUtil.question

    class InfoMessageChanged

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(questionModel: QuestionModel) {
            val tvText = itemView.findViewById<TextView>(R.id.tvText)
            val imvDoneItem = itemView.findViewById<ImageView>(R.id.imvDoneItem)
            // Only type 0 sets the text and the check. A row of any other type keeps whatever its
            // reused view last showed.
            when (questionModel.type) {
                0 -> {
                    tvText.setText(
                        itemView.resources.getIdentifier(
                            questionModel.name,
                            "string",
                            itemView.context.packageName
                        )
                    )
                    // Names are compared by their resolved string resource IDs. So a row whose
                    // name equals the saved question shows the check, and every other row hides
                    // it.
                    if (typeQuestion == 0 && question != null)
                        imvDoneItem.visibility = if (itemView.resources.getIdentifier(
                            question,
                            "string",
                            itemView.context.packageName
                        ) == itemView.resources.getIdentifier(
                            questionModel.name,
                            "string",
                            itemView.context.packageName
                        )) View.VISIBLE else View.INVISIBLE
                    else imvDoneItem.visibility = View.INVISIBLE

                }
            }
            //line item
            if (position == currentList.size - 1) {
                // position is this holder's own position. With five rows, only position 4 hides
                // its divider.
                itemView.findViewById<View>(R.id.viewLine).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                question = questionModel.name
                typeQuestion = questionModel.type
                clickListener.invoke(questionModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_question, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(currentList[position])
    }

}
