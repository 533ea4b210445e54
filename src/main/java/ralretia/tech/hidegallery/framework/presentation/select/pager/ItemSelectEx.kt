package ralretia.tech.hidegallery.framework.presentation.select.pager

import ralretia.tech.hidegallery.business.domain.DateSelect
import ralretia.tech.hidegallery.business.domain.Folder

/**
 * Position picks the tab: 0 keeps every date, 1 keeps types 2 and 3, and 2 keeps types 1 and 3.
 * Each list is sorted by time, highest first.
 */
fun ItemSelectFragment.initData(position: Int, isNew: Boolean) {
    when (position) {
        0 -> {
            listDate = getDateByIdFolder(
                dataLocal.listDate.sortedByDescending { it.time }.toMutableList(),
                -1L
            )
            // Only the first date carries the tab index in select, on a copy, since the same day
            // may come first in the other tabs' lists. An empty list is skipped so index 0 is
            // never read.
            if (listDate.isNotEmpty()) listDate[0] = listDate[0].copy(select = 0)
        }
        1 -> {
            listDate = getDateByIdFolder(
                dataLocal.listDate.filter { it.type == 2 || it.type == 3 }
                    .toMutableList().sortedByDescending { it.time }.toMutableList(), -1L
            )
            if (listDate.isNotEmpty()) listDate[0] = listDate[0].copy(select = 1)
        }
        2 -> {
            listDate = getDateByIdFolder(
                dataLocal.listDate.filter { it.type == 1 || it.type == 3 }
                    .toMutableList().sortedByDescending { it.time }.toMutableList(), -1L
            )
            if (listDate.isNotEmpty()) listDate[0] = listDate[0].copy(select = 2)
        }
    }

    // When isNew is false, listDate is rebuilt but not handed to the adapter.
    if (isNew)
        parentAdapter?.submitList(listDate)


}


/**
 * The list is rebuilt only when the folder's postion equals this fragment's position. Otherwise
 * only this.folder changes.
 */
fun ItemSelectFragment.upDateFolder(folder: Folder) {
    this.folder = folder
    if (folder.postion == 0 && position == 0) {
        listDate = getDateByIdFolder(
            dataLocal.listDate.sortedByDescending { it.time }.toMutableList(),
            folder.id
        )
        // The first date, a copy, also carries the folder id alongside the tab index.
        if (listDate.isNotEmpty()) {
            listDate[0] = listDate[0].copy(select = 0, idFolder = folder.id)
        }
        parentAdapter?.submitList(listDate)
    }
    if (folder.postion == 1 && position == 1) {
        listDate = getDateByIdFolder(
            dataLocal.listDate.filter { it.type == 2 || it.type == 3 }
                .toMutableList().sortedByDescending { it.time }.toMutableList(),
            folder.id
        )
        if (listDate.isNotEmpty()) {
            listDate[0] = listDate[0].copy(select = 1, idFolder = folder.id)
        }
        parentAdapter?.submitList(listDate)
    }
    if (folder.postion == 2 && position == 2) {
        listDate = getDateByIdFolder(
            dataLocal.listDate.filter { it.type == 1 || it.type == 3 }
                .toMutableList().sortedByDescending { it.time }.toMutableList(),
            folder.id
        )
        if (listDate.isNotEmpty()) {
            listDate[0] = listDate[0].copy(select = 2, idFolder = folder.id)
        }
        parentAdapter?.submitList(listDate)
    }
}


// A folderId of -1 means no folder filter: every date is kept.
fun ItemSelectFragment.getDateByIdFolder(
    dates: MutableList<DateSelect>,
    folderId: Long
): MutableList<DateSelect> {
    // The returned list is new, but its DateSelect objects are the ones held in dataLocal. Setting
    // select or idFolder on them would change dataLocal too, so callers set them on a copy.
    val filteredDates = mutableListOf<DateSelect>()
    if (folderId != -1L) {
        for (item in dates) {
            // A date is kept if any of its folder ids equals folderId, and the order of dates
            // is kept.
            if (item.listIdFolder.contains(folderId)) {
                filteredDates.add(item)
            }
        }
    } else {
        filteredDates.addAll(dates)
    }
    return filteredDates
}
