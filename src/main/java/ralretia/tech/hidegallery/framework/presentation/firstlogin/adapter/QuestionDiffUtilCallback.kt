package ralretia.tech.hidegallery.framework.presentation.firstlogin.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same question when their ids match; QuestionModel is a data class, so equality
 * compares every field.
 */
class QuestionDiffUtilCallback : DiffUtil.ItemCallback<QuestionModel>() {
    override fun areItemsTheSame(oldItem: QuestionModel, newItem: QuestionModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: QuestionModel, newItem: QuestionModel): Boolean {
        return oldItem == newItem
    }
}
