/*
 * Reports every pair of DateSelect items as different, so ListAdapter treats each new list as
 * removing all old rows and inserting all new ones.
 */
package ralretia.tech.hidegallery.framework.presentation.select.adapter

import androidx.recyclerview.widget.DiffUtil
import ralretia.tech.hidegallery.business.domain.DateSelect

class DateDiffUtilCallback : DiffUtil.ItemCallback<DateSelect>() {
    override fun areItemsTheSame(oldItem: DateSelect, newItem: DateSelect): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: DateSelect, newItem: DateSelect): Boolean {
        return false
    }
}
